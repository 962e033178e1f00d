package unnamed;

import android.view.View;
import android.view.ViewParent;

/**
 * Stands in for Compose's LayoutCoordinates over a view: its size (packed IntSize, width high) and
 * positions in it turned into positions in the root view (packed Offset, float x high).
 */
public final class Coordinates {
    private final View view;

    public Coordinates(View view) {
        this.view = view;
    }

    public long size() {
        return (long) view.getWidth() << 32 | view.getHeight() & 0xffffffffL;
    }

    /** The offset local (in this view) as an offset in the root view. */
    public long toRoot(long local) {
        float x = CanvasOps.x(local);
        float y = CanvasOps.y(local);
        View current = view;
        ViewParent parent = current.getParent();
        // Each view's position in its parent, less the parent's scroll, up to the root view.
        while (parent instanceof View) {
            View above = (View) parent;
            x += current.getLeft() - above.getScrollX();
            y += current.getTop() - above.getScrollY();
            current = above;
            parent = above.getParent();
        }
        return CanvasOps.pack(x, y);
    }
}
