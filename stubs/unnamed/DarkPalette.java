/*
 * Holds each colour role of the dark baseline scheme as a Compose colour value built once, at
 * class load, from its ARGB integer by ChartColor.fromArgb; the private constructor keeps the
 * class from having instances.
 */
package unnamed;

/**
 * Stands in for material3's ColorDarkTokens: the colour roles of the baseline dark scheme (Compose
 * colour values). The surface tint of a dark scheme is its primary, so it has no token of its own.
 */
public final class DarkPalette {
    public static final long primary = ChartColor.fromArgb(0xFFD0BCFF);
    public static final long onPrimary = ChartColor.fromArgb(0xFF381E72);
    public static final long primaryContainer = ChartColor.fromArgb(0xFF4F378B);
    public static final long onPrimaryContainer = ChartColor.fromArgb(0xFFEADDFF);
    public static final long inversePrimary = ChartColor.fromArgb(0xFF6750A4);
    public static final long secondary = ChartColor.fromArgb(0xFFCCC2DC);
    public static final long onSecondary = ChartColor.fromArgb(0xFF332D41);
    public static final long secondaryContainer = ChartColor.fromArgb(0xFF4A4458);
    public static final long onSecondaryContainer = ChartColor.fromArgb(0xFFE8DEF8);
    public static final long tertiary = ChartColor.fromArgb(0xFFEFB8C8);
    public static final long onTertiary = ChartColor.fromArgb(0xFF492532);
    public static final long tertiaryContainer = ChartColor.fromArgb(0xFF633B48);
    public static final long onTertiaryContainer = ChartColor.fromArgb(0xFFFFD8E4);
    public static final long background = ChartColor.fromArgb(0xFF141218);
    public static final long onBackground = ChartColor.fromArgb(0xFFE6E0E9);
    public static final long surface = ChartColor.fromArgb(0xFF141218);
    public static final long onSurface = ChartColor.fromArgb(0xFFE6E0E9);
    public static final long surfaceVariant = ChartColor.fromArgb(0xFF49454F);
    public static final long onSurfaceVariant = ChartColor.fromArgb(0xFFCAC4D0);
    public static final long inverseSurface = ChartColor.fromArgb(0xFFE6E0E9);
    public static final long inverseOnSurface = ChartColor.fromArgb(0xFF322F35);
    public static final long error = ChartColor.fromArgb(0xFFF2B8B5);
    public static final long onError = ChartColor.fromArgb(0xFF601410);
    public static final long errorContainer = ChartColor.fromArgb(0xFF8C1D18);
    public static final long onErrorContainer = ChartColor.fromArgb(0xFFF9DEDC);
    public static final long outline = ChartColor.fromArgb(0xFF938F99);
    public static final long outlineVariant = ChartColor.fromArgb(0xFF49454F);
    public static final long scrim = ChartColor.fromArgb(0xFF000000);
    public static final long surfaceBright = ChartColor.fromArgb(0xFF3B383E);
    public static final long surfaceDim = ChartColor.fromArgb(0xFF141218);
    public static final long surfaceContainer = ChartColor.fromArgb(0xFF211F26);
    public static final long surfaceContainerHigh = ChartColor.fromArgb(0xFF2B2930);
    public static final long surfaceContainerHighest = ChartColor.fromArgb(0xFF36343B);
    public static final long surfaceContainerLow = ChartColor.fromArgb(0xFF1D1B20);
    public static final long surfaceContainerLowest = ChartColor.fromArgb(0xFF0F0D13);
    public static final long primaryFixed = ChartColor.fromArgb(0xFFEADDFF);
    public static final long primaryFixedDim = ChartColor.fromArgb(0xFFD0BCFF);
    public static final long onPrimaryFixed = ChartColor.fromArgb(0xFF21005D);
    public static final long onPrimaryFixedVariant = ChartColor.fromArgb(0xFF4F378B);
    public static final long secondaryFixed = ChartColor.fromArgb(0xFFE8DEF8);
    public static final long secondaryFixedDim = ChartColor.fromArgb(0xFFCCC2DC);
    public static final long onSecondaryFixed = ChartColor.fromArgb(0xFF1D192B);
    public static final long onSecondaryFixedVariant = ChartColor.fromArgb(0xFF4A4458);
    public static final long tertiaryFixed = ChartColor.fromArgb(0xFFFFD8E4);
    public static final long tertiaryFixedDim = ChartColor.fromArgb(0xFFEFB8C8);
    public static final long onTertiaryFixed = ChartColor.fromArgb(0xFF31111D);
    public static final long onTertiaryFixedVariant = ChartColor.fromArgb(0xFF633B48);

    private DarkPalette() {
    }
}
