package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Stands in for androidx.compose.ui.graphics.drawscope.DrawScope, drawing on an Android canvas:
 * the size of the area (packed floats, width high), dp to pixels, and the draw functions in the
 * form Java calls them (the compiled $default forms: a mask says which of the trailing arguments
 * keep their defaults). Offsets, sizes and corner radii are packed float pairs; colours are
 * Compose colour values; a style is null (fill) or a StrokeStyle.
 */
public class CanvasOps implements Density {
    private final Canvas canvas;
    private final Density density;
    private float width;
    private float height;
    private final boolean rtl;
    /** Set for a draw scope's context, whose canvas, size, density and direction are params' (null for a node's). */
    private final DrawParams params;

    public CanvasOps(Canvas canvas, LayoutNode node, float width, float height) {
        this.canvas = canvas;
        this.density = node;
        this.width = width;
        this.height = height;
        this.rtl = node.isRtl();
        this.params = null;
    }

    /** A scope that draws wherever params currently point (Compose's CanvasDrawScope.drawContext). */
    protected CanvasOps(DrawParams params) {
        this.canvas = null;
        this.density = null;
        this.rtl = false;
        this.params = params;
    }

    public final Canvas getCanvas() {
        return params != null ? params.canvas.nativeCanvas() : canvas;
    }

    /** The size of the area, width's float bits high and height's low. */
    public final long getSize() {
        return params != null ? params.size : pack(width, height);
    }

    /** Sets the size of the area (DrawContext.size = size). */
    public final void setSize(long size) {
        if (params != null) {
            params.size = size;
        } else {
            width = x(size);
            height = y(size);
        }
    }

    /** The middle of the area. */
    public final long getCenter() {
        return pack(width() / 2f, height() / 2f);
    }

    public final boolean isRtl() {
        return params != null ? params.layoutDirection == Direction.Rtl : rtl;
    }

    @Override
    public final float getDensity() {
        return params != null ? params.density.getDensity() : density.getDensity();
    }

    @Override
    public final float getFontScale() {
        return params != null ? params.density.getFontScale() : density.getFontScale();
    }

    private float width() {
        return x(getSize());
    }

    private float height() {
        return y(getSize());
    }

    // ---- draw functions ------------------------------------------------------------------------

    /** drawLine(color, start, end, strokeWidth = hairline, cap = Butt, pathEffect = null). */
    public static void drawLine(CanvasOps scope, long color, long start, long end, float strokeWidth, int cap,
            PathEffectWrapper pathEffect, int mask) {
        Paint paint = paint(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth((mask & 8) != 0 ? 0f : strokeWidth);
        paint.setStrokeCap(StrokeStyle.cap((mask & 16) != 0 ? 0 : cap));
        if ((mask & 32) == 0 && pathEffect != null) {
            paint.setPathEffect(pathEffect.effect);
        }
        scope.getCanvas().drawLine(x(start), y(start), x(end), y(end), paint);
    }

    /** drawPath(path, color, alpha = 1, style = Fill). */
    public static void drawPath(CanvasOps scope, PathImpl path, long color, StrokeStyle style, int mask) {
        Paint paint = paint(color);
        StrokeStyle.apply((mask & 8) != 0 ? null : style, paint);
        scope.getCanvas().drawPath(path.androidPath, paint);
    }

    /** drawPath(path, brush, alpha = 1, style = Fill). */
    public static void drawPathWithBrush(CanvasOps scope, PathImpl path, Object brush, float alpha, StrokeStyle style, int mask) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        applyBrush(brush, paint, scope.width(), scope.height());
        if ((mask & 4) == 0) {
            paint.setAlpha(Math.round(paint.getAlpha() * alpha));
        }
        StrokeStyle.apply((mask & 8) != 0 ? null : style, paint);
        scope.getCanvas().drawPath(path.androidPath, paint);
    }

    /** drawCircle(color, radius = half the smaller side, center = the middle, alpha = 1, style = Fill). */
    public static void drawCircle(CanvasOps scope, long color, float radius, long center, StrokeStyle style, int mask) {
        Paint paint = paint(color);
        StrokeStyle.apply((mask & 16) != 0 ? null : style, paint);
        float r = (mask & 2) != 0 ? Math.min(scope.width(), scope.height()) / 2f : radius;
        long c = (mask & 4) != 0 ? scope.getCenter() : center;
        scope.getCanvas().drawCircle(x(c), y(c), r, paint);
    }

    /** drawRect(color, topLeft = zero, size = the rest of the area, alpha = 1, style = Fill). */
    public static void drawRect(CanvasOps scope, long color, long topLeft, long size, float alpha, StrokeStyle style, int mask) {
        Paint paint = paint(color);
        if ((mask & 8) == 0) {
            paint.setAlpha(Math.round(paint.getAlpha() * alpha));
        }
        StrokeStyle.apply((mask & 16) != 0 ? null : style, paint);
        long origin = (mask & 2) != 0 ? 0L : topLeft;
        long extent = (mask & 4) != 0 ? pack(scope.width() - x(origin), scope.height() - y(origin)) : size;
        scope.getCanvas().drawRect(x(origin), y(origin), x(origin) + x(extent), y(origin) + y(extent), paint);
    }

    /** drawRoundRect(color, topLeft = zero, size = the rest, cornerRadius = zero, style = Fill). */
    public static void drawRoundRect(CanvasOps scope, long color, long topLeft, long size, long cornerRadius,
            StrokeStyle style, int mask) {
        Paint paint = paint(color);
        StrokeStyle.apply((mask & 16) != 0 ? null : style, paint);
        long origin = (mask & 2) != 0 ? 0L : topLeft;
        long extent = (mask & 4) != 0 ? pack(scope.width() - x(origin), scope.height() - y(origin)) : size;
        long radius = (mask & 8) != 0 ? 0L : cornerRadius;
        RectF rect = new RectF(x(origin), y(origin), x(origin) + x(extent), y(origin) + y(extent));
        scope.getCanvas().drawRoundRect(rect, x(radius), y(radius), paint);
    }

    /** A paint of a Compose colour. */
    static Paint paint(long color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ChartColor.toArgb(color));
        return paint;
    }

    /** Sets paint to paint with brush (a SolidBrush or a GradientShader) over an area of the given size. */
    static void applyBrush(Object brush, Paint paint, float width, float height) {
        if (brush instanceof SolidBrush) {
            paint.setColor(ChartColor.toArgb(((SolidBrush) brush).color));
        } else if (brush instanceof GradientShader) {
            paint.setColor(0xff000000);
            paint.setShader(((GradientShader) brush).shader(width, height));
        } else {
            throw new IllegalArgumentException("Not a brush: " + brush);
        }
    }

    static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
