package unnamed;

/**
 * Stands in for Compose's Outline.Generic: a shape's outline that is any path. The border drawing
 * reads it as path (a PathBuilder), a layer's clip as shape (that builder's platform path).
 */
public final class PathOutline implements ShapeOutline, OutlineShape {
    public final PathBuilder path;
    public final PathImpl shape;

    public PathOutline(PathBuilder path) {
        this.path = path;
        this.shape = path.graphicsPath;
    }

    public PathOutline(PathImpl shape) {
        this(new PathBuilder(shape));
    }
}
