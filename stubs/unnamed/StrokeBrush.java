package unnamed;

/** Stands in for Compose's SolidColor brush under the name the border drawing gives it (see SolidBrush). */
public final class StrokeBrush extends SolidBrush {
    public StrokeBrush(long color) {
        super(color);
    }
}
