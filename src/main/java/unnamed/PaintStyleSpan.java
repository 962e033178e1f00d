/*
 * Text span that applies a DrawStyle to the TextPaint at draw time. FillStyle switches the paint
 * to fill. StrokeStyle switches it to stroke and copies width, miter, join, cap and path effect.
 * Any other style throws NoWhenBranchMatchedException.
 */
package unnamed;

import android.graphics.Paint;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class PaintStyleSpan extends CharacterStyle implements UpdateAppearance {
    public final DrawStyle style;

    public PaintStyleSpan(DrawStyle drawStyle) {
        this.style = drawStyle;
    }

    @Override  // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        if (textPaint == null) {
            return;
        }
        Paint.Join join;
        Paint.Cap cap;
        DrawStyle style = this.style;
        // Fill returns before the stroke settings, leaving width, join and cap as the paint
        // already had them.
        if(Intrinsics.areEqual(style, FillStyle.INSTANCE)) {
            textPaint.setStyle(Paint.Style.FILL);
            return;
        }

        if(style instanceof StrokeStyle) {
            textPaint.setStyle(Paint.Style.STROKE);
            StrokeStyle stroke = (StrokeStyle)style;
            textPaint.setStrokeWidth(stroke.width);
            textPaint.setStrokeMiter(stroke.miter);
            int joinType = stroke.join;
            // Join codes 0, 1 and 2 map to MITER, ROUND and BEVEL; any other code, such as 5,
            // falls back to MITER.
            if(joinType == 0) {
                join = Paint.Join.MITER;
            } else if(joinType == 1) {
                join = Paint.Join.ROUND;
            } else if(joinType == 2) {
                join = Paint.Join.BEVEL;
            } else {
                join = Paint.Join.MITER;
            }

            textPaint.setStrokeJoin(join);
            int capType = stroke.cap;
            // Cap codes 0, 1 and 2 map to BUTT, ROUND and SQUARE, and any other code gives BUTT.
            if(capType == 0) {
                cap = Paint.Cap.BUTT;
            } else if(capType == 1) {
                cap = Paint.Cap.ROUND;
            } else if(capType == 2) {
                cap = Paint.Cap.SQUARE;
            } else {
                cap = Paint.Cap.BUTT;
            }

            textPaint.setStrokeCap(cap);
            PathEffectWrapper pathEffect = stroke.pathEffect;
            // A null wrapper clears any path effect left on the paint from earlier drawing.
            textPaint.setPathEffect(pathEffect != null ? pathEffect.effect : null);
            return;
        }

        throw new NoWhenBranchMatchedException();
    }
}
