package unnamed;

import android.graphics.Path;

/**
 * Stands in for androidx.compose.ui.graphics.Path(): makes an empty path (newPath; create for the
 * border drawing, which names the path PathBuilder), and for the precondition failure of its
 * rectangle checks.
 */
public final class Paths {
    private Paths() {
    }

    public static PathImpl newPath() {
        return new PathImpl(new Path());
    }

    /** An empty path under the border drawing's name for it. */
    public static PathBuilder create() {
        return new PathBuilder(newPath());
    }

    /** Fails a path argument check (a rectangle with a NaN edge) with message. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
