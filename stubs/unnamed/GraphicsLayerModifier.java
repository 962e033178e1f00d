package unnamed;

import android.graphics.Canvas;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for Modifier.graphicsLayer(block): draws what it wraps with the block's alpha, scale,
 * rotation, translation and clip. The block runs on every draw, so it may read state.
 */
public final class GraphicsLayerModifier implements DrawElement {
    public final Function1 block;

    public GraphicsLayerModifier(Function1 block) {
        this.block = block;
    }

    @Override
    public void draw(LayoutNode node, Canvas canvas, int left, int top, int width, int height, Runnable drawInner) {
        GraphicsLayerScope layer = new GraphicsLayerScope();
        block.invoke(layer);
        // Alpha below 1 always takes an offscreen layer here, even with strategy 2, which
        // Compose's ModulateAlpha draws without an offscreen buffer.
        int saved = layer.alpha < 1f || layer.compositingStrategy == 1
                ? canvas.saveLayerAlpha(left, top, left + width, top + height, Math.round(Math.max(0f, layer.alpha) * 255f))
                : canvas.save();
        float pivotX = left + width / 2f;
        float pivotY = top + height / 2f;
        canvas.translate(layer.translationX, layer.translationY);
        canvas.rotate(layer.rotationZ, pivotX, pivotY);
        canvas.scale(layer.scaleX, layer.scaleY, pivotX, pivotY);
        if (layer.clip) {
            canvas.translate(left, top);
            canvas.clipPath(layer.shape.outline(width, height, node, node.isRtl()));
            canvas.translate(-left, -top);
        }
        drawInner.run();
        canvas.restoreToCount(saved);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GraphicsLayerModifier && ((GraphicsLayerModifier) other).block == block;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(block);
    }
}
