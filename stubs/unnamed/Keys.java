package unnamed;

import android.content.res.Resources;

/** Stands in for the composition locals that modifier nodes read (LocalViewConfiguration). */
public final class Keys {
    /** The view configuration: the platform's touch slop (8 dp) unless a host provides one. */
    public static final CompositionLocal THRESHOLD = new CompositionLocal("LocalViewConfiguration",
            () -> new Threshold(8f * Resources.getSystem().getDisplayMetrics().density));

    private Keys() {
    }
}
