package unnamed;

/** Stands in for the functions of androidx.compose.ui.geometry.Offset (a packed pair of floats). */
public final class OffsetMath {
    /** Offset.round(): the offset in whole pixels (packed IntOffset, x high). */
    public static long round(long offset) {
        return (long) Math.round(CanvasOps.x(offset)) << 32 | Math.round(CanvasOps.y(offset)) & 0xffffffffL;
    }

    private OffsetMath() {
    }

    /** The sum of two packed IntOffsets (whole pixels, x high), as popup positions add them. */
    public static long plus(long first, long second) {
        return ((long) ((int) (first >> 32) + (int) (second >> 32)) << 32) | (((int) first + (int) second) & 0xffffffffL);
    }

    public static long minus(long first, long second) {
        return CanvasOps.pack(CanvasOps.x(first) - CanvasOps.x(second), CanvasOps.y(first) - CanvasOps.y(second));
    }

    /** The length of the offset. */
    public static float getDistance(long offset) {
        float x = CanvasOps.x(offset);
        float y = CanvasOps.y(offset);
        return (float) Math.sqrt(x * x + y * y);
    }
}
