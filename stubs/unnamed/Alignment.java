package unnamed;

/**
 * Stands in for androidx.compose.ui.Alignment (BiasAlignment): where a box's child sits, as a
 * bias from -1 (start, top) to 1 (end, bottom) on each axis.
 */
public final class Alignment implements BoxAlignment, Aligner {
    public static final Alignment TopStart = new Alignment(-1f, -1f);
    public static final Alignment Center = new Alignment(0f, 0f);
    public static final Alignment CenterStart = new Alignment(-1f, 0f);
    /** The same alignments under the names some screens read. */
    public static final Alignment CENTER = Center;
    public static final Alignment START = CenterStart;

    public final float horizontalBias;
    public final float verticalBias;

    public Alignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    /** The x of a child width wide in a space, then its y, packed (x high). */
    public long align(int width, int height, int spaceWidth, int spaceHeight, boolean rtl) {
        float centerX = (spaceWidth - width) / 2f;
        float centerY = (spaceHeight - height) / 2f;
        float bias = rtl ? -horizontalBias : horizontalBias;
        int x = Math.round(centerX * (1 + bias));
        int y = Math.round(centerY * (1 + verticalBias));
        return ((long) x << 32) | (y & 0xffffffffL);
    }

    /** align for packed sizes (width high), as a popup's position provider asks it. */
    @Override
    public long align(long size, long space, Direction layoutDirection) {
        return align((int) (size >> 32), (int) size, (int) (space >> 32), (int) space, layoutDirection == Direction.Rtl);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Alignment && ((Alignment) other).horizontalBias == horizontalBias
                && ((Alignment) other).verticalBias == verticalBias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(horizontalBias) * 31 + Float.hashCode(verticalBias);
    }

    @Override
    public String toString() {
        return "BiasAlignment(horizontalBias=" + horizontalBias + ", verticalBias=" + verticalBias + ")";
    }
}
