package unnamed;

import androidx.compose.runtime.MutableState;

import io.github.lanbevik.meowstache.MainActivity;

import java.util.Map;

/**
 * The icon buttons of a robot's bar: kind 3 opens (or closes) the robot's menu with that robot
 * selected; the folder button (kind 6) runs folderClicked and starts editing the robot's folder.
 */
public final class MenuActionLambda implements ClickCallback {
    private final ClickCallback folderClicked;
    private final MutableState expanded;
    private final Device device;
    private final MutableState selection;
    private final byte kind;

    public MenuActionLambda(TaskScope scope, MutableState expanded, Device device, MutableState selection, MainActivity activity, byte kind) {
        this.folderClicked = null;
        this.expanded = expanded;
        this.device = device;
        this.selection = selection;
        this.kind = kind;
    }

    public MenuActionLambda(ClickCallback folderClicked, MutableState editing, Device device, MainActivity activity, Map deviceFolders) {
        this.folderClicked = folderClicked;
        this.expanded = editing;
        this.device = device;
        this.selection = null;
        this.kind = 6;
    }

    @Override
    public Object execute() {
        if (kind == 3) {
            selection.setValue(device);
            expanded.setValue(!(Boolean) expanded.getValue());
        } else {
            folderClicked.execute();
            expanded.setValue(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
