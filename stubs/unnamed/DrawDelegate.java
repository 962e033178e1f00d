package unnamed;

import android.graphics.Canvas;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for two pieces of Compose's drawing that the border code names alike: the DrawResult of
 * a cached draw (the block that draws a part each time, given its DrawContext) and the
 * DrawTransform of a draw scope (moves and scales the canvas of its DrawParams).
 */
public final class DrawDelegate {
    private final Function1 block;
    private final DrawParams params;

    /** A draw result running block. */
    public DrawDelegate(Function1 block) {
        this.block = block;
        this.params = null;
    }

    /** The transform of the canvas that params currently hold. */
    public DrawDelegate(DrawParams params) {
        this.block = null;
        this.params = params;
    }

    /** Draws the part (a draw result). */
    public void draw(DrawContext scope) {
        block.invoke(scope);
    }

    public void translate(float left, float top) {
        canvas().translate(left, top);
    }

    /** Scales by scaleX and scaleY around pivot (a packed Offset). */
    public void scale(float scaleX, float scaleY, long pivot) {
        canvas().scale(scaleX, scaleY, CanvasOps.x(pivot), CanvasOps.y(pivot));
    }

    private Canvas canvas() {
        return params.canvas.nativeCanvas();
    }
}
