package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * A click callback on a state, picked by kind. Kind 26 (the "Firmware Information" dialog's
 * dismissal) clears the selection the state holds, which closes the dialog.
 */
public final class StateLambda implements ClickCallback {
    public final MutableState state;
    public final byte kind;

    public StateLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object execute() {
        state.setValue(null);
        return Unit.INSTANCE;
    }
}
