package unnamed;

/** The cache of Icons.Filled.LockOpen, which the robot's Panel Lock tile builds on first use. */
public final class LockOpenIcons {
    public static ImageHolder lockOpenIcon;

    private LockOpenIcons() {
    }
}
