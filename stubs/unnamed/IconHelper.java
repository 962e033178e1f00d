package unnamed;

import java.util.List;

/** Stands in for material3's Icon(imageVector, contentDescription, modifier, tint). */
public final class IconHelper {
    private IconHelper() {
    }

    /**
     * Icon in the compiled form Java calls: defaults bit 2 leaves the modifier empty, bit 3 takes
     * the tint from LocalContentColor. Unspecified tint draws the vector's own colours. The icon is
     * its vector's size (24 dp) unless the modifier sizes it.
     */
    public static void icon(ImageVector icon, String contentDescription, ModifierChain modifier, long tint, Composer composer,
            int changed, int defaults) {
        if ((defaults & 4) != 0 || modifier == null) {
            modifier = Modifier.INSTANCE;
        }
        if ((defaults & 8) != 0) {
            tint = ((ChartColor) composer.consume(ContentColorLocals.localContentColor)).value;
        }
        ModifierChain drawn = modifier.then(new VectorDrawElement(icon, tint, contentDescription));
        ComposeNodes.emit(composer, new IntrinsicSizePolicy(icon.defaultWidth, icon.defaultHeight), drawn, null, null, null);
    }

    /** A leaf as large as its intrinsic size (dp), within the constraints. */
    static final class IntrinsicSizePolicy implements MeasurePolicy {
        final float width;
        final float height;

        IntrinsicSizePolicy(float width, float height) {
            this.width = width;
            this.height = height;
        }

        @Override
        public long measure(LayoutNode node, List<LayoutNode> children, Constraints constraints) {
            int w = constraints.hasFixedWidth() ? constraints.maxWidth : constraints.constrainWidth(node.roundToPx(width));
            int h = constraints.hasFixedHeight() ? constraints.maxHeight : constraints.constrainHeight(node.roundToPx(height));
            return LinearLayouts.pack(w, h);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof IntrinsicSizePolicy && ((IntrinsicSizePolicy) other).width == width
                    && ((IntrinsicSizePolicy) other).height == height;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(width) * 31 + Float.hashCode(height);
        }
    }
}
