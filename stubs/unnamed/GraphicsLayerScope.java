package unnamed;

/**
 * Stands in for androidx.compose.ui.graphics.GraphicsLayerScope: what a graphicsLayer block sets.
 * Scales and rotation turn about the middle of the part; translations are in pixels.
 */
public final class GraphicsLayerScope {
    public float alpha = 1f;
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float translationX;
    public float translationY;
    public float rotationZ;
    public boolean clip;
    public Shape shape = Shapes.RECTANGLE;
    /** 0 auto, 1 offscreen (the layer is drawn apart and then blended), 2 modulate alpha. */
    public int compositingStrategy;
    /** Bits of the properties that a block has set (0x8000: the compositing strategy). */
    public int mutatedFields;

    /** Moves the layer x pixels sideways (translationX), as PivotAnimator's block does. */
    public void translate(float x) {
        translationX = x;
    }

    /** Scales the layer by factor both ways about its middle. */
    public void scale(float factor) {
        scaleX = factor;
        scaleY = factor;
    }
}
