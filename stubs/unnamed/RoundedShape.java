package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * Stands in for androidx.compose.foundation.shape.RoundedCornerShape: a box with rounded corners,
 * each given in dp or as a percent of the smaller side (50% makes a circle).
 */
public final class RoundedShape implements ThemeSpec {
    public final float topStart;
    public final float topEnd;
    public final float bottomEnd;
    public final float bottomStart;
    public final boolean percent;

    /**
     * No range is checked here, whereas Compose's percent corner size throws for a percent outside
     * 0 to 100.
     */
    public RoundedShape(float topStart, float topEnd, float bottomEnd, float bottomStart, boolean percent) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
        this.percent = percent;
    }

    @Override
    public Path outline(float width, float height, Density density, boolean rtl) {
        float start = radius(topStart, width, height, density);
        float end = radius(topEnd, width, height, density);
        float bottomRight = radius(bottomEnd, width, height, density);
        float bottomLeft = radius(bottomStart, width, height, density);
        float topLeft = rtl ? end : start;
        float topRight = rtl ? start : end;
        if (rtl) {
            float swap = bottomLeft;
            bottomLeft = bottomRight;
            bottomRight = swap;
        }
        Path path = new Path();
        path.addRoundRect(new RectF(0f, 0f, width, height),
                new float[] {topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft},
                Path.Direction.CW);
        return path;
    }

    /**
     * The outline of a box of size (packed floats, width high): a rounded rectangle with the
     * corners placed by layoutDirection, or the plain rectangle when no corner is rounded.
     */
    @Override
    public ShapeOutline createOutline(long size, Direction layoutDirection, Density density) {
        float width = CanvasOps.x(size);
        float height = CanvasOps.y(size);
        float start = radius(topStart, width, height, density);
        float end = radius(topEnd, width, height, density);
        float bottomEndPx = radius(bottomEnd, width, height, density);
        float bottomStartPx = radius(bottomStart, width, height, density);
        if (start + end + bottomEndPx + bottomStartPx == 0f) {
            return Shapes.RECTANGLE.createOutline(size, layoutDirection, density);
        }
        boolean ltr = layoutDirection != Direction.Rtl;
        return new RoundedOutline(new RoundedRect(0f, 0f, width, height, corner(ltr ? start : end), corner(ltr ? end : start),
                corner(ltr ? bottomEndPx : bottomStartPx), corner(ltr ? bottomStartPx : bottomEndPx)));
    }

    /** A circular corner of radius r as a packed CornerRadius (x high, y low). */
    private static long corner(float r) {
        return CanvasOps.pack(r, r);
    }

    /**
     * A corner that works out negative becomes 0 here, whereas Compose's corner-based shape throws
     * an IllegalArgumentException for a negative corner size.
     */
    private float radius(float corner, float width, float height, Density density) {
        float px = percent ? Math.min(width, height) * corner / 100f : density.toPx(corner);
        return Math.max(0f, Math.min(px, Math.min(width, height) / 2f));
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RoundedShape)) {
            return false;
        }
        RoundedShape shape = (RoundedShape) other;
        return shape.topStart == topStart && shape.topEnd == topEnd && shape.bottomEnd == bottomEnd
                && shape.bottomStart == bottomStart && shape.percent == percent;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(topStart) * 31 + Float.hashCode(topEnd)) * 31 + Float.hashCode(bottomEnd)) * 31
                + Float.hashCode(bottomStart) + (percent ? 1 : 0);
    }

    @Override
    public String toString() {
        String unit = percent ? "%" : ".dp";
        return "RoundedCornerShape(topStart=" + topStart + unit + ", topEnd=" + topEnd + unit + ", bottomEnd=" + bottomEnd
                + unit + ", bottomStart=" + bottomStart + unit + ")";
    }
}
