package unnamed;

import androidx.compose.runtime.State;

/**
 * Stands in for the State<Float> that Transition.animateFloat gives: it reads the remembered state
 * of the animation (which has always arrived at its target). Two of them are equal when they read
 * the same state, so a composition sees an unchanged animation as unchanged.
 */
public final class AnimatedFloat implements State<Float> {
    private final State state;

    public AnimatedFloat(State state) {
        this.state = state;
    }

    @Override
    public Float getValue() {
        return ((Number) state.getValue()).floatValue();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnimatedFloat && ((AnimatedFloat) other).state == state && ((AnimatedFloat) other).getValue().equals(getValue());
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(state) * 31 + getValue().hashCode();
    }
}
