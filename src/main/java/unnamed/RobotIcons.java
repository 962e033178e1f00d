package unnamed;

/**
 * Icons of the robot's activity that screens build on first use. The cat detected icon is a plain
 * placeholder shape: a diamond.
 */
public final class RobotIcons {
    private static ImageVector catDetectIcon;

    private RobotIcons() {
    }

    public static ImageVector catDetectIcon() {
        if (catDetectIcon != null) {
            return catDetectIcon;
        }
        catDetectIcon = ShapeIcons.icon("Robot.CatDetect", ShapeIcons.Shape.DIAMOND);
        return catDetectIcon;
    }
}
