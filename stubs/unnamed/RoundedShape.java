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
