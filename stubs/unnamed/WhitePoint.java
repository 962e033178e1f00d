package unnamed;

/** Stands in for androidx.compose.ui.graphics.colorspace.WhitePoint: a white point's xy chromaticity. */
public final class WhitePoint {
    public final float x;
    public final float y;

    public WhitePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** The white point as XYZ with Y = 1. */
    public float[] toArray() {
        return new float[] {x / y, 1.0f, (1.0f - x - y) / y};
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WhitePoint && ((WhitePoint) other).x == x && ((WhitePoint) other).y == y;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(x) * 31 + Float.hashCode(y);
    }
}
