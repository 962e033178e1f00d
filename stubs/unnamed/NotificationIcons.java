package unnamed;

/** Stands in for Icons.Filled.ExpandMore (the expanded list's chevron), made on first use. */
public final class NotificationIcons {
    private static IconVector chevronDown;

    private NotificationIcons() {
    }

    public static IconVector chevronDown() {
        if (chevronDown == null) {
            chevronDown = IconVector.filled("Filled.ExpandMore", false, path -> {
                path.moveTo(16.59f, 8.59f);
                path.lineTo(12f, 13.17f);
                path.lineTo(7.41f, 8.59f);
                path.lineTo(6f, 10f);
                path.lineToRelative(6f, 6f);
                path.lineToRelative(6f, -6f);
                path.close();
            });
        }
        return chevronDown;
    }
}
