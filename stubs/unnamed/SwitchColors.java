package unnamed;

/**
 * Stands in for material3's SwitchColors, with the colours that the platform switch can show: the
 * thumb and the track, checked and not, enabled and not.
 */
public final class SwitchColors {
    public final long checkedThumbColor;
    public final long checkedTrackColor;
    public final long uncheckedThumbColor;
    public final long uncheckedTrackColor;
    public final long disabledThumbColor;
    public final long disabledTrackColor;

    public SwitchColors(long checkedThumbColor, long checkedTrackColor, long uncheckedThumbColor, long uncheckedTrackColor,
            long disabledThumbColor, long disabledTrackColor) {
        this.checkedThumbColor = checkedThumbColor;
        this.checkedTrackColor = checkedTrackColor;
        this.uncheckedThumbColor = uncheckedThumbColor;
        this.uncheckedTrackColor = uncheckedTrackColor;
        this.disabledThumbColor = disabledThumbColor;
        this.disabledTrackColor = disabledTrackColor;
    }
}
