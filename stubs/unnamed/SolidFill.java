package unnamed;

/** Stands in for androidx.compose.ui.graphics.SolidColor under the name the robot screens give it. */
public class SolidFill extends SolidColor {
    public SolidFill(long color) {
        super(color);
    }
}
