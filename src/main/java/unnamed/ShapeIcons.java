package unnamed;

/**
 * Placeholder art for the icons whose own art is not at hand: each icon is one solid shape on the
 * 24 x 24 viewport, filled black (the screen's tint colours it). An icon keeps its name; icons shown
 * side by side take different shapes.
 */
public final class ShapeIcons {
    /** The shapes a placeholder can take. */
    public enum Shape {
        CIRCLE, SQUARE, ROUNDED_SQUARE, TRIANGLE_UP, TRIANGLE_DOWN, TRIANGLE_LEFT, TRIANGLE_RIGHT, DIAMOND, HEXAGON,
        BAR, PILLAR
    }

    private ShapeIcons() {
    }

    /** An icon named name of the one shape. */
    public static ImageVector icon(String name, Shape shape) {
        ImageVectorBuilder builder = new ImageVectorBuilder(name, 24f, 24f, 24f, 24f, false);
        PathBuilder path = new PathBuilder();
        draw(path, shape);
        ImageVectorBuilder.addPath(builder, path.nodes, new SolidBrush(ChartColor.Black));
        return builder.build();
    }

    /** Adds the shape to path, as one closed outline on the 24 x 24 viewport. */
    public static void draw(PathBuilder path, Shape shape) {
        switch (shape) {
            case CIRCLE -> roundRect(path, 3f, 3f, 21f, 21f, 9f);
            case SQUARE -> polygon(path, 4f, 4f, 20f, 4f, 20f, 20f, 4f, 20f);
            case ROUNDED_SQUARE -> roundRect(path, 3f, 3f, 21f, 21f, 4f);
            case TRIANGLE_UP -> polygon(path, 12f, 4f, 21f, 20f, 3f, 20f);
            case TRIANGLE_DOWN -> polygon(path, 3f, 4f, 21f, 4f, 12f, 20f);
            case TRIANGLE_LEFT -> polygon(path, 20f, 3f, 20f, 21f, 4f, 12f);
            case TRIANGLE_RIGHT -> polygon(path, 4f, 3f, 20f, 12f, 4f, 21f);
            case DIAMOND -> polygon(path, 12f, 2f, 22f, 12f, 12f, 22f, 2f, 12f);
            case HEXAGON -> polygon(path, 12f, 2f, 20.66f, 7f, 20.66f, 17f, 12f, 22f, 3.34f, 17f, 3.34f, 7f);
            case BAR -> polygon(path, 2f, 8f, 22f, 8f, 22f, 16f, 2f, 16f);
            case PILLAR -> polygon(path, 8f, 2f, 16f, 2f, 16f, 22f, 8f, 22f);
        }
    }

    /** A closed polygon through the (x, y) pairs. */
    private static void polygon(PathBuilder path, float... points) {
        path.moveTo(points[0], points[1]);
        for (int i = 2; i < points.length; i += 2) {
            path.lineTo(points[i], points[i + 1]);
        }
        path.close();
    }

    /** A rectangle with quarter-arc corners of radius r, each a cubic curve with handles k * r from its ends. */
    private static void roundRect(PathBuilder path, float left, float top, float right, float bottom, float r) {
        float k = 0.5523f * r;
        path.moveTo(left + r, top);
        path.lineTo(right - r, top);
        path.curveTo(right - r + k, top, right, top + r - k, right, top + r);
        path.lineTo(right, bottom - r);
        path.curveTo(right, bottom - r + k, right - r + k, bottom, right - r, bottom);
        path.lineTo(left + r, bottom);
        path.curveTo(left + r - k, bottom, left, bottom - r + k, left, bottom - r);
        path.lineTo(left, top + r);
        path.curveTo(left, top + r - k, left + r - k, top, left + r, top);
        path.close();
    }
}
