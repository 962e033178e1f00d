package unnamed;

/**
 * The app's own icons that screens build on first use. The cycle icon (a finished clean cycle in
 * the robot's activity) is a plain placeholder shape: a filled circle under a small triangle.
 */
public final class AppIcons {
    private static ImageVector cycleIcon;

    private AppIcons() {
    }

    public static ImageVector cycleIcon() {
        if (cycleIcon != null) {
            return cycleIcon;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("App.Cycle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        VectorPath path = new VectorPath((byte) 2);
        addCircle(path, 12.0f, 13.0f, 8.0f);
        path.moveTo(10.0f, 2.0f);
        path.lineTo(14.0f, 2.0f);
        path.lineTo(12.0f, 6.0f);
        path.close();
        ImageVectorBuilder.addPath(builder, path.nodes, new SolidBrush(ChartColor.Black));
        cycleIcon = builder.build();
        return cycleIcon;
    }

    /** Adds a circle of radius r around (cx, cy), drawn as four cubic curves (clockwise). */
    static void addCircle(VectorPath path, float cx, float cy, float r) {
        float k = 0.5523f * r;
        path.moveTo(cx, cy - r);
        path.curveTo(cx + k, cy - r, cx + r, cy - k, cx + r, cy);
        path.curveTo(cx + r, cy + k, cx + k, cy + r, cx, cy + r);
        path.curveTo(cx - k, cy + r, cx - r, cy + k, cx - r, cy);
        path.curveTo(cx - r, cy - k, cx - k, cy - r, cx, cy - r);
        path.close();
    }
}
