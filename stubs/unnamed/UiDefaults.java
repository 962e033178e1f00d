package unnamed;

/**
 * Stands in for Compose helpers reached as statics under this name: Color(argb: Long), the
 * default spring() spec and systemBarsPadding.
 */
public final class UiDefaults {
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
