package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stands in for the border modifier's draw block for a rounded rectangle whose corners are all alike:
 * the content, then the border. Filled when the stroke would cover the shape; when the corner is
 * tighter than half the stroke, the whole rounded rectangle is filled outside the inner rectangle;
 * otherwise the rectangle inset by half a stroke is stroked with radii shrunk by as much.
 */
public final class RoundRectBorderDraw implements Function1<Object, Unit> {
    public final boolean fillArea;
    public final StrokeBrush brush;
    public final long cornerRadius;
    public final float halfStroke;
    public final float strokeWidth;
    public final long topLeft;
    public final long borderSize;
    public final StrokeStyle stroke;

    public RoundRectBorderDraw(boolean fillArea, StrokeBrush brush, long cornerRadius, float halfStroke, float strokeWidth,
            long topLeft, long borderSize, StrokeStyle stroke) {
        this.fillArea = fillArea;
        this.brush = brush;
        this.cornerRadius = cornerRadius;
        this.halfStroke = halfStroke;
        this.strokeWidth = strokeWidth;
        this.topLeft = topLeft;
        this.borderSize = borderSize;
        this.stroke = stroke;
    }

    @Override
    public Unit invoke(Object input) {
        DrawContext scope = (DrawContext) input;
        scope.drawContent();
        Canvas canvas = scope.getCanvas();
        float width = CanvasOps.x(scope.getSize());
        float height = CanvasOps.y(scope.getSize());
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        CanvasOps.applyBrush(brush, paint, width, height);
        RectF whole = new RectF(0f, 0f, width, height);
        if (fillArea) {
            canvas.drawRoundRect(whole, CanvasOps.x(cornerRadius), CanvasOps.y(cornerRadius), paint);
        } else if (CanvasOps.x(cornerRadius) < halfStroke) {
            canvas.save();
            canvas.clipOutRect(strokeWidth, strokeWidth, width - strokeWidth, height - strokeWidth);
            canvas.drawRoundRect(whole, CanvasOps.x(cornerRadius), CanvasOps.y(cornerRadius), paint);
            canvas.restore();
        } else {
            StrokeStyle.apply(stroke, paint);
            long radius = Radii.shrink(halfStroke, cornerRadius);
            float left = CanvasOps.x(topLeft);
            float top = CanvasOps.y(topLeft);
            RectF rect = new RectF(left, top, left + CanvasOps.x(borderSize), top + CanvasOps.y(borderSize));
            canvas.drawRoundRect(rect, CanvasOps.x(radius), CanvasOps.y(radius), paint);
        }
        return Unit.INSTANCE;
    }
}
