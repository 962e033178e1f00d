package unnamed;

/** Stands in for material3's Icon under the name the settings screens give it (IconRenderer.icon). */
public final class IconComposable {
    private IconComposable() {
    }

    public static void Icon(ImageVector icon, String contentDescription, UiModifier modifier, long tint, Composer composer, int changed, int defaults) {
        IconRenderer.icon(icon, contentDescription, modifier != null ? modifier : Modifier.INSTANCE, tint, composer, changed, defaults);
    }
}
