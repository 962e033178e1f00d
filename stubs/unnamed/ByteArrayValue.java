package unnamed;

import java.util.Arrays;

/**
 * Stands in for a boxed kotlin.UByteArray, which Java cannot construct: unsigned bytes held in
 * storage as their bits.
 */
public final class ByteArrayValue {
    public final byte[] storage;

    public ByteArrayValue(byte[] storage) {
        this.storage = storage;
    }

    @Override
    public String toString() {
        return "UByteArray(storage=" + Arrays.toString(storage) + ")";
    }
}
