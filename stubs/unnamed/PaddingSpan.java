package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Stands in for Compose text's LetterSpacingSpanPx: letter spacing given in pixels (the callers'
 * name for it is PaddingSpan).
 */
public final class PaddingSpan extends MetricAffectingSpan {
    public final float letterSpacing;

    public PaddingSpan(float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }

    private void apply(TextPaint paint) {
        float size = paint.getTextSize() * paint.getTextScaleX();
        if (size != 0f) {
            paint.setLetterSpacing(letterSpacing / size);
        }
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        apply(paint);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        apply(paint);
    }
}
