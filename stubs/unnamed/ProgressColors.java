package unnamed;

/** Stands in for the fill colours of a material3 checkable indicator (ProgressBarComposables.progressBar): checked or not, enabled or not. */
public final class ProgressColors {
    public final long checkedColor;
    public final long uncheckedColor;
    public final long disabledCheckedColor;
    public final long disabledUncheckedColor;

    public ProgressColors(long checkedColor, long uncheckedColor, long disabledCheckedColor, long disabledUncheckedColor) {
        this.checkedColor = checkedColor;
        this.uncheckedColor = uncheckedColor;
        this.disabledCheckedColor = disabledCheckedColor;
        this.disabledUncheckedColor = disabledUncheckedColor;
    }

    public long fillColor(boolean enabled, boolean checked) {
        if (enabled) {
            return checked ? checkedColor : uncheckedColor;
        }
        return checked ? disabledCheckedColor : disabledUncheckedColor;
    }
}
