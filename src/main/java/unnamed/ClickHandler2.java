package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * Dialog slots of the robot screens that work on one state: the rename dialog's "Cancel" (8,
 * closes it) and its name field (9, edits the name), the weight reading dialog's "Close" (10,
 * clears the selected reading) and the time picker's "Cancel" (11, leaves the time being edited).
 */
public final class ClickHandler2 implements BinaryFunction {
    private final MutableState state;
    private final byte kind;

    public ClickHandler2(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = (Integer) second;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (kind) {
            case 8:
                DismissButtonLambda.textButton("Cancel", () -> {
                    state.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }, true, composer);
                break;
            case 9:
                TextFields.outlinedTextField((String) state.getValue(), value -> {
                    state.setValue(value);
                    return Unit.INSTANCE;
                }, null, false, null, null, null, null, null, null, true, 1, 1, null, null, composer, 0, 0,
                        (1 << 2) | (1 << 3) | (1 << 4) | (1 << 5) | (1 << 6) | (1 << 7) | (1 << 14) | (1 << 15) | (1 << 16)
                                | (1 << 18) | (1 << 19) | (1 << 21) | (1 << 22));
                break;
            case 10:
                DismissButtonLambda.textButton("Close", () -> {
                    state.setValue(null);
                    return Unit.INSTANCE;
                }, true, composer);
                break;
            default:
                DismissButtonLambda.textButton("Cancel", () -> {
                    state.setValue(null);
                    return Unit.INSTANCE;
                }, true, composer);
                break;
        }
        return Unit.INSTANCE;
    }
}
