package unnamed;

/** Stands in for androidx.compose.ui.graphics.SolidColor under its own name (SolidBrush is the stand-in's). */
public class SolidColor extends SolidBrush {
    public SolidColor(long color) {
        super(color);
    }
}
