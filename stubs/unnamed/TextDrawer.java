package unnamed;

import android.graphics.Canvas;

/** Stands in for DrawScope.drawText(textLayoutResult, topLeft) of androidx.compose.ui.text. */
public final class TextDrawer {
    private TextDrawer() {
    }

    /** Draws the laid-out text with its top left at topLeft (a packed offset). */
    public static void drawText(CanvasOps scope, TextLayoutResult text, long topLeft) {
        Canvas canvas = scope.getCanvas();
        canvas.save();
        canvas.translate(CanvasOps.x(topLeft), CanvasOps.y(topLeft));
        text.layout.draw(canvas);
        canvas.restore();
    }

    /**
     * The line that holds offset; upstream, an offset that starts a line (other than the first)
     * belongs to the line before it, as the cursor after a soft line break sits there.
     */
    public static int lineForOffset(android.text.Layout layout, int offset, boolean upstream) {
        int line = layout.getLineForOffset(offset);
        if (upstream && line > 0 && offset == layout.getLineStart(line)) {
            return line - 1;
        }
        return line;
    }
}
