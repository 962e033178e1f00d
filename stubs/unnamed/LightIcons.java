package unnamed;

/** Filled.Lightbulb (the robot's Lights tile) as a placeholder circle, made on first use. */
public final class LightIcons {
    private static IconVector lightIcon;

    private LightIcons() {
    }

    public static IconVector lightIcon() {
        if (lightIcon == null) {
            lightIcon = IconVector.filled("Filled.Lightbulb", false, path -> ShapeIcons.draw(path, ShapeIcons.Shape.CIRCLE));
        }
        return lightIcon;
    }
}
