package unnamed;

import android.graphics.RectF;

/**
 * Stands in for androidx.compose.ui.graphics.Canvas, the canvas a graphics layer draws on: save
 * and restore, clips, and Z ordering (for shadows) on and off. AndroidCanvasWrapper is the one
 * over a platform canvas.
 */
public interface CanvasHandle {
    void save();

    void restore();

    void clipPath(PathImpl path);

    void clipRect(float left, float top, float right, float bottom);

    void enableZ();

    void disableZ();

    /** Canvas.clipRect(rect): clips to a rectangle. */
    static void clipRect(CanvasHandle canvas, RectF rect) {
        canvas.clipRect(rect.left, rect.top, rect.right, rect.bottom);
    }
}
