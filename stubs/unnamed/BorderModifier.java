package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.Objects;

/**
 * Stands in for androidx.compose.foundation's BorderModifierNodeElement: a line of width (dp) in
 * brush along the inside of the shape's outline, drawn over the content.
 */
public class BorderModifier implements DrawElement {
    public final float width;
    public final Object brush;
    public final Shape shape;

    public BorderModifier(float width, Object brush, Shape shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }

    @Override
    public void draw(LayoutNode node, Canvas canvas, int left, int top, int w, int h, Runnable drawInner) {
        drawInner.run();
        // A zero width gives a 1 px line as in Compose, but Compose also caps the stroke at half
        // the smaller side, which this stub does not.
        float stroke = width == 0f ? 1f : (float) Math.ceil(node.toPx(width));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        CanvasOps.applyBrush(brush, paint, w, h);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        Path outline = shape.outline(w - stroke, h - stroke, node, node.isRtl());
        canvas.save();
        canvas.translate(left + stroke / 2f, top + stroke / 2f);
        canvas.drawPath(outline, paint);
        canvas.restore();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BorderModifier && ((BorderModifier) other).width == width
                && Objects.equals(((BorderModifier) other).brush, brush) && ((BorderModifier) other).shape.equals(shape);
    }

    @Override
    public int hashCode() {
        return Objects.hash(width, brush, shape);
    }
}
