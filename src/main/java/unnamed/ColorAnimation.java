package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * A colour animation (ComposeBlock kind 6, the pressed colour): its current colour as state. As
 * the stand-in's animations do, it jumps to each target it is given (see ColorAnimationEffect).
 */
public final class ColorAnimation {
    public final MutableState state;
    public final AnimationSpecBase spec;

    public ColorAnimation(ChartColor initial, AnimationSpecBase spec, ChartColor visibilityThreshold, int mask) {
        this.state = StateHelpers.mutableStateOf(initial);
        this.spec = spec;
    }
}
