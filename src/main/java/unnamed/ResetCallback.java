package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * A tap that opens something: kinds 25, 26 and 27 open the robot's Lights, Sleep Mode and Replace
 * Filter dialogs and 1 the Scoops Saved explanation (their flag turns true); 28 asks to confirm a
 * reset by putting it (a Status) in the robot screen's pending state.
 */
public final class ResetCallback implements ClickCallback {
    public final MutableState state;
    public final byte kind;

    public ResetCallback(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object execute() {
        if (kind == 28) {
            state.setValue(new Status("Reset the robot?", "The same as a short press of the robot's Reset button: it clears its faults.", "Reset",
                    "shortResetPress", null));
        } else {
            state.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
