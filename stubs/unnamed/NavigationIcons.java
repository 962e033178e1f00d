package unnamed;

/** Stands in for Icons.Filled.ChevronLeft (material-icons-extended), made on first use. */
public final class NavigationIcons {
    private static IconVector chevronLeft;

    private NavigationIcons() {
    }

    public static IconVector chevronLeft() {
        if (chevronLeft == null) {
            chevronLeft = IconVector.filled("Filled.ChevronLeft", false, path -> {
                path.moveTo(15.41f, 7.41f);
                path.lineTo(14f, 6f);
                path.lineToRelative(-6f, 6f);
                path.lineToRelative(6f, 6f);
                path.lineToRelative(1.41f, -1.41f);
                path.lineTo(10.83f, 12f);
                path.close();
            });
        }
        return chevronLeft;
    }
}
