package unnamed;

import android.graphics.Canvas;

/**
 * Stands in for Compose's Canvas: a canvas whose state can be saved and restored, over an Android
 * canvas; a graphics layer's canvas (CanvasHandle) too.
 */
public interface DrawCanvas extends CanvasHandle {
    void save();

    void restore();

    /** The Android canvas drawn on. */
    Canvas nativeCanvas();
}
