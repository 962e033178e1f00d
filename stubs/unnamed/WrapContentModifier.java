package unnamed;

/**
 * Stands in for androidx.compose.foundation.layout's WrapContentElement (wrapContentSize): what it
 * wraps is measured without the incoming minimum size, and placed by alignment in the space that
 * minimum leaves.
 */
public final class WrapContentModifier implements LayoutElement {
    public final Alignment alignment;

    public WrapContentModifier(Alignment alignment) {
        this.alignment = alignment;
    }

    @Override
    public long measure(LayoutNode node, Constraints constraints, Measurer next, int[] innerOffset) {
        // This stub always keeps the incoming maximums; Compose's wrapContentSize also takes an
        // unbounded flag, which when true measures the content with infinite maximums.
        long inner = next.measure(new Constraints(0, constraints.maxWidth, 0, constraints.maxHeight));
        int innerWidth = (int) (inner >> 32);
        int innerHeight = (int) inner;
        int width = constraints.constrainWidth(innerWidth);
        int height = constraints.constrainHeight(innerHeight);
        long position = alignment.align(innerWidth, innerHeight, width, height, node.isRtl());
        innerOffset[0] = (int) (position >> 32);
        innerOffset[1] = (int) position;
        return ((long) width << 32) | (height & 0xffffffffL);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WrapContentModifier && ((WrapContentModifier) other).alignment.equals(alignment);
    }

    @Override
    public int hashCode() {
        return alignment.hashCode();
    }

    @Override
    public String toString() {
        return "wrapContentSize(" + alignment + ")";
    }
}
