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
}
