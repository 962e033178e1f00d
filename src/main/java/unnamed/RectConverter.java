/*
 * Copies a RectF's four edges, unchanged, into a RectBounds.
 */
package unnamed;

import android.graphics.RectF;

/** android.graphics.RectF to Compose Rect (toComposeRect). */
public final class RectConverter {
    private RectConverter() {
    }

    public static RectBounds toBounds(RectF rect) {
        return new RectBounds(rect.left, rect.top, rect.right, rect.bottom);
    }
}
