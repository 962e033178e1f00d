package unnamed;

import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for material3's Text: a layout node that shows its text in a TextView. Arguments left
 * unset come from the style, then from LocalTextStyle, LocalContentColor and Compose's defaults
 * (14 sp, normal weight, the platform's sans-serif).
 */
public final class TextRenderer {
    private static final float DEFAULT_FONT_SIZE_SP = 14f;
    /** The view tag key of the TextParams that a text node shows. */
    private static final int R_TEXT_PARAMS = 0x7e000001;
    /** The view tag key of the packed density (InlineDensity) a text node was set up for. */
    private static final int R_TEXT_DENSITY = 0x7e000002;

    private TextRenderer() {
    }

    /** value.sp under the name some screens call it by (TextUnits.sp). */
    public static long fontSize(int value) {
        return TextUnits.sp(value);
    }

    /**
     * Text in the compiled form Java calls: the defaults mask has a bit for each parameter of
     * material3's Text by its place there (1 modifier, 2 color, 4 fontSize, 6 fontWeight, 8
     * letterSpacing, 10 textAlign, 11 lineHeight, 12 overflow, 13 softWrap, 14 maxLines, 15
     * minLines, 17 style). overflow is a TextOverflow (1 Clip, 2 Ellipsis, 3 Visible).
     */
    public static void text(String text, ModifierChain modifier, long color, long fontSize, FontWeight fontWeight,
            long letterSpacing, TextAlignValue textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        show(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
                minLines, style, composer, defaults);
    }

    /**
     * Text as ButtonBarLambda and VisitSummaryLambda (render) and HistoryContent (draw) call it,
     * also from the screens that give the weight as a style setting only it (see TextStyle.body):
     * fontWeight is a FontWeight, such a style, or null for the default weight.
     */
    public static void render(String text, ModifierChain modifier, long color, long fontSize, Object fontWeight,
            long letterSpacing, TextAlignValue textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, weightOf(fontWeight), letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    public static void draw(String text, ModifierChain modifier, long color, long fontSize, Object fontWeight,
            long letterSpacing, TextAlignValue textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, weightOf(fontWeight), letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    private static FontWeight weightOf(Object fontWeight) {
        return fontWeight instanceof TextStyle ? ((TextStyle) fontWeight).fontWeight : (FontWeight) fontWeight;
    }

    /** Text as ComposeUiHelpers calls it. */
    public static void drawText(String text, ModifierChain modifier, long color, long fontSize, FontWeight fontWeight,
            long letterSpacing, TextAlignValue textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
                minLines, style, composer, changed, changed1, defaults);
    }

    /**
     * Text of an annotated string (SpanBuilder.build()) in the compiled form Java calls: the
     * defaults mask has a bit for each parameter of material3's Text(AnnotatedString) by its place
     * there (1 modifier, 2 color, 4 fontSize, 6 fontWeight, 8 letterSpacing, 10 textAlign, 11
     * lineHeight, 12 overflow, 13 softWrap, 14 maxLines, 15 minLines, 16 inlineContent, 17
     * onTextLayout, 18 style); the callers' form has no textAlign, inline content or layout
     * callback to give.
     */
    public static void annotatedText(CharSequence text, ModifierChain modifier, long color, long fontSize, FontWeight fontWeight,
            long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            java.util.Map inlineContent, kotlin.jvm.functions.Function1 onTextLayout, TextStyle style, Composer composer, int changed,
            int defaults) {
        // The String form's mask: the same places up to minLines, textAlign left to its default,
        // and style one place lower (this form has inlineContent before onTextLayout).
        int stringDefaults = (defaults & 0xffff) | 1024 | ((defaults >> 1) & 131072);
        show(text, modifier, color, fontSize, fontWeight, letterSpacing, null, lineHeight, overflow, softWrap, maxLines, minLines,
                style, composer, stringDefaults);
    }

    /**
     * BasicText(text, modifier, style, ...): the text in the style's colour, size and weight, with
     * overflow, softWrap and the line limits (maxLines 0 or less is unlimited).
     */
    public static void basicText(CharSequence text, ModifierChain modifier, TextStyle style, int overflow, boolean softWrap,
            int maxLines, int minLines, Composer composer) {
        show(text, modifier, ChartColor.Unspecified, 0L, null, 0L, null, 0L, overflow, softWrap, maxLines, minLines, style,
                composer, 0);
    }

    private static void show(CharSequence text, ModifierChain modifier, long color, long fontSize, FontWeight fontWeight,
            long letterSpacing, TextAlignValue textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, TextStyle style, Composer composer, int defaults) {
        if ((defaults & 2) != 0 || modifier == null) {
            modifier = Modifier.INSTANCE;
        }
        if ((defaults & 4) != 0) {
            color = ChartColor.Unspecified;
        }
        if ((defaults & 16) != 0) {
            fontSize = 0L;
        }
        if ((defaults & 64) != 0) {
            fontWeight = null;
        }
        if ((defaults & 256) != 0) {
            letterSpacing = 0L;
        }
        if ((defaults & 1024) != 0) {
            textAlign = null;
        }
        if ((defaults & 2048) != 0) {
            lineHeight = 0L;
        }
        if ((defaults & 4096) != 0) {
            overflow = 1;
        }
        if ((defaults & 8192) != 0) {
            softWrap = true;
        }
        if ((defaults & 16384) != 0 || maxLines <= 0) {
            maxLines = Integer.MAX_VALUE;
        }
        if ((defaults & 32768) != 0 || minLines <= 0) {
            minLines = 1;
        }
        if ((defaults & 131072) != 0 || style == null) {
            style = (TextStyle) composer.consume(ContentColorLocals.localTextStyle);
        }
        TextStyle merged = style.merge(new TextStyle(color, fontSize, fontWeight, null, letterSpacing,
                textAlign != null ? textAlign.value : 0, lineHeight, 0));
        long resolvedColor = merged.color != ChartColor.Unspecified ? merged.color
                : ((ChartColor) composer.consume(ContentColorLocals.localContentColor)).value;
        TextParams params = new TextParams(text, merged, resolvedColor, overflow, softWrap, maxLines, minLines);
        ComposeNodes.emit(composer, TEXT, modifier, params, SHOW_TEXT, null);
    }

    /**
     * The policy of a text node: the width is the text's width on one line (the first commit's
     * TextMeasurer, Compose's LayoutIntrinsics) when it fits, else the largest allowed, where the
     * TextView wraps it; the height is what the TextView needs at that width.
     */
    private static final MeasurePolicy TEXT = new MeasurePolicy() {
        @Override
        public long measure(LayoutNode node, java.util.List<LayoutNode> children, Constraints constraints) {
            TextView view = (TextView) node.getContent();
            if (view == null) {
                return LinearLayouts.pack(constraints.minWidth, constraints.minHeight);
            }
            byte direction = (byte) (node.isRtl() ? 3 : 2);
            TextMeasurer intrinsics = new TextMeasurer(view.getText(), view.getPaint(), direction);
            int singleLine = (int) Math.ceil(intrinsics.measureWidth());
            int width = constraints.constrainWidth(singleLine);
            long size = node.measureContent(new Constraints(width, width, constraints.minHeight, constraints.maxHeight));
            node.placeContent(0, 0);
            return size;
        }

        @Override
        public String toString() {
            return "Text";
        }
    };

    /** What a text node shows. */
    static final class TextParams {
        final CharSequence text;
        final TextStyle style;
        final long color;
        final int overflow;
        final boolean softWrap;
        final int maxLines;
        final int minLines;

        TextParams(CharSequence text, TextStyle style, long color, int overflow, boolean softWrap, int maxLines, int minLines) {
            this.text = text;
            this.style = style;
            this.color = color;
            this.overflow = overflow;
            this.softWrap = softWrap;
            this.maxLines = maxLines;
            this.minLines = minLines;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof TextParams)) {
                return false;
            }
            TextParams p = (TextParams) other;
            boolean sameText = p.text instanceof Spanned || text instanceof Spanned ? p.text.equals(text) : TextUtils.equals(p.text, text);
            return sameText && p.style.equals(style) && p.color == color && p.overflow == overflow
                    && p.softWrap == softWrap && p.maxLines == maxLines && p.minLines == minLines;
        }

        @Override
        public int hashCode() {
            return Objects.hash(text.toString(), style, color, overflow, softWrap, maxLines, minLines);
        }
    }

    /** Sets up (or makes) the TextView of a text node. */
    private static final Function2 SHOW_TEXT = (nodeObject, paramsObject) -> {
        LayoutNode node = (LayoutNode) nodeObject;
        TextParams params = (TextParams) paramsObject;
        // A text is set up again when what it shows or the density it was set up for changes.
        Long density = InlineDensity.packDensity(node.getDensity(), node.getFontScale());
        if (params.equals(node.getTag(R_TEXT_PARAMS)) && density.equals(node.getTag(R_TEXT_DENSITY))) {
            return Unit.INSTANCE;
        }
        node.setTag(R_TEXT_PARAMS, params);
        node.setTag(R_TEXT_DENSITY, density);
        TextView view = node.getContent() instanceof TextView ? (TextView) node.getContent() : null;
        if (view == null) {
            view = new TextView(node.getContext());
            view.setIncludeFontPadding(false);
            view.setPadding(0, 0, 0, 0);
            view.setBackground(null);
            node.setContent(view);
        }
        TextStyle style = params.style;
        float fontScale = node.getFontScale();
        float pixelsPerDp = node.getDensity();
        float sizeSp = TextUnits.isSpecified(style.fontSize) ? TextUnits.value(style.fontSize) : DEFAULT_FONT_SIZE_SP;
        float sizePx = sizeSp * fontScale * pixelsPerDp;
        view.setText(params.text);
        view.setTextColor(ChartColor.toArgb(params.color));
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx);
        FontWeight weight = style.fontWeight != null ? style.fontWeight : FontWeight.Normal;
        FontFamilyValue family = style.fontFamily != null ? style.fontFamily : FontFamilyValue.Default;
        Typeface typeface = family.resolve(weight);
        view.setTypeface(typeface);
        // Font synthesis: a light font asked for at a heavy weight is drawn emboldened.
        view.getPaint().setFakeBoldText(weight.weight >= 600 && family.fonts != null && !family.hasWeight(weight));
        if (TextUnits.isSpecified(style.letterSpacing)) {
            float value = TextUnits.value(style.letterSpacing);
            view.setLetterSpacing((style.letterSpacing & TextUnits.EM) != 0 && (style.letterSpacing & TextUnits.SP) == 0
                    ? value : value / sizeSp);
        }
        if (TextUnits.isSpecified(style.lineHeight)) {
            float value = TextUnits.value(style.lineHeight);
            boolean em = (style.lineHeight & TextUnits.EM) != 0 && (style.lineHeight & TextUnits.SP) == 0;
            view.setLineHeight(Math.round(em ? value * sizePx : value * fontScale * pixelsPerDp));
        }
        view.setGravity(gravity(style.textAlign));
        if (style.textAlign == 4) {
            view.setJustificationMode(android.text.Layout.JUSTIFICATION_MODE_INTER_WORD);
        }
        view.setHorizontallyScrolling(!params.softWrap);
        view.setMaxLines(params.softWrap ? params.maxLines : 1);
        view.setMinLines(params.minLines);
        view.setEllipsize(params.overflow == 2 ? TextUtils.TruncateAt.END : null);
        node.requestLayout();
        return Unit.INSTANCE;
    };

    private static int gravity(int textAlign) {
        switch (textAlign) {
            case 1:
                return Gravity.LEFT | Gravity.TOP;
            case 2:
                return Gravity.RIGHT | Gravity.TOP;
            case 3:
                return Gravity.CENTER_HORIZONTAL | Gravity.TOP;
            case 6:
                return Gravity.END | Gravity.TOP;
            default:
                return Gravity.START | Gravity.TOP;
        }
    }
}
