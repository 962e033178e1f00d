package unnamed;

/** Material's Filled.Info icon (a circle with an "i"), built on first use. */
public final class InfoIcons {
    private static ImageVector info;

    private InfoIcons() {
    }

    public static ImageVector info() {
        if (info == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Info", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            VectorPath circle = new VectorPath();
            AppIcons.addCircle(circle, 12.0f, 12.0f, 10.0f);
            ImageVectorBuilder.addPath(builder, circle.nodes, new SolidBrush(ChartColor.Black));
            // The "i" is cut out of the circle in white: its stem and its dot.
            VectorPath letter = new VectorPath();
            letter.moveTo(11.0f, 11.0f);
            letter.lineTo(13.0f, 11.0f);
            letter.lineTo(13.0f, 17.0f);
            letter.lineTo(11.0f, 17.0f);
            letter.close();
            letter.moveTo(11.0f, 7.0f);
            letter.lineTo(13.0f, 7.0f);
            letter.lineTo(13.0f, 9.0f);
            letter.lineTo(11.0f, 9.0f);
            letter.close();
            ImageVectorBuilder.addPath(builder, letter.nodes, new SolidBrush(ChartColor.WHITE));
            info = builder.build();
        }
        return info;
    }
}
