package unnamed;

import androidx.compose.runtime.State;

/** Stands in for an animated alpha (a Float state) that a slider's layers take when not enabled. */
public final class LayerAlpha {
    public final State alpha;

    public LayerAlpha(State alpha) {
        this.alpha = alpha;
    }
}
