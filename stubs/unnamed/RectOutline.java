package unnamed;

import android.graphics.RectF;

/** Stands in for Compose's Outline.Rectangle: a shape's outline that is a rectangle (shape). */
public final class RectOutline implements ShapeOutline, OutlineShape {
    public final RectF shape;

    public RectOutline(RectF shape) {
        this.shape = shape;
    }
}
