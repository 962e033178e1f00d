package unnamed;

/** Filled.ChevronLeft as a placeholder triangle pointing left, made on first use. */
public final class NavigationIcons {
    private static IconVector chevronLeft;

    private NavigationIcons() {
    }

    public static IconVector chevronLeft() {
        if (chevronLeft == null) {
            chevronLeft = IconVector.filled("Filled.ChevronLeft", false, path -> ShapeIcons.draw(path, ShapeIcons.Shape.TRIANGLE_LEFT));
        }
        return chevronLeft;
    }
}
