package unnamed;

import android.graphics.Path;

/**
 * Stands in for androidx.compose.ui.graphics.RectangleShape under the type name ComposeUiHelpers
 * gives the screen's background shape: the box itself.
 */
public final class ShapeDef implements Shape {
    public static final ShapeDef RECTANGLE = new ShapeDef();

    private ShapeDef() {
    }

    @Override
    public Path outline(float width, float height, Density density, boolean rtl) {
        return Shapes.RECTANGLE.outline(width, height, density, rtl);
    }

    @Override
    public String toString() {
        return "RectangleShape";
    }
}
