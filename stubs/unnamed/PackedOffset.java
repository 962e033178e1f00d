package unnamed;

/** Stands in for a boxed IntOffset: packedValue (x high) held as an object, as a cache keeps it. */
public final class PackedOffset {
    public final long packedValue;

    public PackedOffset(long packedValue) {
        this.packedValue = packedValue;
    }
}
