/*
 * Holds thirty text styles, each stored in the field of the same name exactly as the constructor
 * receives it, and current reads the scale in force from the composer through LOCAL_TYPOGRAPHY.
 * Unlike material3's Typography, this stub has no equals, hashCode or copy, so two scales holding
 * the same styles compare unequal.
 */
package unnamed;

/**
 * Stands in for material3's Typography: the fifteen styles of the type scale, then their
 * emphasized forms, in the order of its constructor. ThemeSupport.applyTheme provides one to its
 * content (LOCAL_TYPOGRAPHY); the baseline one (TypeDefaults) is in force where none is.
 */
public final class TypeScale {
    /** LocalTypography: the type scale that widgets take their text styles from. */
    public static final CompositionLocal LOCAL_TYPOGRAPHY = new CompositionLocal("LocalTypography",
            () -> ThemeSupport.appTypography != null ? ThemeSupport.appTypography : TypeScale.BASELINE);
    /** The baseline scale; its emphasized styles are the plain ones. */
    static final TypeScale BASELINE = new TypeScale(
            TypeDefaults.displayLarge, TypeDefaults.displayMedium, TypeDefaults.displaySmall,
            TypeDefaults.headlineLarge, TypeDefaults.headlineMedium, TypeDefaults.headlineSmall,
            TypeDefaults.titleLarge, TypeDefaults.titleMedium, TypeDefaults.titleSmall,
            TypeDefaults.bodyLarge, TypeDefaults.bodyMedium, TypeDefaults.bodySmall,
            TypeDefaults.labelLarge, TypeDefaults.labelMedium, TypeDefaults.labelSmall,
            TypeDefaults.displayLarge, TypeDefaults.displayMedium, TypeDefaults.displaySmall,
            TypeDefaults.headlineLarge, TypeDefaults.headlineMedium, TypeDefaults.headlineSmall,
            TypeDefaults.titleLarge, TypeDefaults.titleMedium, TypeDefaults.titleSmall,
            TypeDefaults.bodyLarge, TypeDefaults.bodyMedium, TypeDefaults.bodySmall,
            TypeDefaults.labelLarge, TypeDefaults.labelMedium, TypeDefaults.labelSmall);

    public final TextStyle displayLarge;
    public final TextStyle displayMedium;
    public final TextStyle displaySmall;
    public final TextStyle headlineLarge;
    public final TextStyle headlineMedium;
    public final TextStyle headlineSmall;
    public final TextStyle titleLarge;
    public final TextStyle titleMedium;
    public final TextStyle titleSmall;
    public final TextStyle bodyLarge;
    public final TextStyle bodyMedium;
    public final TextStyle bodySmall;
    public final TextStyle labelLarge;
    public final TextStyle labelMedium;
    public final TextStyle labelSmall;
    public final TextStyle displayLargeEmphasized;
    public final TextStyle displayMediumEmphasized;
    public final TextStyle displaySmallEmphasized;
    public final TextStyle headlineLargeEmphasized;
    public final TextStyle headlineMediumEmphasized;
    public final TextStyle headlineSmallEmphasized;
    public final TextStyle titleLargeEmphasized;
    public final TextStyle titleMediumEmphasized;
    public final TextStyle titleSmallEmphasized;
    public final TextStyle bodyLargeEmphasized;
    public final TextStyle bodyMediumEmphasized;
    public final TextStyle bodySmallEmphasized;
    public final TextStyle labelLargeEmphasized;
    public final TextStyle labelMediumEmphasized;
    public final TextStyle labelSmallEmphasized;

    public TypeScale(TextStyle displayLarge, TextStyle displayMedium, TextStyle displaySmall, TextStyle
            headlineLarge, TextStyle headlineMedium, TextStyle headlineSmall, TextStyle titleLarge,
            TextStyle titleMedium, TextStyle titleSmall, TextStyle bodyLarge, TextStyle bodyMedium,
            TextStyle bodySmall, TextStyle labelLarge, TextStyle labelMedium, TextStyle labelSmall,
            TextStyle displayLargeEmphasized, TextStyle displayMediumEmphasized, TextStyle
            displaySmallEmphasized, TextStyle headlineLargeEmphasized, TextStyle
            headlineMediumEmphasized, TextStyle headlineSmallEmphasized, TextStyle titleLargeEmphasized,
            TextStyle titleMediumEmphasized, TextStyle titleSmallEmphasized, TextStyle
            bodyLargeEmphasized, TextStyle bodyMediumEmphasized, TextStyle bodySmallEmphasized,
            TextStyle labelLargeEmphasized, TextStyle labelMediumEmphasized, TextStyle
            labelSmallEmphasized) {
        this.displayLarge = displayLarge;
        this.displayMedium = displayMedium;
        this.displaySmall = displaySmall;
        this.headlineLarge = headlineLarge;
        this.headlineMedium = headlineMedium;
        this.headlineSmall = headlineSmall;
        this.titleLarge = titleLarge;
        this.titleMedium = titleMedium;
        this.titleSmall = titleSmall;
        this.bodyLarge = bodyLarge;
        this.bodyMedium = bodyMedium;
        this.bodySmall = bodySmall;
        this.labelLarge = labelLarge;
        this.labelMedium = labelMedium;
        this.labelSmall = labelSmall;
        this.displayLargeEmphasized = displayLargeEmphasized;
        this.displayMediumEmphasized = displayMediumEmphasized;
        this.displaySmallEmphasized = displaySmallEmphasized;
        this.headlineLargeEmphasized = headlineLargeEmphasized;
        this.headlineMediumEmphasized = headlineMediumEmphasized;
        this.headlineSmallEmphasized = headlineSmallEmphasized;
        this.titleLargeEmphasized = titleLargeEmphasized;
        this.titleMediumEmphasized = titleMediumEmphasized;
        this.titleSmallEmphasized = titleSmallEmphasized;
        this.bodyLargeEmphasized = bodyLargeEmphasized;
        this.bodyMediumEmphasized = bodyMediumEmphasized;
        this.bodySmallEmphasized = bodySmallEmphasized;
        this.labelLargeEmphasized = labelLargeEmphasized;
        this.labelMediumEmphasized = labelMediumEmphasized;
        this.labelSmallEmphasized = labelSmallEmphasized;
    }

    /** The type scale in force where composer is (MaterialTheme.typography). */
    static TypeScale current(Composer composer) {
        return (TypeScale) composer.consume(LOCAL_TYPOGRAPHY);
    }
}
