package unnamed;

/** The background modifier and the inbox's Filled.Delete icon cache under the holder name the inbox uses. */
public final class DrawHelpers {
    /** Filled.Delete, built on its first use by the inbox. */
    public static VectorIcon cachedDeleteIcon;

    private DrawHelpers() {
    }

    public static ModifierChain background(UiModifier modifier, long color, Shape shape) {
        return ComposeHelpers.background(modifier, color, shape);
    }
}
