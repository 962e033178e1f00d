package unnamed;

/** The Filled.Info icon as a placeholder circle, built on first use. */
public final class InfoIcons {
    private static ImageVector info;

    private InfoIcons() {
    }

    public static ImageVector info() {
        if (info == null) {
            info = ShapeIcons.icon("Filled.Info", ShapeIcons.Shape.CIRCLE);
        }
        return info;
    }
}
