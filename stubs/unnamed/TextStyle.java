package unnamed;

import java.util.Objects;

/**
 * Stands in for androidx.compose.ui.text.TextStyle: how a text looks. Unset values are Unspecified
 * (colours, text units) or null, and give way to the text's own arguments and the defaults. The
 * constructor is the compiled $default form: mask bits, by the real parameters' places, keep
 * color (0), fontSize (1), fontWeight (2), fontFamily (5), letterSpacing (7), textAlign (15) and
 * lineHeight (17) unset.
 */
public final class TextStyle {
    /**
     * TextStyle.copy in the compiled form the shared widgets call: each argument whose bit is set
     * in mask (the bits of the constructor's mask) keeps the value of style; the eighth argument
     * (a text indent) is not kept by this stand-in.
     */
    public static TextStyle copy(TextStyle style, long color, long fontSize, FontWeight fontWeight, FontFamilyValue fontFamily,
            long letterSpacing, long lineHeight, Object textIndent, int mask) {
        return new TextStyle((mask & 1) != 0 ? style.color : color, (mask & 2) != 0 ? style.fontSize : fontSize,
                (mask & 4) != 0 ? style.fontWeight : fontWeight, (mask & 32) != 0 ? style.fontFamily : fontFamily,
                (mask & 128) != 0 ? style.letterSpacing : letterSpacing, style.textAlign,
                (mask & 131072) != 0 ? style.lineHeight : lineHeight, 0);
    }

    /** The style that sets nothing. */
    public static final TextStyle Default = new TextStyle(0L, 0L, null, null, 0L, 0, 0L, 0xffffff);
    public static final TextStyle DEFAULT = Default;
    /**
     * The font weights some screens read from this holder (they hold them as TextStyle, which
     * they are not: they are FontWeights).
     */
    public static final FontWeight body = FontWeight.Normal;
    public static final FontWeight label = new FontWeight(500);
    public static final FontWeight LABEL = label;
    public static final FontWeight headline = FontWeight.W600;

    public final long color;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final FontFamilyValue fontFamily;
    public final long letterSpacing;
    /** A TextAlignValue's value, or 0 for none. */
    public final int textAlign;
    public final long lineHeight;
    /** The character part of the style (SpanStyle): this style itself. */
    public final TextStyle spanStyle = this;

    public TextStyle(long color, long fontSize, FontWeight fontWeight, FontFamilyValue fontFamily, long letterSpacing,
            int textAlign, long lineHeight, int mask) {
        this.color = (mask & 1) != 0 ? ChartColor.Unspecified : color;
        this.fontSize = (mask & 2) != 0 ? 0L : fontSize;
        this.fontWeight = (mask & 4) != 0 ? null : fontWeight;
        this.fontFamily = (mask & 32) != 0 ? null : fontFamily;
        this.letterSpacing = (mask & 128) != 0 ? 0L : letterSpacing;
        this.textAlign = (mask & 32768) != 0 ? 0 : textAlign;
        this.lineHeight = (mask & 131072) != 0 ? 0L : lineHeight;
    }

    /** This style with other's set values in place of its own (TextStyle.merge). */
    public TextStyle merge(TextStyle other) {
        if (other == null || other == Default) {
            return this;
        }
        return new TextStyle(other.color != ChartColor.Unspecified ? other.color : color,
                TextUnits.isSpecified(other.fontSize) ? other.fontSize : fontSize,
                other.fontWeight != null ? other.fontWeight : fontWeight,
                other.fontFamily != null ? other.fontFamily : fontFamily,
                TextUnits.isSpecified(other.letterSpacing) ? other.letterSpacing : letterSpacing,
                other.textAlign != 0 ? other.textAlign : textAlign,
                TextUnits.isSpecified(other.lineHeight) ? other.lineHeight : lineHeight, 0);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextStyle)) {
            return false;
        }
        TextStyle s = (TextStyle) other;
        return s.color == color && s.fontSize == fontSize && Objects.equals(s.fontWeight, fontWeight)
                && Objects.equals(s.fontFamily, fontFamily) && s.letterSpacing == letterSpacing
                && s.textAlign == textAlign && s.lineHeight == lineHeight;
    }

    @Override
    public int hashCode() {
        return Objects.hash(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight);
    }

    @Override
    public String toString() {
        return "TextStyle(color=" + ChartColor.describe(color) + ", fontSize=" + TextUnits.value(fontSize)
                + ", fontWeight=" + fontWeight + ", fontFamily=" + fontFamily + ")";
    }
}
