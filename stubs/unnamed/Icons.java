package unnamed;

/** Stands in for material3's Icon under the name some screens call it by (see IconHelper). */
public final class Icons {
    private Icons() {
    }

    public static void icon(ImageVector icon, String contentDescription, ModifierChain modifier, long tint, Composer composer,
            int changed, int defaults) {
        IconHelper.icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
