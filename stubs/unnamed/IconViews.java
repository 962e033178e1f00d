package unnamed;

/** Stands in for material3's Icon under the name some screens call it by (see IconHelper). */
public final class IconViews {
    private IconViews() {
    }

    public static void drawIcon(ImageVector icon, String contentDescription, UiModifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        IconHelper.icon(icon, contentDescription, (ModifierChain) modifier, tint, composer, changed, defaults);
    }
}
