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

    public DensityInfo getDensity() {
        return density;
    }

    /** Sets the density; one that is not a DensityInfo already is read through one. */
    public void setDensity(BlendPaint density) {
        this.density = density instanceof DensityInfo ? (DensityInfo) density : new DensityInfo() {
            @Override
            public float getDensity() {
                return density.getDensity();
            }

            @Override
            public float getFontScale() {
                return density.getFontScale();
            }
        };
    }

    /** Sets the layout direction (every LayoutDirectionValue is a Direction). */
    public void setLayoutDirection(LayoutDirectionValue layoutDirection) {
        this.layoutDirection = (Direction) layoutDirection;
    }

    /** Sets the canvas (the canvases of graphics layers, AndroidCanvasWrapper and CanvasWrapper, are DrawCanvases). */
    public void setCanvas(CanvasHandle canvas) {
        this.canvas = (DrawCanvas) canvas;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
