package unnamed;

/** Filled.ExpandMore (the expanded list's chevron) as a placeholder triangle pointing down, made on first use. */
public final class NotificationIcons {
    private static IconVector chevronDown;

    private NotificationIcons() {
    }

    public static IconVector chevronDown() {
        if (chevronDown == null) {
            chevronDown = IconVector.filled("Filled.ExpandMore", false, path -> ShapeIcons.draw(path, ShapeIcons.Shape.TRIANGLE_DOWN));
        }
        return chevronDown;
    }
}
