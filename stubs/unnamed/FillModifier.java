/*
 * Pins each bounded axis the direction names to one size, max times fraction rounded and kept
 * within min and max, then measures next with it; unbounded axes pass unchanged. For example, a
 * bounded width of 0 to 300 at 0.5 becomes exactly 150.
 */
package unnamed;

import java.util.Objects;

/**
 * Stands in for androidx.compose.foundation.layout's FillElement: takes fraction of the largest
 * width (direction 1), height (0) or both (2) that the constraints allow.
 */
public final class FillModifier implements FillElement {
    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;
    public static final int BOTH = 2;

    public final int direction;
    public final float fraction;

    public FillModifier(int direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }

    @Override
    public long measure(LayoutNode node, Constraints constraints, Measurer next, int[] innerOffset) {
        int minWidth = constraints.minWidth;
        int maxWidth = constraints.maxWidth;
        int minHeight = constraints.minHeight;
        int maxHeight = constraints.maxHeight;
        if (constraints.hasBoundedWidth() && direction != VERTICAL) {
            int width = Math.max(constraints.minWidth, Math.min(constraints.maxWidth, Math.round(constraints.maxWidth * fraction)));
            minWidth = width;
            maxWidth = width;
        }
        if (constraints.hasBoundedHeight() && direction != HORIZONTAL) {
            int height = Math.max(constraints.minHeight, Math.min(constraints.maxHeight, Math.round(constraints.maxHeight * fraction)));
            minHeight = height;
            maxHeight = height;
        }
        return next.measure(new Constraints(minWidth, maxWidth, minHeight, maxHeight));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FillModifier && ((FillModifier) other).direction == direction
                && ((FillModifier) other).fraction == fraction;
    }

    @Override
    public int hashCode() {
        return Objects.hash(direction, fraction);
    }

    @Override
    public String toString() {
        return "fill(" + direction + ", " + fraction + ")";
    }
}
