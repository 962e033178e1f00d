package unnamed;

/**
 * Stands in for LazyLayoutBeyondBoundsModifierNode: lays out items beyond a lazy layout's visible
 * ones while a focus search looks for a target there. Directions: 1 before, 2 after, 3 left, 4
 * right, 5 above, 6 below.
 */
public final class BeyondBoundsLayout extends ModifierNode {
    /** The scope of a layout that cannot grow: nothing more in any direction. */
    public static final BeyondBoundsScope emptyScope = new BeyondBoundsScope(null, null, 0);

    public final LazyStateHolder stateHolder;
    public final RangeState boundsInfo = new RangeState();
    public final boolean reverseLayout;
    public boolean attached;

    public BeyondBoundsLayout(LazyStateHolder stateHolder, boolean reverseLayout) {
        this.stateHolder = stateHolder;
        this.reverseLayout = reverseLayout;
    }

    /** Whether direction moves toward higher item indexes. */
    public boolean isForward(int direction) {
        boolean forward;
        switch (direction) {
            case 1:
            case 3:
            case 5:
                forward = false;
                break;
            case 2:
            case 4:
            case 6:
                forward = true;
                break;
            default:
                throw new IllegalArgumentException("Unsupported direction for beyond bounds layout");
        }
        return forward != reverseLayout;
    }

    /** Whether items lie past interval in direction. */
    public boolean hasMoreContent(RangeValue interval, int direction) {
        if (isForward(direction)) {
            return interval.end < stateHolder.state.layoutInfo().totalItemsCount - 1;
        }
        return interval.start > 0;
    }
}
