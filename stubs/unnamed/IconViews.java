package unnamed;

/** Stands in for material3's Icon under the name some screens call it by (see IconHelper). */
public final class IconViews {
    private IconViews() {
    }

    /** A filled circle of color, size dp across (an unread mark). */
    public static void dot(long color, float size, Composer composer, int changed) {
        ModifierChain dot = CoroutineUtils.background(Modifiers.size(Modifier.INSTANCE, size), color, Shapes.CIRCLE);
        ComposeNodes.emit(composer, BoxLayouts.measurePolicy(Alignment.TopStart, false), dot, null, null, null);
    }

    /** An icon on a round badge (see UiComponents.IconBadge) under the name the inbox calls it by. */
    public static void iconBadge(VectorIcon icon, long background, long tint, float size, Composer composer, int changed) {
        UiComponents.IconBadge(icon, background, tint, size, composer, changed);
    }

    public static void drawIcon(ImageVector icon, String contentDescription, UiModifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        IconHelper.icon(icon, contentDescription, (ModifierChain) modifier, tint, composer, changed, defaults);
    }
}
