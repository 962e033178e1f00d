package unnamed;

/**
 * Stands in for androidx.compose.ui.graphics.RectangleShape under the type name ComposeUiHelpers
 * gives the screen's background shape: the box itself (RectShape).
 */
public final class ShapeDef extends RectShape {
    public static final ShapeDef RECTANGLE = new ShapeDef();

    private ShapeDef() {
    }
}
