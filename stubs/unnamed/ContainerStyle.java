package unnamed;

/** The shape and colour of a UiFunctions.container (a Surface's shape and color). */
public final class ContainerStyle {
    public final Shape shape;
    public final long color;

    public ContainerStyle(Shape shape, long color) {
        this.shape = shape;
        this.color = color;
    }
}
