/*
 * Fills the shape's outline, translated to the node's left and top, with the brush when one is set
 * (otherwise the colour), then draws the wrapped content over it.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Objects;

/** Stands in for androidx.compose.foundation's BackgroundElement: paints the shape of its part. */
public final class BackgroundModifier implements DrawElement {
    public final long color;
    public final Object brush;
    public final Shape shape;

    public BackgroundModifier(long color, Object brush, Shape shape) {
        this.color = color;
        this.brush = brush;
        this.shape = shape;
    }

    @Override
    public void draw(LayoutNode node, Canvas canvas, int left, int top, int width, int height, Runnable drawInner) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (brush != null) {
            CanvasOps.applyBrush(brush, paint, width, height);
        } else {
            paint.setColor(ChartColor.toArgb(color));
        }
        if (color != ChartColor.Unspecified || brush != null) {
            canvas.save();
            canvas.translate(left, top);
            canvas.drawPath(shape.outline(width, height, node, node.isRtl()), paint);
            canvas.restore();
        }
        drawInner.run();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BackgroundModifier && ((BackgroundModifier) other).color == color
                && Objects.equals(((BackgroundModifier) other).brush, brush) && ((BackgroundModifier) other).shape.equals(shape);
    }

    @Override
    public int hashCode() {
        return Objects.hash(color, brush, shape);
    }

    @Override
    public String toString() {
        return "background(" + ChartColor.describe(color) + ", " + shape + ")";
    }
}
