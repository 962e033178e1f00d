package unnamed;

/**
 * The app palette under the name the region, firmware and robot dialogs give it: the colours they
 * read, each one ChartColors' colour of the same role.
 */
public interface AppColors {
    long accent = ChartColors.accent;

    static long primaryText() {
        return ChartColors.textColor();
    }

    static long secondaryText() {
        return ChartColors.secondaryText();
    }

    /** Hints and switched-off values (a sleep schedule's disabled day). */
    static long hintText() {
        return ChartColors.offColor();
    }
}
