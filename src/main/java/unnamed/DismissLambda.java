package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * The dismiss callbacks of the robot and pet screens' dialogs: each closes its dialog by resetting
 * the state that opened it. Kinds 9, 10, 11, 15 and 20 hold the selected item, 7 the pet whose
 * target weight is being edited (cleared to null) or the robot notes dialog's open flag; the others
 * hold an open flag (set to false).
 */
public final class DismissLambda implements ClickCallback {
    private final MutableState state;
    private final byte kind;

    public DismissLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object execute() {
        switch (kind) {
            case 7:
                state.setValue(state.getValue() instanceof Boolean ? Boolean.FALSE : null);
                break;
            case 9:
            case 10:
            case 11:
            case 15:
            case 20:
                state.setValue(null);
                break;
            default:
                state.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
