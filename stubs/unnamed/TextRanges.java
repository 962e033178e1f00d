package unnamed;

/**
 * Stands in for compose.ui.text's TextRange (a value class): a start and an end offset packed in
 * a long, start high. A collapsed range (start == end) is a cursor.
 */
public final class TextRanges {
    private TextRanges() {
    }

    public static long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }

    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) range;
    }

    public static int min(long range) {
        return Math.min(start(range), end(range));
    }

    public static int max(long range) {
        return Math.max(start(range), end(range));
    }

    public static boolean collapsed(long range) {
        return start(range) == end(range);
    }

    /** TextRange.equals. */
    public static boolean same(long first, long second) {
        return first == second;
    }
}
