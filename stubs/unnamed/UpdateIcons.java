package unnamed;

/**
 * The settings' firmware-update icon and the messages' update icon, each built once. The app's own
 * art is not at hand, so each is a plain placeholder: one solid shape, distinct from each other.
 */
public final class UpdateIcons {
    private static VectorIcon systemUpdate;
    private static VectorIcon update;

    private UpdateIcons() {
    }

    /** The firmware row's icon: a solid rounded square (3..21, corner radius 3) on the 24 x 24 viewport. */
    public static VectorIcon firmwareIcon() {
        if (systemUpdate == null) {
            VectorIconBuilder builder = new VectorIconBuilder("SystemUpdate", 24f, 24f, 24f, 24f, 0L, 0, false, 96);
            // Each corner is a quarter arc: a cubic curve whose handles lie k * radius from its ends.
            float k = 0.5523f * 3f;
            VectorPath path = new VectorPath();
            path.moveTo(6f, 3f);
            path.horizontalLineTo(18f);
            path.curveTo(18f + k, 3f, 21f, 6f - k, 21f, 6f);
            path.verticalLineTo(18f);
            path.curveTo(21f, 18f + k, 18f + k, 21f, 18f, 21f);
            path.horizontalLineTo(6f);
            path.curveTo(6f - k, 21f, 3f, 18f + k, 3f, 18f);
            path.verticalLineTo(6f);
            path.curveTo(3f, 6f - k, 6f - k, 3f, 6f, 3f);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, new SolidColor(ChartColor.Black));
            systemUpdate = builder.build();
        }
        return systemUpdate;
    }

    /** An update message's icon: a solid triangle, point up, on the 24 x 24 viewport. */
    public static VectorIcon updateIcon() {
        if (update == null) {
            VectorIconBuilder builder = new VectorIconBuilder("Update", 24f, 24f, 24f, 24f, 0L, 0, false, 96);
            VectorPath path = new VectorPath();
            path.moveTo(12f, 3f);
            path.lineTo(21f, 20f);
            path.lineTo(3f, 20f);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, new SolidColor(ChartColor.Black));
            update = builder.build();
        }
        return update;
    }
}
