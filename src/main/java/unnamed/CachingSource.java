/*
 * Memoizes the last result of an offset computation. fetch returns the stored packed value when
 * the offset, direction and length arguments all equal those of the previous call; otherwise it
 * asks the delegate and records the new arguments and result, so only one entry is kept.
 */
package unnamed;

public final class CachingSource
implements OffsetComputer {
    public final OffsetProvider delegate;
    public PackedSize cachedOffset;
    public Direction cachedSource;
    public PackedSize cachedLength;
    public PackedOffset cachedResult;

    public CachingSource(OffsetProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public long fetch(BoundsRect timeSource, long rangeRemaining, Direction source, long fadeStart) {
        PackedOffset result = this.cachedResult;
        if (result != null) {
            PackedSize offset = this.cachedOffset;
            boolean matches = false;
            // The rectangle argument is not part of the key, so a call that differs only in it
            // still returns the cached value.
            if ((offset == null ? false : PackedSize.sameValue(offset.packedValue, rangeRemaining)) && this.cachedSource == source) {
                PackedSize length = this.cachedLength;
                // A missing stored length counts as a miss, and the delegate is called.
                if (length != null ? PackedSize.sameValue(length.packedValue, fadeStart) : matches) {
                    return result.packedValue;
                }
            }
        }
        long computed = this.delegate.fetch(timeSource, rangeRemaining, source, fadeStart);
        this.cachedOffset = new PackedSize(rangeRemaining);
        this.cachedSource = source;
        this.cachedLength = new PackedSize(fadeStart);
        this.cachedResult = new PackedOffset(computed);
        return computed;
    }
}
