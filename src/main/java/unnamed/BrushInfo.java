package unnamed;

/** How each item of a sized lazy list (SizedDrawBlock) is filled: a colour in a shape. */
public final class BrushInfo {
    public final long color;
    public final Shape shape;

    public BrushInfo(long color, Shape shape) {
        this.color = color;
        this.shape = shape;
    }
}
