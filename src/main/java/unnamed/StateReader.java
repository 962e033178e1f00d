package unnamed;

import androidx.compose.runtime.State;

/** Reads a state's current value when called (kind 0: an animation's current colour). */
public final class StateReader implements ClickCallback {
    public final State state;
    public final byte kind;

    public StateReader(State state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object execute() {
        return state.getValue();
    }
}
