package unnamed;

import android.graphics.Path;

/** Stands in for androidx.compose.ui.graphics.Shape: the outline of a box of a given size. */
public interface Shape {
    /** The outline of a width by height box, as a platform path. */
    Path outline(float width, float height, Density density, boolean rtl);
}
