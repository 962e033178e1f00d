/*
 * A growable boolean array: bits holds the storage with spare room, size counts the entries in
 * use, and build returns a copy cut to size.
 */
package unnamed;

import java.util.Arrays;

public final class BooleanList extends ArrayBuilderBase {
    public boolean[] bits;
    public int size;

    @Override
    public final Object build() {
        return Arrays.copyOf(this.bits, this.size);
    }

    @Override
    public final void ensureCapacity(int i) {
        boolean[] zArr = this.bits;
        if (zArr.length < i) {
            // The array grows to at least double its length. For example, length 8 with a request
            // for 10 gives 16, and a request for 20 gives 20.
            int length = zArr.length << 1;
            if (i < length) {
                i = length;
            }
            this.bits = Arrays.copyOf(zArr, i);
        }
    }

    @Override
    public final int size() {
        return this.size;
    }
}
