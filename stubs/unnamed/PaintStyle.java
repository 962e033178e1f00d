package unnamed;

/**
 * Stands in for material3's CheckboxColors and CheckboxDefaults.colors(): the colours of a
 * checkbox's checkmark, box and border in each state, which the first commit's checkbox
 * (ComposeUiHelpers.SwitchWithHandler) draws with.
 */
public final class PaintStyle {
    public final long checkedCheckmarkColor;
    public final long uncheckedCheckmarkColor;
    public final long checkedBoxColor;
    public final long uncheckedBoxColor;
    public final long disabledCheckedBoxColor;
    public final long disabledUncheckedBoxColor;
    public final long disabledIndeterminateBoxColor;
    public final long checkedBorderColor;
    public final long uncheckedBorderColor;
    public final long disabledBorderColor;
    public final long disabledUncheckedBorderColor;
    public final long disabledIndeterminateBorderColor;

    public PaintStyle(long checkedCheckmarkColor, long uncheckedCheckmarkColor, long checkedBoxColor, long uncheckedBoxColor,
            long disabledCheckedBoxColor, long disabledUncheckedBoxColor, long disabledIndeterminateBoxColor, long checkedBorderColor,
            long uncheckedBorderColor, long disabledBorderColor, long disabledUncheckedBorderColor, long disabledIndeterminateBorderColor) {
        this.checkedCheckmarkColor = checkedCheckmarkColor;
        this.uncheckedCheckmarkColor = uncheckedCheckmarkColor;
        this.checkedBoxColor = checkedBoxColor;
        this.uncheckedBoxColor = uncheckedBoxColor;
        this.disabledCheckedBoxColor = disabledCheckedBoxColor;
        this.disabledUncheckedBoxColor = disabledUncheckedBoxColor;
        this.disabledIndeterminateBoxColor = disabledIndeterminateBoxColor;
        this.checkedBorderColor = checkedBorderColor;
        this.uncheckedBorderColor = uncheckedBorderColor;
        this.disabledBorderColor = disabledBorderColor;
        this.disabledUncheckedBorderColor = disabledUncheckedBorderColor;
        this.disabledIndeterminateBorderColor = disabledIndeterminateBorderColor;
    }

    /**
     * CheckboxDefaults.colors() from the colour scheme in force: a primary box with an onPrimary
     * checkmark when checked, an onSurfaceVariant border when not, onSurface at 38% when disabled.
     */
    public static PaintStyle defaultColors(Composer composer) {
        ThemeColors scheme = ThemeDefaults.colors(composer);
        long checked = scheme.primary;
        long unchecked = scheme.onSurfaceVariant;
        long disabled = ChartColor.withAlpha(0.38f, scheme.onSurface);
        long transparent = ChartColor.withAlpha(0f, ChartColor.Black);
        return new PaintStyle(scheme.onPrimary, transparent, checked, transparent, disabled, transparent, disabled, checked, unchecked,
                disabled, disabled, disabled);
    }

    /**
     * The spec the checkbox animates its colours with toward state: a tween of 100 ms when it turns
     * off, 50 ms when it turns on or indeterminate (material3's box out and box in durations).
     */
    public static TweenAnimation colorAnimationSpec(ThumbState state, Composer composer) {
        return new TweenAnimation(state == ThumbState.Off ? 100 : 50);
    }
}
