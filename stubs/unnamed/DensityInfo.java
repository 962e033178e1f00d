package unnamed;

/**
 * Stands in for Compose's Density where the border drawing names it (the same as Density); a
 * layer's name for it (BlendPaint) takes every one.
 */
public interface DensityInfo extends BlendPaint {
}
