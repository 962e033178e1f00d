package unnamed;

/**
 * Stands in for foundation's ScrollingLogic: turns a scroll along one axis into an Offset (packed
 * floats) and back, flips it when the direction is reversed, and dispatches a scroll delta to what
 * it scrolls (scrollScope), giving back the part taken as an Offset.
 */
public final class ScrollingLogic {
    public final ScrollTarget scrollScope;
    private final boolean vertical;
    private final boolean reverseDirection;

    public ScrollingLogic(ScrollTarget scrollScope, boolean vertical, boolean reverseDirection) {
        this.scrollScope = scrollScope;
        this.vertical = vertical;
        this.reverseDirection = reverseDirection;
    }

    public float reverseIfNeeded(float value) {
        return reverseDirection ? -value : value;
    }

    public long toOffset(float value) {
        return vertical ? CanvasOps.pack(0f, value) : CanvasOps.pack(value, 0f);
    }

    public float toFloat(long offset) {
        return vertical ? CanvasOps.y(offset) : CanvasOps.x(offset);
    }

    /** Scrolls scope by delta's part along the axis; source (1 drag, 2 fling) doesn't change how. */
    public long dispatchScroll(ScrollTarget scope, long delta, int source) {
        return toOffset(scope.scrollBy(toFloat(delta)));
    }
}
