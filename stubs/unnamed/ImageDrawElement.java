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

    /** An Image's layout: the painter's intrinsic size in pixels, within the constraints. */
    static final class PainterSizePolicy implements MeasurePolicy {
        final long size;

        PainterSizePolicy(long size) {
            this.size = size;
        }

        @Override
        public long measure(LayoutNode node, List<LayoutNode> children, Constraints constraints) {
            int w = constraints.hasFixedWidth() ? constraints.maxWidth : constraints.constrainWidth((int) (size >> 32));
            int h = constraints.hasFixedHeight() ? constraints.maxHeight : constraints.constrainHeight((int) size);
            return LinearLayouts.pack(w, h);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof PainterSizePolicy && ((PainterSizePolicy) other).size == size;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(size);
        }
    }
}
