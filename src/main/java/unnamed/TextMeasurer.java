/*
 * Measures the width of text for a given paint and direction, caching each intermediate result.
 * measureWidth first asks computeMetrics for boring-layout metrics. If there are none, it measures
 * the text from getDisplayText with Layout.getDesiredWidth and then adds 0.5 for some spans or for
 * letter spacing. Each of the three computations runs at most once per instance, with NaN or the
 * metricsComputed flag marking what has not yet been computed.
 */
package unnamed;

import android.os.Build;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;

public final class TextMeasurer {
    public final CharSequence text;
    public final TextPaint paint;
    public final byte textDirection;
    public float cachedWidth;
    public CharSequence cachedText;
    public BoringLayout.Metrics metrics;
    public boolean metricsComputed;
    public float cachedDesiredWidth;

    public TextMeasurer(CharSequence charSequence, TextPaint textPaint, int i) {
        this.text = charSequence;
        this.paint = textPaint;
        this.textDirection = (byte) i;
        // NaN means not yet measured, because 0 is a valid width.
        this.cachedWidth = Float.NaN;
        this.cachedDesiredWidth = Float.NaN;
    }

    public final BoringLayout.Metrics computeMetrics() {
        if (!this.metricsComputed) {
            TextDirectionHeuristic fromId = TextDirections.fromId(this.textDirection);
            int i = Build.VERSION.SDK_INT;
            CharSequence charSequence = this.text;
            TextPaint textPaint = this.paint;
            // On API 33 and later a helper computes the metrics for either direction. Earlier
            // versions only test text that is not right-to-left with BoringLayout.isBoring, and
            // right-to-left text gets null.
            BoringLayout.Metrics boringMetrics = i >= 33 ? MetricsApi33.boringMetrics(charSequence, textPaint, fromId) : !fromId.isRtl(charSequence, 0, charSequence.length()) ? BoringLayout.isBoring(charSequence, textPaint, null) : null;
            this.metrics = boringMetrics;
            // The flag is needed because null is a valid cached result, so the metrics field alone
            // cannot show whether the check ran.
            this.metricsComputed = true;
        }
        return this.metrics;
    }

    public final CharSequence getDisplayText() {
        CharSequence charSequence = this.cachedText;
        if (charSequence == null) {
            CharSequence charSequence2 = this.text;
            // Only spanned text containing character styles is rewritten, and any other text is
            // cached as it is.
            if ((charSequence2 instanceof Spanned) && RobotInsights.hasSpan((Spanned) charSequence2, CharacterStyle.class)) {
                Spanned spanned = (Spanned) charSequence2;
                CharacterStyle[] characterStyleArr = (CharacterStyle[]) spanned.getSpans(0, charSequence2.length(), CharacterStyle.class);
                if (characterStyleArr != null && characterStyleArr.length != 0) {
                    SpannableString spannableString = null;
                    for (CharacterStyle characterStyle : characterStyleArr) {
                        // Spans that affect metrics are kept. Other spans are removed from a copy
                        // made on the first removal, so the original text is left untouched.
                        if (!(characterStyle instanceof MetricAffectingSpan)) {
                            if (spannableString == null) {
                                spannableString = new SpannableString(charSequence2);
                            }
                            spannableString.removeSpan(characterStyle);
                        }
                    }
                    charSequence2 = spannableString != null ? spannableString : charSequence2;
                }
            }
            this.cachedText = charSequence2;
            return charSequence2;
        }
        charSequence.getClass();
        return charSequence;
    }

    public final float measureWidth() {
        if (!Float.isNaN(this.cachedWidth)) {
            return this.cachedWidth;
        }
        BoringLayout.Metrics computeMetrics = computeMetrics();
        // -1 marks missing metrics and sends the width to getDesiredWidth, whose result is rounded
        // up. For example, 41.2 becomes 42.
        float f = computeMetrics != null ? computeMetrics.width : -1;
        TextPaint textPaint = this.paint;
        if (f < 0.0f) {
            f = (float) Math.ceil(Layout.getDesiredWidth(getDisplayText(), 0, getDisplayText().length(), textPaint));
        }
        // A zero width stays zero. Any other width gets 0.5 more when the text has PaddingSpan or
        // InsetSpan spans or the paint has letter spacing, so 42 becomes 42.5.
        if (f != 0.0f) {
            CharSequence charSequence = this.text;
            if ((charSequence instanceof Spanned) && (RobotInsights.hasSpan((Spanned) charSequence, PaddingSpan.class) || RobotInsights.hasSpan((Spanned) charSequence, InsetSpan.class))) {
                f += 0.5f;
            } else if (textPaint.getLetterSpacing() != 0.0f) {
                f += 0.5f;
            }
        }
        this.cachedWidth = f;
        return f;
    }
}
