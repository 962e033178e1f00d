package unnamed;

import android.graphics.Canvas;

/**
 * Stands in for androidx.compose.ui.graphics.drawscope.ContentDrawScope: a draw scope on a node's
 * part that can also draw what that part wraps (drawContent), in the node's own coordinates. A draw
 * scope's context (Compose's DrawContext, made with DrawParams) is one too: its canvas, size,
 * density and direction are those its DrawParams currently hold, and transform moves and scales
 * that canvas.
 */
public final class DrawContext extends CanvasOps {
    private final int left;
    private final int top;
    private final Runnable drawInner;
    /** Moves and scales the canvas drawn on (Compose's DrawContext.transform). */
    public final DrawDelegate transform;
    /** The value a draw step hands on with its context (FunctionDispatcher kinds 14 and 28 pass it on). */
    public Object value;

    public DrawContext(Canvas canvas, LayoutNode node, int left, int top, int width, int height, Runnable drawInner) {
        super(canvas, node, width, height);
        this.left = left;
        this.top = top;
        this.drawInner = drawInner;
        CanvasWrapper target = new CanvasWrapper();
        target.canvas = canvas;
        DrawParams own = new DrawParams();
        own.canvas = target;
        this.transform = new DrawDelegate(own);
        canvas.save();
        canvas.translate(left, top);
    }

    /** The context of a draw scope whose target is params (DrawScopeImpl's). */
    public DrawContext(DrawParams params) {
        super(params);
        this.left = 0;
        this.top = 0;
        this.drawInner = null;
        this.transform = new DrawDelegate(params);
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
