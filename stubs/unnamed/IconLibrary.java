package unnamed;

/** Filled.ChevronRight as a placeholder triangle pointing right, made on first use. */
public final class IconLibrary {
    private static IconVector chevronRight;

    private IconLibrary() {
    }

    public static IconVector chevronRight() {
        if (chevronRight == null) {
            chevronRight = IconVector.filled("Filled.ChevronRight", false, path -> ShapeIcons.draw(path, ShapeIcons.Shape.TRIANGLE_RIGHT));
        }
        return chevronRight;
    }
}
