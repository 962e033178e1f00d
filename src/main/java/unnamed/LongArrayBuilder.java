/*
 * A growable long buffer: ensureCapacity enlarges it, and build copies the first size values into
 * a LongArrayValue.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayBuilder extends ArrayBuilderBase {
    public long[] buffer;
    public int size;

    @Override // unnamed.ArrayBuilderBase
    public final Object build() {
        return new LongArrayValue(Arrays.copyOf(this.buffer, this.size));
    }

    @Override // unnamed.ArrayBuilderBase
    public final void ensureCapacity(int i) {
        long[] jArr = this.buffer;
        if (jArr.length < i) {
            // Grows to at least double the current length. A length of 4 with a request of 5
            // becomes 8; a request of 20 becomes 20.
            int length = jArr.length << 1;
            if (i < length) {
                i = length;
            }
            this.buffer = Arrays.copyOf(jArr, i);
        }
    }

    @Override // unnamed.ArrayBuilderBase
    public final int size() {
        return this.size;
    }
}
