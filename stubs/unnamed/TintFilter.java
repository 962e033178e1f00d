package unnamed;

/** Stands in for Compose's BlendModeColorFilter: a tint color and the blend mode it is drawn with. */
public final class TintFilter {
    public final long color;
    public final int blendMode;

    public TintFilter(long color, int blendMode) {
        this.color = color;
        this.blendMode = blendMode;
    }
}
