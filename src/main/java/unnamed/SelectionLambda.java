package unnamed;

import androidx.compose.runtime.MutableIntState;

/** A bottom tab's click on the robot screen (kind 1): selects the tab at index. */
public final class SelectionLambda implements ClickCallback {
    private final int index;
    private final MutableIntState selected;
    public final byte kind;

    public SelectionLambda(int index, MutableIntState selected, byte kind) {
        this.index = index;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public Object execute() {
        selected.setIntValue(index);
        return null;
    }
}
