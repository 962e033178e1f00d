package unnamed;

/** Holds the material Filled.Restore icon, which the settings screen builds on first use. */
public final class RestoreIcons {
    public static VectorIcon restoreIcon;

    private RestoreIcons() {
    }
}
