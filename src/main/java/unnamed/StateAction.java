package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * A click that writes one state (merged lambdas, picked by kind): 14 opens or closes a dropdown
 * (expanded flips), 15 closes it, 27 drops the robot picked for a firmware install, which closes
 * the install dialog.
 */
public final class StateAction implements ClickCallback {
    private final MutableState state;
    private final byte kind;

    public StateAction(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object execute() {
        switch (kind) {
            case 14:
                state.setValue(!Boolean.TRUE.equals(state.getValue()));
                break;
            case 15:
                state.setValue(Boolean.FALSE);
                break;
            default:
                state.setValue(null);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
