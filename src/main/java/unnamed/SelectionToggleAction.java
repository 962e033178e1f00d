package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.LinkedHashSet;
import java.util.Set;

/** A robot's "Uses robots" checkbox in the add-pet form (kind 26): checked adds its id to the selected set, unchecked removes it. */
public final class SelectionToggleAction implements ValueCallback {
    private final Device device;
    private final State selectedIds;

    public SelectionToggleAction(Device device, State selectedIds, byte kind) {
        this.device = device;
        this.selectedIds = selectedIds;
    }

    @Override
    public Object perform(Object checked) {
        Set next = new LinkedHashSet((Set) selectedIds.getValue());
        if ((Boolean) checked) {
            next.add(device.id());
        } else {
            next.remove(device.id());
        }
        ((MutableState) selectedIds).setValue(next);
        return kotlin.Unit.INSTANCE;
    }
}
