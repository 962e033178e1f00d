package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * Stands in for androidx.compose.ui.text.TextMeasurer: lays a text out on one line (or more, at
 * its line breaks) in a style, for drawing on a canvas (TextDrawer).
 */
public final class TextLayouter {
    private static final float DEFAULT_FONT_SIZE_SP = 14f;

    private final float density;
    private final float fontScale;

    public TextLayouter(Context context) {
        this.density = context.getResources().getDisplayMetrics().density;
        this.fontScale = context.getResources().getConfiguration().fontScale;
    }

    /** measure(text, style): the laid-out text and its size. */
    public static TextLayoutResult measure(TextLayouter measurer, String text, TextStyle style) {
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        float sizeSp = TextUnits.isSpecified(style.fontSize) ? TextUnits.value(style.fontSize) : DEFAULT_FONT_SIZE_SP;
        paint.setTextSize(sizeSp * measurer.fontScale * measurer.density);
        paint.setColor(ChartColor.toArgb(style.color != ChartColor.Unspecified ? style.color : ChartColor.Black));
        FontWeight weight = style.fontWeight != null ? style.fontWeight : FontWeight.Normal;
        FontFamilyValue family = style.fontFamily != null ? style.fontFamily : FontFamilyValue.Default;
        Typeface typeface = family.resolve(weight);
        paint.setTypeface(typeface);
        paint.setFakeBoldText(weight.weight >= 600 && family.fonts != null && !family.hasWeight(weight));
        int width = (int) Math.ceil(Layout.getDesiredWidth(text, paint));
        // Lays the text out at its unwrapped width with no width limit, and ignores the style's
        // letter spacing, line height and alignment, which Compose's TextMeasurer applies.
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(1, width))
                .setIncludePad(false)
                .build();
        return new TextLayoutResult(layout, width, layout.getHeight());
    }
}
