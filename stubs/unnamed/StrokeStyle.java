package unnamed;

import android.graphics.Paint;

/**
 * Stands in for androidx.compose.ui.graphics.drawscope.Stroke: draw the outline of a shape. The
 * constructor is the compiled $default form: the mask keeps miter (bit 1), cap (bit 2), join (bit
 * 3) and pathEffect (bit 4) at their defaults (4, Butt, Miter, none).
 */
public final class StrokeStyle extends DrawStyle {
    public final float width;
    public final float miter;
    /** 0 Butt, 1 Round, 2 Square. */
    public final int cap;
    /** 0 Miter, 1 Round, 2 Bevel. */
    public final int join;
    public final PathEffectWrapper pathEffect;

    public StrokeStyle(float width, float miter, int cap, int join, PathEffectWrapper pathEffect, int mask) {
        this.width = (mask & 1) != 0 ? 0f : width;
        this.miter = (mask & 2) != 0 ? 4f : miter;
        this.cap = (mask & 4) != 0 ? 0 : cap;
        this.join = (mask & 8) != 0 ? 0 : join;
        this.pathEffect = (mask & 16) != 0 ? null : pathEffect;
    }

    /** Sets paint to fill (style null) or to stroke with style. */
    static void apply(StrokeStyle style, Paint paint) {
        if (style == null) {
            paint.setStyle(Paint.Style.FILL);
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(style.width);
        paint.setStrokeMiter(style.miter);
        paint.setStrokeCap(cap(style.cap));
        paint.setStrokeJoin(style.join == 1 ? Paint.Join.ROUND : style.join == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
        paint.setPathEffect(style.pathEffect != null ? style.pathEffect.effect : null);
    }

    static Paint.Cap cap(int cap) {
        return cap == 1 ? Paint.Cap.ROUND : cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT;
    }
}
