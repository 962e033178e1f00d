package unnamed;

/**
 * Stands in for androidx.compose.ui.unit.Constraints: the smallest and largest width and height a
 * layout may take, in pixels; INFINITY marks no upper bound.
 */
public final class Constraints {
    public static final int INFINITY = Integer.MAX_VALUE;

    public final int minWidth;
    public final int maxWidth;
    public final int minHeight;
    public final int maxHeight;

    public Constraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        this.minWidth = minWidth;
        // Compose's constructor throws IllegalArgumentException when a max is below its min or a
        // bound is negative; here a smaller max is raised to the min and negatives pass through,
        // so Constraints(10, 5, 0, 0) gives maxWidth 10.
        this.maxWidth = Math.max(minWidth, maxWidth);
        this.minHeight = minHeight;
        this.maxHeight = Math.max(minHeight, maxHeight);
    }

    public boolean hasBoundedWidth() {
        return maxWidth != INFINITY;
    }

    public boolean hasBoundedHeight() {
        return maxHeight != INFINITY;
    }

    public boolean hasFixedWidth() {
        return minWidth == maxWidth;
    }

    public boolean hasFixedHeight() {
        return minHeight == maxHeight;
    }

    public int constrainWidth(int width) {
        return Math.max(minWidth, Math.min(maxWidth, width));
    }

    public int constrainHeight(int height) {
        return Math.max(minHeight, Math.min(maxHeight, height));
    }

    /** These constraints with no lower bound. */
    public Constraints loosen() {
        return new Constraints(0, maxWidth, 0, maxHeight);
    }

    /** These constraints less (or more) the given space; an unbounded side stays unbounded. */
    public Constraints offset(int horizontal, int vertical) {
        return new Constraints(Math.max(0, minWidth + horizontal), addMax(maxWidth, horizontal),
                Math.max(0, minHeight + vertical), addMax(maxHeight, vertical));
    }

    /** other brought inside these constraints (Constraints.constrain). */
    public Constraints constrain(Constraints other) {
        return new Constraints(constrainWidth(other.minWidth), constrainWidth(other.maxWidth),
                constrainHeight(other.minHeight), constrainHeight(other.maxHeight));
    }

    private static int addMax(int max, int delta) {
        return max == INFINITY ? INFINITY : Math.max(0, max + delta);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Constraints)) {
            return false;
        }
        Constraints c = (Constraints) other;
        return c.minWidth == minWidth && c.maxWidth == maxWidth && c.minHeight == minHeight && c.maxHeight == maxHeight;
    }

    @Override
    public int hashCode() {
        return ((minWidth * 31 + maxWidth) * 31 + minHeight) * 31 + maxHeight;
    }

    @Override
    public String toString() {
        return "Constraints(minWidth = " + minWidth + ", maxWidth = " + (hasBoundedWidth() ? maxWidth : "Infinity")
                + ", minHeight = " + minHeight + ", maxHeight = " + (hasBoundedHeight() ? maxHeight : "Infinity") + ")";
    }
}
