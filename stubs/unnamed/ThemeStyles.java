package unnamed;

/**
 * Stands in for material3's TypographyKeyTokens as an alert dialog's content picks its text styles
 * (DialogTokens): the title, the supporting text and the button labels.
 */
public enum ThemeStyles {
    /** The title: headlineSmall. */
    TopText,
    /** The supporting text: bodyMedium. */
    BottomText,
    /** The buttons' labels: labelLarge. */
    MainText;

    /** The style of this key in a type scale. */
    TextStyle in(TypeScale scale) {
        switch (this) {
            case TopText:
                return scale.headlineSmall;
            case BottomText:
                return scale.bodyMedium;
            default:
                return scale.labelLarge;
        }
    }
}
