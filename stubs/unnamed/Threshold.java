package unnamed;

/** Stands in for androidx.compose.ui.platform.ViewConfiguration: here its touch slop, in pixels. */
public final class Threshold {
    private final float touchSlop;

    public Threshold(float touchSlop) {
        this.touchSlop = touchSlop;
    }

    /** How far a pointer may move before a press becomes a drag. */
    public float value() {
        return touchSlop;
    }
}
