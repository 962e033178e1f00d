package unnamed;

/** The inbox's icon for messages of no particular kind: the info icon. */
public final class GeneralIcons {
    private GeneralIcons() {
    }

    public static VectorIcon defaultIcon() {
        return ComposeUtils.infoIcon();
    }
}
