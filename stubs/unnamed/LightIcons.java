package unnamed;

/** Stands in for Icons.Filled.Lightbulb (the robot's Lights tile), made on first use. */
public final class LightIcons {
    private static IconVector lightIcon;

    private LightIcons() {
    }

    public static IconVector lightIcon() {
        if (lightIcon == null) {
            lightIcon = IconVector.filled("Filled.Lightbulb", false, path -> {
                path.moveTo(9f, 21f);
                path.curveToRelative(0f, 0.55f, 0.45f, 1f, 1f, 1f);
                path.horizontalLineToRelative(4f);
                path.curveToRelative(0.55f, 0f, 1f, -0.45f, 1f, -1f);
                path.verticalLineToRelative(-1f);
                path.lineTo(9f, 20f);
                path.verticalLineToRelative(1f);
                path.close();
                path.moveTo(12f, 2f);
                path.curveTo(8.14f, 2f, 5f, 5.14f, 5f, 9f);
                path.curveToRelative(0f, 2.38f, 1.19f, 4.47f, 3f, 5.74f);
                path.lineTo(8f, 17f);
                path.curveToRelative(0f, 0.55f, 0.45f, 1f, 1f, 1f);
                path.horizontalLineToRelative(6f);
                path.curveToRelative(0.55f, 0f, 1f, -0.45f, 1f, -1f);
                path.verticalLineToRelative(-2.26f);
                path.curveToRelative(1.81f, -1.27f, 3f, -3.36f, 3f, -5.74f);
                path.curveToRelative(0f, -3.86f, -3.14f, -7f, -7f, -7f);
                path.close();
            });
        }
        return lightIcon;
    }
}
