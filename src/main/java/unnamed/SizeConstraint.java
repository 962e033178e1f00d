package unnamed;

/** Minimum and maximum width and height in dp (foundation's SizeElement bounds); NaN leaves a bound open. */
public final class SizeConstraint {
    public final float minWidth;
    public final float minHeight;
    public final float maxWidth;
    public final float maxHeight;

    public SizeConstraint(float minWidth, float minHeight, float maxWidth, float maxHeight) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }
}
