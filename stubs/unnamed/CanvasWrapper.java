package unnamed;

import android.graphics.Canvas;

/** Stands in for Compose's AndroidCanvas: a Compose canvas drawing on the Android canvas set in canvas. */
public final class CanvasWrapper implements DrawCanvas {
    public Canvas canvas = CanvasHolder.EMPTY;

    @Override
    public void save() {
        canvas.save();
    }

    @Override
    public void restore() {
        canvas.restore();
    }

    @Override
    public Canvas nativeCanvas() {
        return canvas;
    }
}
