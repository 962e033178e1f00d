package unnamed;

/** Stands in for a boxed IntSize (or other packed value): packedValue held as an object, as a cache keeps it. */
public final class PackedSize {
    public final long packedValue;

    public PackedSize(long packedValue) {
        this.packedValue = packedValue;
    }

    /** Whether two packed values are the same size. */
    public static boolean sameValue(long first, long second) {
        return first == second;
    }
}
