package unnamed;

/**
 * Stands in for material3's lightColorScheme() and LocalColorScheme: the baseline light scheme, and
 * the composition local through which the scheme in force reaches the widgets (the baseline light
 * one where no theme provides another).
 */
public final class ThemeDefaults {
    private static final ThemeColors LIGHT = new ThemeColors(
            c(0x6750A4), c(0xFFFFFF), c(0xEADDFF), c(0x4F378B), c(0xD0BCFF), c(0x625B71), c(0xFFFFFF),
            c(0xE8DEF8), c(0x4A4458), c(0x7D5260), c(0xFFFFFF), c(0xFFD8E4), c(0x633B48), c(0xFEF7FF),
            c(0x1D1B20), c(0xFEF7FF), c(0x1D1B20), c(0xE7E0EC), c(0x49454F), c(0x6750A4), c(0x322F35),
            c(0xF5EFF7), c(0xB3261E), c(0xFFFFFF), c(0xF9DEDC), c(0x8C1D18), c(0x79747E), c(0xCAC4D0),
            c(0x000000), c(0xFEF7FF), c(0xDED8E1), c(0xF3EDF7), c(0xECE6F0), c(0xE6E0E9), c(0xF7F2FA),
            c(0xFFFFFF), c(0xEADDFF), c(0xD0BCFF), c(0x21005D), c(0x4F378B), c(0xE8DEF8), c(0xCCC2DC),
            c(0x1D192B), c(0x4A4458), c(0xFFD8E4), c(0xEFB8C8), c(0x31111D), c(0x633B48));

    /** LocalColorScheme: the scheme that widgets read their default colours from. */
    public static final CompositionLocal LOCAL_COLORS = new CompositionLocal("LocalColorScheme",
            () -> ThemeSupport.appColors != null ? ThemeSupport.appColors : LIGHT);

    private ThemeDefaults() {
    }

    /** The baseline light scheme (lightColorScheme() with every role left at its token). */
    /** CircleShape. */
    public static final RoundedShape circleShape = Shapes.CIRCLE;

    /** The shape of a bar at the bottom: its top corners rounded by 20 dp. */
    public static RoundedShape topRounded() {
        return new RoundedShape(20f, 20f, 0f, 0f, false);
    }

    public static ThemeColors lightColors() {
        return LIGHT;
    }

    /** The scheme in force where composer is (MaterialTheme.colorScheme). */
    static ThemeColors colors(Composer composer) {
        return (ThemeColors) composer.consume(LOCAL_COLORS);
    }

    private static long c(int rgb) {
        return ChartColor.fromArgb(0xFF000000 | rgb);
    }
}
