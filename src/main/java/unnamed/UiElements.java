package unnamed;

/** Modifier materialising and the divider under the holder name the inbox calls them by. */
public final class UiElements {
    private UiElements() {
    }

    public static ModifierChain materialize(Composer composer, UiModifier modifier) {
        return ModifierUtils.materialize(composer, modifier);
    }

    /** A horizontal divider (see CollectionUtils.horizontalDivider; defaults bit 1 takes the default thickness). */
    public static void divider(UiModifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        CollectionUtils.horizontalDivider((ModifierChain) modifier, thickness, color, composer, changed, defaults);
    }
}
