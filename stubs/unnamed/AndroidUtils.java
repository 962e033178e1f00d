package unnamed;

import android.view.View;
import android.view.ViewParent;

/** Stands in for small Android and Compose UI helpers: a view's parent, an IntSize as a Size. */
public final class AndroidUtils {
    private AndroidUtils() {
    }

    public static ViewParent parentOf(View view) {
        return view.getParent();
    }

    /** IntSize (int width high, int height low) to Size (float width high, float height low). */
    public static long toSize(long intSize) {
        float width = (float) (int) (intSize >> 32);
        float height = (float) (int) (intSize & 0xffffffffL);
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }
}
