package unnamed;

/** Stands in for androidx.compose.ui.graphics.Color's companion under the name some screens give it (see ChartColor). */
public final class Colors {
    /** The colour a border's mask is drawn in (Color.Black). */
    public static final long FILL_COLOR = ChartColor.Black;
    public static final long BLACK = ChartColor.Black;
    public static final long black = ChartColor.Black;
    public static final long WHITE = ChartColor.White;
    public static final long TRANSPARENT = ChartColor.TRANSPARENT;

    private Colors() {
    }

    /** Color.copy(alpha = alpha). */
    public static long copyAlpha(float alpha, long color) {
        return ChartColor.withAlpha(alpha, color);
    }
}
