/*
 * Holds bytes in data, with size counting those in use. ensureCapacity enlarges the array, and
 * build copies exactly size bytes into a ByteArrayValue.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayBuffer extends ArrayBuilderBase {
    public byte[] data;
    public int size;

    @Override
    public final Object build() {
        byte[] trimmedData = Arrays.copyOf(this.data, this.size);
        return new ByteArrayValue(trimmedData);
    }

    @Override
    public final void ensureCapacity(int minCapacity) {
        byte[] current = this.data;
        if (current.length >= minCapacity) {
            return;
        }
        // Grow to at least twice the current capacity.
        int newCapacity = current.length << 1;
        // Example: length 8 with minCapacity 10 gives 16, and minCapacity 40 gives 40.
        if (minCapacity >= newCapacity) {
            newCapacity = minCapacity;
        }
        this.data = Arrays.copyOf(current, newCapacity);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
