package unnamed;

/**
 * Stands in for androidx.compose.ui.graphics.Color (boxed) under the name some screens give it,
 * with the constant they read.
 */
public class AlphaColor extends ChartColor {
    public static final long black = ChartColor.Black;

    public AlphaColor(long value) {
        super(value);
    }
}
