package unnamed;

import java.util.Arrays;

/**
 * Stands in for a boxed kotlin.ULongArray, which Java cannot construct: unsigned longs held in
 * storage as their bits.
 */
public final class LongArrayValue {
    public final long[] storage;

    public LongArrayValue(long[] storage) {
        this.storage = storage;
    }

    @Override
    public String toString() {
        return "ULongArray(storage=" + Arrays.toString(storage) + ")";
    }
}
