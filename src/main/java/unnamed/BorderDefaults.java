/*
 * Supplies border styles: a shared painter provider, two cached styles that differ only in their
 * bounded flag, and a factory that hands back a cached style when no explicit size is given.
 */
package unnamed;

public abstract class BorderDefaults {
    public static final LocalProvider defaultPainter;
    public static final BorderStyle defaultBorder;
    public static final BorderStyle noBorder;

    static {
        BorderFactory factory = new BorderFactory((byte) 1);
        defaultPainter = new LocalProvider(factory, (byte) 0);
        long color;
        defaultBorder = new BorderStyle(Float.NaN, color = ChartColor.Unspecified, true);
        noBorder = new BorderStyle(Float.NaN, color, false);
    }

    /** ripple(bounded, radius, color) with its defaults mask, as ComposeUiHelpers calls it. */
    public static BorderStyle ripple(boolean z, float f, int i) {
        return createBorder(z, f, i);
    }

    /**
     * Bit 1 of i defaults z to true and bit 2 defaults f to NaN; the color is always Unspecified.
     * The cached styles are returned only when equalsFloat reports f equal to NaN. In that case z
     * picks defaultBorder or noBorder, so createBorder(false, 0f, 2) gives noBorder; otherwise a
     * new style is built.
     */
    public static BorderStyle createBorder(boolean z, float f, int i) {
        long j;
        if ((i & 1) != 0) {
            z = true;
        }
        if ((i & 2) != 0) {
            f = Float.NaN;
        }
        j = ChartColor.Unspecified;
        if (!(DimensionUtils.equalsFloat(f, Float.NaN) && ColorCompat.equal(j, j))) {
            return new BorderStyle(f, j, z);
        }
        if (z) {
            return defaultBorder;
        }
        return noBorder;
    }
}
