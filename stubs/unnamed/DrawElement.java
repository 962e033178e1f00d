package unnamed;

import android.graphics.Canvas;

/**
 * A modifier element that draws around what it wraps (Compose's DrawModifier): its part of the
 * node is the box at (left, top) of width by height; drawInner draws the inner part.
 */
public interface DrawElement extends ModifierElement {
    void draw(LayoutNode node, Canvas canvas, int left, int top, int width, int height, Runnable drawInner);
}
