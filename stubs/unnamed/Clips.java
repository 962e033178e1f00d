package unnamed;

/** Stands in for Modifier.clip (see Clipping), and caches the Replace Filter tile's Filled.Air icon. */
public final class Clips {
    public static ImageHolder airIcon;

    private Clips() {
    }

    public static ModifierChain clip(UiModifier modifier, Shape shape) {
        return Clipping.clip(modifier, shape);
    }
}
