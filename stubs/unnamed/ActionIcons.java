package unnamed;

/** Filled.Refresh (the robot's Manual Cycle tile) as a placeholder triangle, point up, made on first use. */
public final class ActionIcons {
    private static IconVector cycleIcon;

    private ActionIcons() {
    }

    public static IconVector cycleIcon() {
        if (cycleIcon == null) {
            cycleIcon = IconVector.filled("Filled.Refresh", false, path -> ShapeIcons.draw(path, ShapeIcons.Shape.TRIANGLE_UP));
        }
        return cycleIcon;
    }
}
