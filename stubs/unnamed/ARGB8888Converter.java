package unnamed;

/** Stands in for material3's Text under the name the pet report calls it by (see TextRenderer). */
public final class ARGB8888Converter {
    private ARGB8888Converter() {
    }

    public static void drawText(String text, UiModifier modifier, long color, long fontSize, FontWeight fontWeight,
            long letterSpacing, TextAlignValue textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        TextRenderer.text(text, (ModifierChain) modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
