package unnamed;

/** AutoMirrored.Filled.ArrowBack as a placeholder triangle pointing left, made on first use. */
public final class NavIcons {
    private static IconVector arrowBack;

    private NavIcons() {
    }

    /** The back arrow (mirrored in right-to-left layouts). */
    public static IconVector arrowBack() {
        if (arrowBack == null) {
            arrowBack = IconVector.filled("AutoMirrored.Filled.ArrowBack", true, path -> ShapeIcons.draw(path, ShapeIcons.Shape.TRIANGLE_LEFT));
        }
        return arrowBack;
    }
}
