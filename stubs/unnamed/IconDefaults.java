package unnamed;

/** ImageVector's default tint blend mode: BlendMode.SrcIn (5), the mode Icon tints with. */
public final class IconDefaults {
    public static final int blendMode = 5;

    private IconDefaults() {
    }
}
