package unnamed;

/**
 * Holds the icons the settings and pet screens build once and
 * keep here (waterDrop, straightenIcon, visibilityOffIcon are filled by their screens on first
 * use), and the info icon the app-version row shows (a plain placeholder shape).
 */
public final class IconCache {
    public static ImageVector waterDrop;
    public static VectorIcon straightenIcon;
    public static VectorIcon visibilityOffIcon;
    private static VectorIcon infoIcon;

    private IconCache() {
    }

    /**
     * The app-version row's info icon. The app's own art is not at hand, so this is a plain
     * placeholder: one solid circle (centre 12, 12, radius 10) on the 24 x 24 viewport.
     */
    public static VectorIcon appVersionIcon() {
        if (infoIcon == null) {
            VectorIconBuilder builder = new VectorIconBuilder("Info", 24f, 24f, 24f, 24f, 0L, 0, false, 96);
            // Four quarter arcs, each a cubic curve whose handles lie k * radius from its ends.
            float k = 0.5523f * 10f;
            VectorPath path = new VectorPath();
            path.moveTo(12f, 2f);
            path.curveTo(12f + k, 2f, 22f, 12f - k, 22f, 12f);
            path.curveTo(22f, 12f + k, 12f + k, 22f, 12f, 22f);
            path.curveTo(12f - k, 22f, 2f, 12f + k, 2f, 12f);
            path.curveTo(2f, 12f - k, 12f - k, 2f, 12f, 2f);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, new SolidColor(ChartColor.Black));
            infoIcon = builder.build();
        }
        return infoIcon;
    }
}
