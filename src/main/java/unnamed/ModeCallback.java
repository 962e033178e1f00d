package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/** The visit history's Week/Month choice (kind 21): index 1, Month, sets the state true. */
public final class ModeCallback implements ToggleCallback {
    public final MutableState monthMode;
    public final byte kind;

    public ModeCallback(MutableState monthMode, byte kind) {
        this.monthMode = monthMode;
        this.kind = kind;
    }

    @Override
    public final Object perform(Object index) {
        monthMode.setValue(((Number) index).intValue() == 1);
        return Unit.INSTANCE;
    }
}
