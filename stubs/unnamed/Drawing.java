package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

/**
 * Stands in for Compose's DrawScope as the border drawing uses it: a scope that draws on the canvas
 * of its draw context, with the draw functions in their compiled $default form (a mask says which
 * trailing arguments keep their defaults). These forms have no blend mode argument: the border code
 * passes one only to clear (BlendMode.Clear), so a mask without the blend mode's bit clears.
 */
public interface Drawing {
    /**
     * The draw context: the canvas, density, direction, size and graphics layer that drawing
     * currently goes to (Compose's DrawContext reads and writes a scope's DrawParams).
     */
    DrawParams getDrawContext();

    /** The size of the area (packed floats, width high). */
    default long getSize() {
        return getDrawContext().size;
    }

    /** The middle of the area. */
    default long getCenter() {
        long size = getSize();
        return CanvasOps.pack(CanvasOps.x(size) / 2f, CanvasOps.y(size) / 2f);
    }

    /**
     * drawRect(color, topLeft = zero, size = the rest of the area, alpha = 1, style = Fill,
     * colorFilter = null, blendMode): mask bits 2 topLeft, 4 size, 8 alpha, 16 style, 64 blend mode.
     */
    static void drawRect(Drawing drawing, long color, long topLeft, long size, float alpha, DrawStyle style, int mask) {
        Paint paint = CanvasOps.paint(color);
        if ((mask & 8) == 0) {
            paint.setAlpha(Math.round(paint.getAlpha() * alpha));
        }
        applyStyle((mask & 16) != 0 ? null : style, paint);
        clearUnlessDefault(mask, 64, paint);
        long area = drawing.getSize();
        long origin = (mask & 2) != 0 ? 0L : topLeft;
        long extent = (mask & 4) != 0 ? CanvasOps.pack(CanvasOps.x(area) - CanvasOps.x(origin), CanvasOps.y(area) - CanvasOps.y(origin)) : size;
        canvasOf(drawing).drawRect(CanvasOps.x(origin), CanvasOps.y(origin), CanvasOps.x(origin) + CanvasOps.x(extent),
                CanvasOps.y(origin) + CanvasOps.y(extent), paint);
    }

    /**
     * drawPath(path, brush, alpha = 1, style = Fill, colorFilter = null, blendMode): mask bits 4
     * alpha, 8 style, 32 blend mode.
     */
    static void drawPath(Drawing drawing, PathBuilder path, StrokeBrush brush, float alpha, DrawStyle style, int mask) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        long area = drawing.getSize();
        CanvasOps.applyBrush(brush, paint, CanvasOps.x(area), CanvasOps.y(area));
        if ((mask & 4) == 0) {
            paint.setAlpha(Math.round(paint.getAlpha() * alpha));
        }
        applyStyle((mask & 8) != 0 ? null : style, paint);
        clearUnlessDefault(mask, 32, paint);
        canvasOf(drawing).drawPath(path.path, paint);
    }

    private static Canvas canvasOf(Drawing drawing) {
        return drawing.getDrawContext().canvas.nativeCanvas();
    }

    /** Fill for null or a FillStyle, else the stroke. */
    private static void applyStyle(DrawStyle style, Paint paint) {
        StrokeStyle.apply(style instanceof StrokeStyle ? (StrokeStyle) style : null, paint);
    }

    private static void clearUnlessDefault(int mask, int blendModeBit, Paint paint) {
        if ((mask & blendModeBit) == 0) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }
    }
}
