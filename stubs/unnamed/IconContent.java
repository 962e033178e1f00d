package unnamed;

/** Stands in for material3's Icon under the name PetScreenContent calls it by (see IconHelper). */
public final class IconContent {
    private IconContent() {
    }

    public static void icon(ImageVector icon, String contentDescription, UiModifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        IconHelper.icon(icon, contentDescription, (ModifierChain) modifier, tint, composer, changed, defaults);
    }
}
