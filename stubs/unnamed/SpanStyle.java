package unnamed;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;

/**
 * Stands in for androidx.compose.ui.text.SpanStyle: how a range of an annotated string looks. The
 * constructor is the compiled $default form: the mask has a bit for each parameter by its place,
 * set where the default (unspecified, none) stands. Baseline shift, geometric transform, locale
 * list and shadow are not drawn (the callers give none).
 */
public final class SpanStyle {
    public final long color;
    public final long fontSize;
    public final FontWeight fontWeight;
    /** FontStyle: 0 normal, 1 italic; null for unset. */
    public final Integer fontStyle;
    public final Integer fontSynthesis;
    public final FontFamilyValue fontFamily;
    public final String fontFeatureSettings;
    public final long letterSpacing;
    public final long background;
    /** TextDecoration's mask: 1 underline, 2 line through; null for none. */
    public final Integer textDecoration;

    public SpanStyle(long color, long fontSize, FontWeight fontWeight, Integer fontStyle, Integer fontSynthesis,
            FontFamilyValue fontFamily, String fontFeatureSettings, long letterSpacing, Float baselineShift,
            Object textGeometricTransform, Object localeList, long background, Integer textDecoration, Object shadow, int mask) {
        this.color = (mask & 1) != 0 ? ChartColor.Unspecified : color;
        this.fontSize = (mask & 2) != 0 ? 0L : fontSize;
        this.fontWeight = (mask & 4) != 0 ? null : fontWeight;
        this.fontStyle = (mask & 8) != 0 ? null : fontStyle;
        this.fontSynthesis = (mask & 16) != 0 ? null : fontSynthesis;
        this.fontFamily = (mask & 32) != 0 ? null : fontFamily;
        this.fontFeatureSettings = (mask & 64) != 0 ? null : fontFeatureSettings;
        this.letterSpacing = (mask & 128) != 0 ? 0L : letterSpacing;
        this.background = (mask & 2048) != 0 ? ChartColor.Unspecified : background;
        this.textDecoration = (mask & 4096) != 0 ? null : textDecoration;
    }

    /** Marks text from start to end with the platform spans of this style. */
    void applyTo(SpannableStringBuilder text, int start, int end) {
        int flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
        if (color != ChartColor.Unspecified) {
            text.setSpan(new ForegroundColorSpan(ChartColor.toArgb(color)), start, end, flags);
        }
        if (TextUnits.isSpecified(fontSize) && (fontSize & TextUnits.SP) != 0) {
            // In dp: the span has no context to read the font scale from, so it is left out.
            text.setSpan(new AbsoluteSizeSpan(Math.round(TextUnits.value(fontSize)), true), start, end, flags);
        }
        boolean bold = fontWeight != null && fontWeight.weight >= 600;
        boolean italic = fontStyle != null && fontStyle == 1;
        if (fontFamily != null) {
            Typeface typeface = fontFamily.resolve(fontWeight != null ? fontWeight : FontWeight.Normal);
            text.setSpan(new TypefaceSpan(italic ? Typeface.create(typeface, Typeface.ITALIC) : typeface), start, end, flags);
        } else if (bold || italic) {
            text.setSpan(new StyleSpan((bold ? Typeface.BOLD : 0) | (italic ? Typeface.ITALIC : 0)), start, end, flags);
        }
        if (background != ChartColor.Unspecified) {
            text.setSpan(new BackgroundColorSpan(ChartColor.toArgb(background)), start, end, flags);
        }
        if (textDecoration != null && (textDecoration & 1) != 0) {
            text.setSpan(new UnderlineSpan(), start, end, flags);
        }
        if (textDecoration != null && (textDecoration & 2) != 0) {
            text.setSpan(new StrikethroughSpan(), start, end, flags);
        }
    }
}
