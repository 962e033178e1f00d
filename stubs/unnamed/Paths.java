package unnamed;

import android.graphics.Path;

/** Stands in for androidx.compose.ui.graphics.Path(): makes an empty path. */
public final class Paths {
    private Paths() {
    }

    public static PathImpl newPath() {
        return new PathImpl(new Path());
    }
}
