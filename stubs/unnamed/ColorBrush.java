package unnamed;

/** Stands in for androidx.compose.ui.graphics.SolidColor under the name the inbox uses (see SolidColor). */
public class ColorBrush extends SolidColor {
    public ColorBrush(long color) {
        super(color);
    }
}
