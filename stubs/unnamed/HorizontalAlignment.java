/*
 * Places a child across by bias as Compose's BiasAlignment.Horizontal does, negating bias for
 * right-to-left.
 */
package unnamed;

/** Stands in for androidx.compose.ui.Alignment.Horizontal: where a column's child sits across. */
public final class HorizontalAlignment implements AlignmentSpec, ThemeConfig, HorizontalAlign {
    public static final HorizontalAlignment Start = new HorizontalAlignment(-1f);
    public static final HorizontalAlignment CenterHorizontally = new HorizontalAlignment(0f);
    public static final HorizontalAlignment End = new HorizontalAlignment(1f);

    public final float bias;

    public HorizontalAlignment(float bias) {
        this.bias = bias;
    }

    @Override
    public int align(int size, int space, boolean rtl) {
        return Math.round((space - size) / 2f * (1 + (rtl ? -bias : bias)));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HorizontalAlignment && ((HorizontalAlignment) other).bias == bias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }
}
