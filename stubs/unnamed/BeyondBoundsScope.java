package unnamed;

/**
 * Stands in for the BeyondBoundsScope a beyond-bounds layout hands to its block: whether there is
 * more content in the search's direction past the interval laid out so far.
 */
public final class BeyondBoundsScope {
    private final BeyondBoundsLayout layout;
    private final PendingRuns interval;
    private final int direction;

    public BeyondBoundsScope(BeyondBoundsLayout layout, PendingRuns interval, int direction) {
        this.layout = layout;
        this.interval = interval;
        this.direction = direction;
    }

    public boolean hasMoreContent() {
        return interval != null && layout.hasMoreContent((RangeValue) interval.value, direction);
    }
}
