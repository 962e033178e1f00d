package unnamed;

/**
 * Stands in for androidx.compose.animation.core.Transition under the name some screens give it:
 * a Transition whose segment is a TransitionState.
 */
public final class TransitionHolder extends Transition {
    public TransitionHolder(Object initialState, String label) {
        super(initialState, label);
    }

    @Override
    public TransitionState segment() {
        return new TransitionState(currentState.getValue(), targetState.getValue());
    }
}
