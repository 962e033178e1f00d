package unnamed;

/**
 * Stands in for the material icons the shared widgets draw: Icons.AutoMirrored.Filled.KeyboardArrowRight
 * (a row's trailing chevron) and Icons.Filled.Email (the top bar's messages), each made on first use.
 */
public final class ScreenIcons {
    private static IconVector trailingIcon;
    private static IconVector messages;

    private ScreenIcons() {
    }

    /** The chevron at the end of a row that opens something. */
    public static IconVector trailingIcon() {
        if (trailingIcon == null) {
            trailingIcon = IconVector.filled("AutoMirrored.Filled.KeyboardArrowRight", true, path -> {
                path.moveTo(8.59f, 16.59f);
                path.lineTo(13.17f, 12f);
                path.lineTo(8.59f, 7.41f);
                path.lineTo(10f, 6f);
                path.lineTo(16f, 12f);
                path.lineTo(10f, 18f);
                path.lineTo(8.59f, 16.59f);
                path.close();
            });
        }
        return trailingIcon;
    }

    /** The envelope of the messages button. */
    public static IconVector messages() {
        if (messages == null) {
            messages = IconVector.filled("Filled.Email", false, path -> {
                path.moveTo(20f, 4f);
                path.horizontalLineTo(4f);
                path.curveTo(2.9f, 4f, 2.01f, 4.9f, 2.01f, 6f);
                path.lineTo(2f, 18f);
                path.curveTo(2f, 19.1f, 2.9f, 20f, 4f, 20f);
                path.horizontalLineTo(20f);
                path.curveTo(21.1f, 20f, 22f, 19.1f, 22f, 18f);
                path.verticalLineTo(6f);
                path.curveTo(22f, 4.9f, 21.1f, 4f, 20f, 4f);
                path.close();
                path.moveTo(20f, 8f);
                path.lineTo(12f, 13f);
                path.lineTo(4f, 8f);
                path.verticalLineTo(6f);
                path.lineTo(12f, 11f);
                path.lineTo(20f, 6f);
                path.verticalLineTo(8f);
                path.close();
            });
        }
        return messages;
    }
}
