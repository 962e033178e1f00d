package unnamed;

/**
 * Stands in for Compose's CanvasDrawScope.DrawParams, with the DrawContext that reads it (and the
 * BuildDrawCacheParams of a cached draw): the density, layout direction, canvas, size (packed
 * floats, width high) and graphics layer (a LayerHandle, or null) that drawing currently goes to.
 */
public final class DrawParams {
    public DensityInfo density;
    public Direction layoutDirection = Direction.Ltr;
    public DrawCanvas canvas;
    public long size;
    public Object layer;

    public DrawCanvas getCanvas() {
        return canvas;
    }

    public long getSize() {
        return size;
    }

    public Direction getLayoutDirection() {
        return layoutDirection;
    }
}
