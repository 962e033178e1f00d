package unnamed;

/**
 * Stands in for Compose helpers reached as statics under this name: Modifier.background(color,
 * shape) and CheckboxDefaults.colors().
 */
public final class TextUnitsHelper {
    private TextUnitsHelper() {
    }

    /** Modifier.background(color, shape). */
    public static ModifierChain background(ModifierChain modifier, long color, Shape shape) {
        return CoroutineUtils.background(modifier, color, shape);
    }

    /** CheckboxDefaults.colors(): the theme's checkbox colours. */
    public static PaintStyle defaultColors(Composer composer) {
        return PaintStyle.defaultColors(composer);
    }
}
