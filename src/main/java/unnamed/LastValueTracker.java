/*
 * Computes an offset as the bounds origin plus the current position plus an aligned size, and
 * remembers the last usable position so that an unspecified reading reuses it.
 */
package unnamed;

public final class LastValueTracker implements OffsetComputer {
    public final Aligner aligner;
    public final PositionSource position;
    public long lastValue;

    public LastValueTracker(Aligner aligner, PositionSource position) {
        this.aligner = aligner;
        this.position = position;
        this.lastValue = 0L;
    }

    @Override // unnamed.OffsetComputer
    public final long fetch(BoundsRect bounds, long offset, Direction direction, long size) {
        long a = this.position.current();
        // Fall back to the last known value while the current one is unspecified
        if ((0x7fffffff7fffffffL & a) == 9205357640488583168L) {
            a = this.lastValue;
        }
        // lastValue starts at 0, so an unspecified first reading resolves to position 0; after the
        // fallback this store leaves lastValue unchanged.
        this.lastValue = a;
        long a2 = this.aligner.align(size, 0L, direction);
        return OffsetMath.plus(OffsetMath.plus(bounds.origin(), ChartSupport.toOffset(a)), a2);
    }
}
