package unnamed;

/** Stands in for material-icons' Icons.AutoMirrored.Filled.ArrowBack, made on first use. */
public final class NavIcons {
    private static IconVector arrowBack;

    private NavIcons() {
    }

    /** The back arrow (mirrored in right-to-left layouts). */
    public static IconVector arrowBack() {
        if (arrowBack == null) {
            arrowBack = IconVector.filled("AutoMirrored.Filled.ArrowBack", true, path -> {
                path.moveTo(20f, 11f);
                path.horizontalLineTo(7.83f);
                path.lineTo(13.42f, 5.41f);
                path.lineTo(12f, 4f);
                path.lineTo(4f, 12f);
                path.lineTo(12f, 20f);
                path.lineTo(13.41f, 18.59f);
                path.lineTo(7.83f, 13f);
                path.horizontalLineTo(20f);
                path.verticalLineTo(11f);
                path.close();
            });
        }
        return arrowBack;
    }
}
