package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * Stands in for androidx.compose.animation.core.Transition: a state that goes from its current
 * value to a target, and the animations that follow it. Animations jump to their target here, so
 * the current state becomes the target as soon as the target is set; both are snapshot state.
 */
public class Transition {
    public final MutableState targetState;
    public final MutableState currentState;
    public final String label;

    public Transition(Object initialState, String label) {
        this.targetState = StateHelpers.mutableStateOf(initialState);
        this.currentState = StateHelpers.mutableStateOf(initialState);
        this.label = label;
    }

    /** The state the transition is in (its target: it has always arrived). */
    public Object getCurrentState() {
        return currentState.getValue();
    }

    /** The states that the transition goes between now. */
    public TransitionSegment segment() {
        return new TransitionSegment(currentState.getValue(), targetState.getValue());
    }

    /** Goes to target, at once. */
    public void animateTo(Object target) {
        targetState.setValue(target);
        currentState.setValue(target);
    }

    @Override
    public String toString() {
        return "Transition(" + label + ": " + currentState.getValue() + ")";
    }
}
