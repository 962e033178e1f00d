package unnamed;

/** Stands in for the androidx.compose.ui.graphics.Path() factory as ChartPainter calls it. */
public final class PathFactory {
    private PathFactory() {
    }

    /** A new empty path. */
    public static PathImpl create() {
        return Paths.newPath();
    }
}
