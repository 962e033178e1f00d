/*
 * Holds text, read through getText, which throws while it is unset, and one two-element range
 * array that setRange fills for subclasses.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class RangeHolder {
    public String text;
    public final int[] range = new int[2];

    /**
     * Returns null when either bound is negative or both are equal. Otherwise the same array is
     * overwritten, so an earlier returned result changes too.
     */
    public final int[] setRange(int start, int end) {
        if (start < 0 || end < 0 || start == end) {
            return null;
        }
        this.range[0] = start;
        this.range[1] = end;
        return this.range;
    }

    public abstract int[] layoutRange(int index);
    public abstract int[] measureRange(int index);

    public final String getText() {
        String str = this.text;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("text");
        throw null;
    }
}
