package unnamed;

/**
 * Stands in for a material3 checkable indicator as ProgressBarUpdate (its restart lambda) draws it: a box in shape,
 * filled with the colour for its enabled and checked state, with an optional border.
 */
public final class ProgressBarComposables {
    private ProgressBarComposables() {
    }

    public static void progressBar(ModifierChain modifier, boolean enabled, boolean checked, ProgressColors colors, Shape shape, Border border,
            Composer composer, int changed) {
        ModifierChain box = CoroutineUtils.background(modifier != null ? modifier : Modifier.INSTANCE, colors.fillColor(enabled, checked), shape);
        if (border != null) {
            box = box.then(new BorderModifier(border.width, border.brush, shape));
        }
        BoxHelper.box(box, composer, changed);
    }
}
