package unnamed;

import android.graphics.Canvas;

/**
 * Stands in for androidx.compose.ui.graphics.drawscope.ContentDrawScope: a draw scope on a node's
 * part that can also draw what that part wraps (drawContent), in the node's own coordinates.
 */
public final class DrawContext extends CanvasOps {
    private final int left;
    private final int top;
    private final Runnable drawInner;

    public DrawContext(Canvas canvas, LayoutNode node, int left, int top, int width, int height, Runnable drawInner) {
        super(canvas, node, width, height);
        this.left = left;
        this.top = top;
        this.drawInner = drawInner;
        canvas.save();
        canvas.translate(left, top);
    }

    /** Draws the wrapped content (and the rest of the chain) at its place. */
    public void drawContent() {
        Canvas canvas = getCanvas();
        canvas.save();
        canvas.translate(-left, -top);
        drawInner.run();
        canvas.restore();
    }

    /** Ends this scope's drawing: the canvas goes back to the node's coordinates. */
    void finish() {
        getCanvas().restore();
    }
}
