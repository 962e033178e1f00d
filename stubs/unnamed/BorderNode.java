package unnamed;

/**
 * Stands in for foundation's BorderModifierNode: a border of width (dp; zero draws a hairline)
 * painted with brush along shape, and the cache its drawing keeps (DispatchFunction kind 12 builds
 * the drawing).
 */
public final class BorderNode {
    public final float width;
    public final StrokeBrush brush;
    public final Shape shape;
    public BorderCache cache;

    public BorderNode(float width, StrokeBrush brush, Shape shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }
}
