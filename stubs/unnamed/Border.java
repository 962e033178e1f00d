package unnamed;

/** Stands in for Compose's BorderStroke: a border width wide (dp) in brush (a colour or a gradient). */
public final class Border {
    public final float width;
    public final Object brush;

    public Border(float width, Object brush) {
        this.width = width;
        this.brush = brush;
    }
}
