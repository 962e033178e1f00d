package unnamed;

/** Stands in for material3's Text under the name the settings screens give it (TextRenderer.text, same compiled form). */
public final class TextComposable {
    private TextComposable() {
    }

    public static void Text(String text, ModifierChain modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing,
            TextAlignValue textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style,
            Composer composer, int changed, int changed1, int defaults) {
        TextRenderer.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
                minLines, style, composer, changed, changed1, defaults);
    }
}
