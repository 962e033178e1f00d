package unnamed;

/**
 * Stands in for androidx.compose.foundation.layout's AspectRatioElement: sizes what it wraps to
 * width / height = ratio, taking the largest width the constraints allow (their least height when
 * the width is unbounded).
 */
public final class AspectRatioModifier implements LayoutElement {
    public final float ratio;

    public AspectRatioModifier(float ratio) {
        this.ratio = ratio;
    }

    @Override
    public long measure(LayoutNode node, Constraints constraints, Measurer next, int[] innerOffset) {
        int width;
        int height;
        if (constraints.maxWidth != Constraints.INFINITY) {
            width = constraints.maxWidth;
            height = constraints.constrainHeight(Math.round(width / ratio));
        } else {
            height = constraints.minHeight;
            width = constraints.constrainWidth(Math.round(height * ratio));
        }
        next.measure(new Constraints(width, width, height, height));
        return ((long) width << 32) | (height & 0xffffffffL);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AspectRatioModifier && ((AspectRatioModifier) other).ratio == ratio;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(ratio);
    }
}
