package unnamed;

import android.graphics.Canvas;

/** Stands in for androidx.compose.ui.graphics.AndroidCanvas_androidKt: the platform canvas of a Compose one. */
public final class CanvasHelpers {
    private CanvasHelpers() {
    }

    public static Canvas nativeCanvas(CanvasHandle canvas) {
        return ((AndroidCanvasWrapper) canvas).internalCanvas;
    }
}
