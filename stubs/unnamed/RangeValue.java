package unnamed;

/** Stands in for LazyLayoutBeyondBoundsInfo.Interval: items start..end (inclusive) kept composed. */
public final class RangeValue {
    public final int start;
    public final int end;

    public RangeValue(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
