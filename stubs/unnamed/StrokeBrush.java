package unnamed;

/** Stands in for Compose's SolidColor brush: one color (packed Color) to paint with. */
public final class StrokeBrush {
    public final long color;

    public StrokeBrush(long color) {
        this.color = color;
    }
}
