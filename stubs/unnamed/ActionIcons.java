package unnamed;

/** Stands in for Icons.Filled.Refresh (the robot's Manual Cycle tile), made on first use. */
public final class ActionIcons {
    private static IconVector cycleIcon;

    private ActionIcons() {
    }

    public static IconVector cycleIcon() {
        if (cycleIcon == null) {
            cycleIcon = IconVector.filled("Filled.Refresh", false, path -> {
                path.moveTo(17.65f, 6.35f);
                path.curveTo(16.2f, 4.9f, 14.21f, 4f, 12f, 4f);
                path.curveToRelative(-4.42f, 0f, -7.99f, 3.58f, -7.99f, 8f);
                path.reflectiveCurveToRelative(3.57f, 8f, 7.99f, 8f);
                path.curveToRelative(3.73f, 0f, 6.84f, -2.55f, 7.73f, -6f);
                path.horizontalLineToRelative(-2.08f);
                path.curveToRelative(-0.82f, 2.33f, -3.04f, 4f, -5.65f, 4f);
                path.curveToRelative(-3.31f, 0f, -6f, -2.69f, -6f, -6f);
                path.reflectiveCurveToRelative(2.69f, -6f, 6f, -6f);
                path.curveToRelative(1.66f, 0f, 3.14f, 0.69f, 4.22f, 1.78f);
                path.lineTo(13f, 11f);
                path.horizontalLineToRelative(7f);
                path.lineTo(20f, 4f);
                path.lineToRelative(-2.35f, 2.35f);
                path.close();
            });
        }
        return cycleIcon;
    }
}
