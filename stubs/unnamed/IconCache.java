package unnamed;

/**
 * Stands in for material-icons' Icons.Filled: the icons the settings and pet screens build once and
 * keep here (waterDrop, straightenIcon, visibilityOffIcon are filled by their screens on first
 * use), and Filled.Info, which the app-version row shows.
 */
public final class IconCache {
    public static ImageVector waterDrop;
    public static VectorIcon straightenIcon;
    public static VectorIcon visibilityOffIcon;
    private static VectorIcon infoIcon;

    private IconCache() {
    }

    /** Icons.Filled.Info: a filled circle with an "i". */
    public static VectorIcon appVersionIcon() {
        if (infoIcon == null) {
            VectorIconBuilder builder = new VectorIconBuilder("Filled.Info", 24f, 24f, 24f, 24f, 0L, 0, false, 96);
            VectorPath path = new VectorPath();
            path.moveTo(12f, 2f);
            path.curveTo(6.48f, 2f, 2f, 6.48f, 2f, 12f);
            path.reflectiveCurveToRelative(4.48f, 10f, 10f, 10f);
            path.reflectiveCurveToRelative(10f, -4.48f, 10f, -10f);
            path.reflectiveCurveTo(17.52f, 2f, 12f, 2f);
            path.close();
            path.moveTo(13f, 17f);
            path.horizontalLineToRelative(-2f);
            path.verticalLineToRelative(-6f);
            path.horizontalLineToRelative(2f);
            path.verticalLineToRelative(6f);
            path.close();
            path.moveTo(13f, 9f);
            path.horizontalLineToRelative(-2f);
            path.verticalLineTo(7f);
            path.horizontalLineToRelative(2f);
            path.verticalLineToRelative(2f);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, new SolidColor(ChartColor.Black));
            infoIcon = builder.build();
        }
        return infoIcon;
    }
}
