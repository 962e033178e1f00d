package unnamed;

/** Stands in for Icons.Filled.ChevronRight (material-icons-extended), made on first use. */
public final class IconLibrary {
    private static IconVector chevronRight;

    private IconLibrary() {
    }

    public static IconVector chevronRight() {
        if (chevronRight == null) {
            chevronRight = IconVector.filled("Filled.ChevronRight", false, path -> {
                path.moveTo(10f, 6f);
                path.lineTo(8.59f, 7.41f);
                path.lineTo(13.17f, 12f);
                path.lineToRelative(-4.58f, 4.59f);
                path.lineTo(10f, 18f);
                path.lineToRelative(6f, -6f);
                path.close();
            });
        }
        return chevronRight;
    }
}
