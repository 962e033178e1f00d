package unnamed;

/**
 * Stands in for material3's Text under the name PetScreenContent calls it by; the weight comes as
 * a FontWeight, a style that sets only a weight (TextStyle.body), or null (see TextRenderer).
 */
public final class TextComponents {
    private TextComponents() {
    }

    public static void text(String text, UiModifier modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            TextAlignValue textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style,
            Composer composer, int changed, int changed1, int defaults) {
        TextRenderer.render(text, (ModifierChain) modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
