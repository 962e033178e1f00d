package unnamed;

/**
 * The app palette under the name the robot screens give it: its instance (palette, scheme) and
 * the colours they read, each one ChartColors' colour of the same role.
 */
public interface ColorPalette {
    ChartColors palette = ChartColors.INSTANCE;
    ChartColors scheme = ChartColors.INSTANCE;
    long accent = ChartColors.accent;
    long highlight = ChartColors.highlight;
    long selectedColor = ChartColors.accentColor;

    static long pick(long darkArgb, long lightArgb) {
        return ChartColors.themed(darkArgb, lightArgb);
    }

    static long themed(long darkArgb, long lightArgb) {
        return ChartColors.themed(darkArgb, lightArgb);
    }

    static long dialogColor() {
        return ChartColors.surfaceColor();
    }

    static long backgroundColor() {
        return ChartColors.background();
    }

    static long inactiveColor() {
        return ChartColors.offColor();
    }

    static long primaryText() {
        return ChartColors.textColor();
    }

    static long textColor() {
        return ChartColors.textColor();
    }

    static long secondaryText() {
        return ChartColors.secondaryText();
    }

    static long secondaryTextColor() {
        return ChartColors.secondaryText();
    }
}
