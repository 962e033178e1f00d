package unnamed;

/** Stands in for a boxed androidx.compose.ui.graphics.Color (see ChartColor) under the name the inbox uses, with its white and black. */
public class ColorValue extends ChartColor {
    public static final long white = ChartColor.White;
    public static final long black = ChartColor.Black;

    public ColorValue(long value) {
        super(value);
    }
}
