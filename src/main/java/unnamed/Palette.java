package unnamed;

/**
 * The app palette under the name the message list, settings and visit screens give it: the
 * colours they read, each one ChartColors' colour of the same role.
 */
public interface Palette {
    /** The palette itself, as the settings screens read it before its colours. */
    ColorSet THEME = ChartColors.palette;
    long ACCENT = ChartColors.accent;
    long accent = ChartColors.accent;
    long HIGHLIGHT = ChartColors.highlight;
    long highlight = ChartColors.highlight;
    long neutralColor = ChartColors.neutralColor;

    static long primaryText() {
        return ChartColors.textColor();
    }

    static long textPrimary() {
        return ChartColors.textColor();
    }

    static long textSecondary() {
        return ChartColors.secondaryText();
    }

    static long mutedText() {
        return ChartColors.secondaryText();
    }

    static long faintText() {
        return ChartColors.offColor();
    }

    static long dividerColor() {
        return ChartColors.dividerColor();
    }

    static long iconTint() {
        return ChartColors.iconColor();
    }

    static long surface() {
        return ChartColors.surfaceColor();
    }
}
