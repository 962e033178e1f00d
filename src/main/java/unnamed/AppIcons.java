package unnamed;

/**
 * The app's own icons that screens build on first use. The cycle icon (a finished clean cycle in
 * the robot's activity) is a plain placeholder shape: a filled circle.
 */
public final class AppIcons {
    private static ImageVector cycleIcon;

    private AppIcons() {
    }

    public static ImageVector cycleIcon() {
        if (cycleIcon != null) {
            return cycleIcon;
        }
        cycleIcon = ShapeIcons.icon("App.Cycle", ShapeIcons.Shape.CIRCLE);
        return cycleIcon;
    }

}
