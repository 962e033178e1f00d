package unnamed;

import android.graphics.Path;

/** Stands in for androidx.compose.ui.graphics.RectangleShape under the name the chip row gives it. */
public class RectShape implements Shape {
    @Override
    public Path outline(float width, float height, Density density, boolean rtl) {
        return Shapes.RECTANGLE.outline(width, height, density, rtl);
    }

    @Override
    public String toString() {
        return "RectangleShape";
    }
}
