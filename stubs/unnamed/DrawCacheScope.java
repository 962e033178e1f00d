package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for Compose's CacheDrawScope: while a part's drawing is built it gives the density,
 * the part's size and layout direction (cacheParams), and keeps the block that will draw the part
 * (drawWith returns it as the draw result).
 */
public final class DrawCacheScope implements DensityInfo {
    public final DrawParams cacheParams;
    public DrawDelegate drawResult;

    public DrawCacheScope(DrawParams cacheParams) {
        this.cacheParams = cacheParams;
    }

    @Override
    public float getDensity() {
        return cacheParams.density.getDensity();
    }

    @Override
    public float getFontScale() {
        return cacheParams.density.getFontScale();
    }

    /** onDrawWithContent: block draws the part, content included, with a DrawContext. */
    public DrawDelegate drawWith(Function1 block) {
        drawResult = new DrawDelegate(block);
        return drawResult;
    }
}
