package unnamed;

import android.graphics.Canvas;

/** Stands in for AndroidCanvas's EmptyCanvas: the canvas a Compose canvas holds before it gets a real one. */
public final class CanvasHolder {
    public static final Canvas EMPTY = new Canvas();

    private CanvasHolder() {
    }
}
