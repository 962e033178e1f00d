package unnamed;

/** Stands in for Compose's IntRect: a rectangle in whole pixels. */
public final class BoundsRect {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public BoundsRect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** The top-left corner (topLeft), a packed IntOffset. */
    public long origin() {
        return ((long) left << 32) | (top & 0xffffffffL);
    }
}
