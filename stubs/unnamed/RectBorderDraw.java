/*
 * Each invoke draws the content, then the rectangle with a new anti-aliased Paint; a style that
 * isn't a StrokeStyle reaches StrokeStyle.apply as null.
 */
package unnamed;

import android.graphics.Paint;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stands in for the border modifier's draw block for a rectangle: the content, then the border's rectangle. */
public final class RectBorderDraw implements Function1<Object, Unit> {
    public final StrokeBrush brush;
    public final long topLeft;
    public final long size;
    public final DrawStyle style;

    public RectBorderDraw(StrokeBrush brush, long topLeft, long size, DrawStyle style) {
        this.brush = brush;
        this.topLeft = topLeft;
        this.size = size;
        this.style = style;
    }

    @Override
    public Unit invoke(Object input) {
        DrawContext scope = (DrawContext) input;
        scope.drawContent();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        CanvasOps.applyBrush(brush, paint, CanvasOps.x(scope.getSize()), CanvasOps.y(scope.getSize()));
        StrokeStyle.apply(style instanceof StrokeStyle ? (StrokeStyle) style : null, paint);
        float left = CanvasOps.x(topLeft);
        float top = CanvasOps.y(topLeft);
        scope.getCanvas().drawRect(left, top, left + CanvasOps.x(size), top + CanvasOps.y(size), paint);
        return Unit.INSTANCE;
    }
}
