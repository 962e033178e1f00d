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

    /**
     * Clips by intersection only, unlike Compose's AndroidCanvas, whose clipPath and clipRect also
     * take a ClipOp that can subtract.
     */
    @Override
    public void clipPath(PathImpl path) {
        canvas.clipPath(path.androidPath);
    }

    @Override
    public void clipRect(float left, float top, float right, float bottom) {
        canvas.clipRect(left, top, right, bottom);
    }

    @Override
    public void enableZ() {
        if (canvas.isHardwareAccelerated()) {
            canvas.enableZ();
        }
    }

    @Override
    public void disableZ() {
        if (canvas.isHardwareAccelerated()) {
            canvas.disableZ();
        }
    }
}
