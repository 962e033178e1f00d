package unnamed;

import android.graphics.Path;

/** Stands in for androidx.compose.ui.graphics.Shape: the outline of a box of a given size. */
public interface Shape {
    /** The outline of a width by height box, as a platform path. */
    Path outline(float width, float height, Density density, boolean rtl);

    /**
     * Shape.createOutline(size, layoutDirection, density): the outline of a box of size (packed
     * floats, width high) as a path outline of the platform path above.
     */
    default ShapeOutline createOutline(long size, Direction layoutDirection, Density density) {
        Path path = outline(Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size), density,
                layoutDirection == Direction.Rtl);
        return new PathOutline(new PathImpl(path));
    }
}
