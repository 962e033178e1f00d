package unnamed;

import android.graphics.PathMeasure;

/**
 * Stands in for material3's CheckDrawingCache: the checkmark's full path, a measure of it and the
 * part of it to draw, kept between draws of one checkbox.
 */
public final class ThumbHolder {
    public final PathImpl checkPath = Paths.newPath();
    public final PathMeasure pathMeasure = new PathMeasure();
    public final PathImpl pathToDraw = Paths.newPath();
}
