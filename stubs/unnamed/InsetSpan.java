package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Stands in for Compose text's LetterSpacingSpanEm: letter spacing given in em (the callers' name
 * for it is InsetSpan).
 */
public final class InsetSpan extends MetricAffectingSpan {
    public final float letterSpacing;

    public InsetSpan(float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setLetterSpacing(letterSpacing);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setLetterSpacing(letterSpacing);
    }
}
