package unnamed;

/** The cache of Icons.Filled.PowerSettingsNew, which the robot's Power tile builds on first use. */
public final class PowerIcons {
    public static ImageHolder powerSettingsIcon;

    private PowerIcons() {
    }
}
