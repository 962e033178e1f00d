package unnamed;

/** The picture a stat card shows when it has no content of its own: the cat (RobotIcons.catDetectIcon). */
public final class PlaceholderIcons {
    private PlaceholderIcons() {
    }

    public static ImageVector placeholder() {
        return RobotIcons.catDetectIcon();
    }
}
