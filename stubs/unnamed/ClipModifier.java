package unnamed;

import android.graphics.Canvas;

/** Stands in for Modifier.clip (a graphics layer that clips): what it wraps shows only inside the shape. */
public final class ClipModifier implements DrawElement {
    public final Shape shape;

    public ClipModifier(Shape shape) {
        this.shape = shape;
    }

    @Override
    public void draw(LayoutNode node, Canvas canvas, int left, int top, int width, int height, Runnable drawInner) {
        canvas.save();
        canvas.translate(left, top);
        canvas.clipPath(shape.outline(width, height, node, node.isRtl()));
        canvas.translate(-left, -top);
        drawInner.run();
        canvas.restore();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClipModifier && ((ClipModifier) other).shape.equals(shape);
    }

    @Override
    public int hashCode() {
        return shape.hashCode();
    }
}
