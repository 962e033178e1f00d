package unnamed;

/**
 * Icons of the robot's activity that screens build on first use. The cat detected icon is a plain
 * placeholder shape: a round head with two pointed ears.
 */
public final class RobotIcons {
    private static ImageVector catDetectIcon;

    private RobotIcons() {
    }

    public static ImageVector catDetectIcon() {
        if (catDetectIcon != null) {
            return catDetectIcon;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Robot.CatDetect", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        VectorPath path = new VectorPath((byte) 2);
        // The head: a circle of radius 7 around (12, 14).
        AppIcons.addCircle(path, 12.0f, 14.0f, 7.0f);
        // The ears.
        path.moveTo(5.5f, 11.0f);
        path.lineTo(6.0f, 3.0f);
        path.lineTo(11.0f, 7.5f);
        path.close();
        path.moveTo(18.5f, 11.0f);
        path.lineTo(18.0f, 3.0f);
        path.lineTo(13.0f, 7.5f);
        path.close();
        ImageVectorBuilder.addPath(builder, path.nodes, new SolidBrush(ChartColor.Black));
        catDetectIcon = builder.build();
        return catDetectIcon;
    }
}
