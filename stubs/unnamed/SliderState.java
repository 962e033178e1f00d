package unnamed;

import androidx.compose.runtime.State;

/** Stands in for a slider's state as its thumb layers read it: whether it is enabled (colors, a Boolean state). */
public final class SliderState {
    public final State colors;

    public SliderState(State colors) {
        this.colors = colors;
    }
}
