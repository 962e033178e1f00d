package unnamed;

import androidx.compose.runtime.State;

/** Stands in for animateColorAsState under the name some screens call it by (see Transitions). */
public final class ColorAnimations {
    private ColorAnimations() {
    }

    /** animateColorAsState(color, spec): a state holding the colour, which it has reached at once. */
    public static State animateColor(long color, Object spec, Composer composer) {
        return Transitions.animateColorAsState(color, spec, composer);
    }
}
