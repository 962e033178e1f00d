package unnamed;

/**
 * Stands in for material3's TypographyTokens: the baseline type scale (size, line height and
 * letter spacing in sp, and weight), the styles of a Typography where a theme sets none.
 */
public final class TypeDefaults {
    private static final FontWeight MEDIUM = new FontWeight(500);
    /** The style's colour, font family and alignment are left unset. */
    private static final int UNSET = 1 | 32 | 32768;

    public static final TextStyle displayLarge = style(57, 64, -0.25f, FontWeight.Normal);
    public static final TextStyle displayMedium = style(45, 52, 0f, FontWeight.Normal);
    public static final TextStyle displaySmall = style(36, 44, 0f, FontWeight.Normal);
    public static final TextStyle headlineLarge = style(32, 40, 0f, FontWeight.Normal);
    public static final TextStyle headlineMedium = style(28, 36, 0f, FontWeight.Normal);
    public static final TextStyle headlineSmall = style(24, 32, 0f, FontWeight.Normal);
    public static final TextStyle titleLarge = style(22, 28, 0f, FontWeight.Normal);
    public static final TextStyle titleMedium = style(16, 24, 0.15f, MEDIUM);
    public static final TextStyle titleSmall = style(14, 20, 0.1f, MEDIUM);
    public static final TextStyle bodyLarge = style(16, 24, 0.5f, FontWeight.Normal);
    public static final TextStyle bodyMedium = style(14, 20, 0.25f, FontWeight.Normal);
    public static final TextStyle bodySmall = style(12, 16, 0.4f, FontWeight.Normal);
    public static final TextStyle labelLarge = style(14, 20, 0.1f, MEDIUM);
    public static final TextStyle labelMedium = style(12, 16, 0.5f, MEDIUM);
    public static final TextStyle labelSmall = style(11, 16, 0.5f, MEDIUM);

    private TypeDefaults() {
    }

    private static TextStyle style(int size, int lineHeight, float letterSpacing, FontWeight weight) {
        return new TextStyle(0L, TextUnits.sp(size), weight, null, sp(letterSpacing), 0, TextUnits.sp(lineHeight), UNSET);
    }

    private static long sp(float value) {
        return TextUnits.SP | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }
}
