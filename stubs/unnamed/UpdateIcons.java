package unnamed;

/** Stands in for material-icons' Icons.Filled.SystemUpdate and Icons.Filled.Update, each built once. */
public final class UpdateIcons {
    private static VectorIcon systemUpdate;
    private static VectorIcon update;

    private UpdateIcons() {
    }

    /** Icons.Filled.SystemUpdate: a phone with a downward arrow (the firmware row). */
    public static VectorIcon firmwareIcon() {
        if (systemUpdate == null) {
            VectorIconBuilder builder = new VectorIconBuilder("Filled.SystemUpdate", 24f, 24f, 24f, 24f, 0L, 0, false, 96);
            VectorPath path = new VectorPath();
            path.moveTo(17f, 1.01f);
            path.lineTo(7f, 1f);
            path.curveToRelative(-1.1f, 0f, -1.99f, 0.9f, -1.99f, 2f);
            path.verticalLineToRelative(18f);
            path.curveToRelative(0f, 1.1f, 0.89f, 2f, 1.99f, 2f);
            path.horizontalLineToRelative(10f);
            path.curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f);
            path.verticalLineTo(3f);
            path.curveToRelative(0f, -1.1f, -0.9f, -1.99f, -2f, -1.99f);
            path.close();
            path.moveTo(17f, 19f);
            path.horizontalLineTo(7f);
            path.verticalLineTo(5f);
            path.horizontalLineToRelative(10f);
            path.verticalLineToRelative(14f);
            path.close();
            path.moveTo(16f, 13f);
            path.horizontalLineToRelative(-3f);
            path.verticalLineTo(8f);
            path.horizontalLineToRelative(-2f);
            path.verticalLineToRelative(5f);
            path.horizontalLineTo(8f);
            path.lineToRelative(4f, 4f);
            path.lineToRelative(4f, -4f);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, new SolidColor(ChartColor.Black));
            systemUpdate = builder.build();
        }
        return systemUpdate;
    }

    /** Icons.Filled.Update: a clock with a circular arrow (an update message). */
    public static VectorIcon updateIcon() {
        if (update == null) {
            VectorIconBuilder builder = new VectorIconBuilder("Filled.Update", 24f, 24f, 24f, 24f, 0L, 0, false, 96);
            VectorPath path = new VectorPath();
            path.moveTo(21f, 10.12f);
            path.horizontalLineToRelative(-6.78f);
            path.lineToRelative(2.74f, -2.82f);
            path.curveToRelative(-2.73f, -2.7f, -7.15f, -2.8f, -9.88f, -0.1f);
            path.curveToRelative(-2.73f, 2.71f, -2.73f, 7.08f, 0f, 9.79f);
            path.reflectiveCurveToRelative(7.15f, 2.71f, 9.88f, 0f);
            path.curveTo(18.32f, 15.65f, 19f, 14.08f, 19f, 12.1f);
            path.horizontalLineToRelative(2f);
            path.curveToRelative(0f, 1.98f, -0.88f, 4.55f, -2.64f, 6.29f);
            path.curveToRelative(-3.51f, 3.48f, -9.21f, 3.48f, -12.72f, 0f);
            path.curveToRelative(-3.5f, -3.47f, -3.53f, -9.11f, -0.02f, -12.58f);
            path.reflectiveCurveToRelative(9.14f, -3.47f, 12.65f, 0f);
            path.lineTo(21f, 3f);
            path.verticalLineTo(10.12f);
            path.close();
            path.moveTo(12.5f, 8f);
            path.verticalLineToRelative(4.25f);
            path.lineToRelative(3.5f, 2.08f);
            path.lineToRelative(-0.72f, 1.21f);
            path.lineTo(11f, 13f);
            path.verticalLineTo(8f);
            path.horizontalLineTo(12.5f);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, new SolidColor(ChartColor.Black));
            update = builder.build();
        }
        return update;
    }
}
