package unnamed;

/**
 * Stands in for the lazily built material icon Icons.Filled.AccountCircle: the top bar builds it on
 * first use and keeps it here.
 */
public final class PlatformIcons {
    public static IconVector accountCircle;

    private PlatformIcons() {
    }
}
