package unnamed;

import kotlin.jvm.functions.Function2;

/** Stands in for material3's MaterialTheme: the colour scheme and type scale that its content uses. */
public final class ThemeSupport {
    private ThemeSupport() {
    }

    /**
     * MaterialTheme(colorScheme, shapes, typography, content): runs content with the scheme and the
     * type scale in force (null keeps the ones around) and bodyLarge merged into its text style.
     * shapes (material3 Shapes) is not read: the widgets here draw their own corners.
     */
    public static void applyTheme(ThemeColors colorScheme, Object shapes, TypeScale typography, Function2 content,
            Composer composer, int changed) {
        ThemeColors colors = colorScheme != null ? colorScheme : ThemeDefaults.colors(composer);
        TypeScale type = typography != null ? typography : TypeScale.current(composer);
        TextStyle style = ((TextStyle) composer.consume(ContentColorLocals.localTextStyle)).merge(type.bodyLarge);
        composer.startProviders(new ProvidedValue[] {ThemeDefaults.LOCAL_COLORS.provides(colors),
                TypeScale.LOCAL_TYPOGRAPHY.provides(type), ContentColorLocals.localTextStyle.provides(style)});
        content.invoke(composer, (changed >> 9) & 14);
        composer.endProviders();
    }

    /** The app's theme as the app's theme composable last set it, in force where no MaterialTheme provides one. */
    static volatile ThemeColors appColors;
    static volatile TypeScale appTypography;

    /**
     * MaterialTheme(colorScheme, shapes, typography) as the app's theme composable calls it, with no
     * content of its own: the scheme and type scale become the app's, in force wherever no
     * MaterialTheme around a widget provides others.
     */
    public static void applyTheme(ThemeColors colorScheme, Object shapes, TypeScale typography, Composer composer, int changed) {
        appColors = colorScheme;
        appTypography = typography;
    }
}
