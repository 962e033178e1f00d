package unnamed;

import android.graphics.Canvas;

/** Stands in for Compose's AndroidCanvas: a Compose canvas over a platform canvas (internalCanvas). */
public final class AndroidCanvasWrapper implements DrawCanvas {
    public final Canvas internalCanvas;

    public AndroidCanvasWrapper(Canvas internalCanvas) {
        this.internalCanvas = internalCanvas;
    }

    @Override
    public Canvas nativeCanvas() {
        return internalCanvas;
    }

    @Override
    public void save() {
        internalCanvas.save();
    }

    @Override
    public void restore() {
        internalCanvas.restore();
    }

    @Override
    public void clipPath(PathImpl path) {
        internalCanvas.clipPath(path.androidPath);
    }

    @Override
    public void clipRect(float left, float top, float right, float bottom) {
        // With no ClipOp argument, this stub can only intersect the clip, unlike Compose's Canvas,
        // whose clipRect can also take ClipOp.Difference.
        internalCanvas.clipRect(left, top, right, bottom);
    }

    @Override
    public void enableZ() {
        if (internalCanvas.isHardwareAccelerated()) {
            internalCanvas.enableZ();
        }
    }

    @Override
    public void disableZ() {
        if (internalCanvas.isHardwareAccelerated()) {
            internalCanvas.disableZ();
        }
    }
}
