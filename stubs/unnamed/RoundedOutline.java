package unnamed;

/**
 * Stands in for Compose's Outline.Rounded: a shape's outline that is a rounded rectangle. The border
 * drawing reads it as roundRect, a layer's clip as shape; both are the same rounded rectangle.
 */
public final class RoundedOutline implements ShapeOutline, OutlineShape {
    public final RoundedRect roundRect;
    public final RoundedRect shape;

    public RoundedOutline(RoundedRect roundRect) {
        this.roundRect = roundRect;
        this.shape = roundRect;
    }
}
