package unnamed;

import android.graphics.Canvas;

import java.util.List;

/**
 * The drawing of an Image (Compose's painter modifier with clipToBounds): the painter scaled into
 * its part by the content scale, centred, and clipped to the part.
 */
final class ImageDrawElement implements DrawElement {
    final ImagePainter painter;
    final ValueToken contentScale;

    ImageDrawElement(ImagePainter painter, ValueToken contentScale) {
        this.painter = painter;
        this.contentScale = contentScale;
    }

    @Override
    public void draw(LayoutNode node, Canvas canvas, int left, int top, int width, int height, Runnable drawInner) {
        long size = painter.getIntrinsicSize();
        float srcWidth = (int) (size >> 32);
        float srcHeight = (int) size;
        if (srcWidth > 0 && srcHeight > 0 && width > 0 && height > 0) {
            long factors = contentScale.scale(srcWidth, srcHeight, width, height);
            float drawWidth = srcWidth * Float.intBitsToFloat((int) (factors >> 32));
            float drawHeight = srcHeight * Float.intBitsToFloat((int) factors);
            canvas.save();
            canvas.clipRect(left, top, left + width, top + height);
            // The scaled painter is always centred in its part, and no alpha or colour filter is
            // applied, unlike Compose's Image, which places it by its alignment argument and draws
            // it with its alpha and colorFilter.
            canvas.translate(left + (width - drawWidth) / 2f, top + (height - drawHeight) / 2f);
            painter.draw(canvas, drawWidth, drawHeight);
            canvas.restore();
        }
        drawInner.run();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ImageDrawElement && ((ImageDrawElement) other).painter == painter
                && ((ImageDrawElement) other).contentScale == contentScale;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(painter) * 31 + System.identityHashCode(contentScale);
    }

    /**
     * An Image's layout (its painter modifier sizing a leaf): with fixed constraints, their size;
     * otherwise the painter's intrinsic size in pixels brought within the constraints and then
     * scaled by the content scale, so that a width-filling image keeps its aspect ratio.
     */
    static final class PainterSizePolicy implements MeasurePolicy {
        final long size;
        final ValueToken contentScale;

        PainterSizePolicy(long size, ValueToken contentScale) {
            this.size = size;
            this.contentScale = contentScale;
        }

        @Override
        public long measure(LayoutNode node, List<LayoutNode> children, Constraints constraints) {
            if (constraints.hasFixedWidth() && constraints.hasFixedHeight()) {
                return LinearLayouts.pack(constraints.maxWidth, constraints.maxHeight);
            }
            int srcWidth = (int) (size >> 32);
            int srcHeight = (int) size;
            int width = constraints.constrainWidth(srcWidth);
            int height = constraints.constrainHeight(srcHeight);
            if (srcWidth > 0 && srcHeight > 0 && width > 0 && height > 0) {
                long factors = contentScale.scale(srcWidth, srcHeight, width, height);
                width = constraints.constrainWidth(Math.round(srcWidth * Float.intBitsToFloat((int) (factors >> 32))));
                height = constraints.constrainHeight(Math.round(srcHeight * Float.intBitsToFloat((int) factors)));
            }
            return LinearLayouts.pack(width, height);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof PainterSizePolicy && ((PainterSizePolicy) other).size == size
                    && ((PainterSizePolicy) other).contentScale == contentScale;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(size) * 31 + System.identityHashCode(contentScale);
        }
    }
}
