package unnamed;

/**
 * Stands in for Compose helpers reached as statics under this name: Color(argb: Long), the
 * default spring() spec and systemBarsPadding.
 */
public final class UiDefaults {
    /** The column's start alignment and the node setters (see ComposeTheme) under this holder's name. */
    public static final HorizontalAlignment start = ComposeTheme.start;
    public static final NodeSetter setMeasurePolicy = ComposeTheme.setMeasurePolicy;
    public static final NodeSetter setCompositionLocals = ComposeTheme.setLocalMap;
    public static final NodeSetter setCompositeKeyHash = ComposeTheme.setCompositeKeyHash;
    public static final NodeSetter setModifier = ComposeTheme.setModifier;

    private UiDefaults() {
    }

    /** Modifier.systemBarsPadding(): space for the system bars around what modifier wraps. */
    public static ModifierChain systemBarsPadding(ModifierChain modifier) {
        return modifier.then(new InsetsPadding(android.view.WindowInsets.Type.systemBars()));
    }

    /** Color(0xAARRGGBB): an sRGB colour. */
    public static long colorOf(long argb) {
        return ChartColor.fromArgb((int) argb);
    }

    /** spring(): critically damped at medium-high stiffness (the runtime's defaults 1 and 1500). */
    public static AnimationSpecBase defaultSpring() {
        return new SpringAnimation(1f, 1500f);
    }
}
