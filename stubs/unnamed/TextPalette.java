package unnamed;

/** The theme's text colour under the name the pet report reads it by (ChartColors.textColor). */
public final class TextPalette {
    private TextPalette() {
    }

    public static long textColor() {
        return ChartColors.textColor();
    }
}
