package unnamed;

import java.util.Objects;

/**
 * Stands in for material3 ripple: material3's ripple indication factory (RippleNodeFactory): a ripple of the given radius (NaN:
 * to the bounds) and colour (Unspecified: the content colour), bounded to the element or not.
 */
public final class BorderStyle {
    public final float radius;
    public final long color;
    public final boolean bounded;

    public BorderStyle(float radius, long color, boolean bounded) {
        this.radius = radius;
        this.color = color;
        this.bounded = bounded;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BorderStyle)) {
            return false;
        }
        BorderStyle that = (BorderStyle) other;
        return bounded == that.bounded && Float.compare(radius, that.radius) == 0 && color == that.color;
    }

    @Override
    public int hashCode() {
        return Objects.hash(radius, color, bounded);
    }
}
