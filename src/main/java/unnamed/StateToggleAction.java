package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * A settings row's flag: 20 (Visit Videos form) and 21 (diagnostics) flip it, 18 opens the info
 * dialog (true) and 19 closes it (false).
 */
public final class StateToggleAction implements ClickCallback {
    private final MutableState state;
    private final byte kind;

    public StateToggleAction(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object execute() {
        state.setValue(switch (kind) {
            case 18 -> true;
            case 19 -> false;
            default -> !(Boolean) state.getValue();
        });
        return kotlin.Unit.INSTANCE;
    }
}
