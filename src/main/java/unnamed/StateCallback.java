package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * A click that changes a screen's Boolean state, picked by kind: 1 expands or collapses (flips
 * the state); every other kind opens the dialog the state stands for (0 the nickname dialog, 2, 3,
 * 4 and 6 the info dialogs of the notification switches and of SmartScale, 9 a pet card's menu).
 */
public class StateCallback implements ClickCallback {
    public final MutableState state;
    public final byte kind;

    public StateCallback(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object execute() {
        if (kind == 1) {
            state.setValue(!(Boolean) state.getValue());
        } else {
            state.setValue(true);
        }
        return Unit.INSTANCE;
    }
}
