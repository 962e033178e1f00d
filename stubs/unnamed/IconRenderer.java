package unnamed;

/** Stands in for material3's Icon under the name the robot screens call it by (see IconHelper). */
public final class IconRenderer {
    private IconRenderer() {
    }

    public static void icon(ImageHolder icon, String contentDescription, UiModifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        IconHelper.icon((ImageVector) icon, contentDescription, (ModifierChain) modifier, tint, composer, changed, defaults);
    }
}
