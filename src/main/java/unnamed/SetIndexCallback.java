package unnamed;

import androidx.compose.runtime.MutableIntState;

/**
 * A choice in the night light dialog (kind 0 the globe light mode, 1 the globe brightness, 2 the
 * panel brightness): keeps the chosen index in its state.
 */
public final class SetIndexCallback implements Invokable {
    private final MutableIntState selection;

    public SetIndexCallback(MutableIntState selection, byte kind) {
        this.selection = selection;
    }

    @Override
    public Object perform(Object index) {
        selection.setIntValue((Integer) index);
        return kotlin.Unit.INSTANCE;
    }
}
