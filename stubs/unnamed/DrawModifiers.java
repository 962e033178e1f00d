package unnamed;

/** Modifier.clip under the holder name the inbox calls it by (see Clipping). */
public final class DrawModifiers {
    private DrawModifiers() {
    }

    public static ModifierChain clip(UiModifier modifier, Shape shape) {
        return Clipping.clip(modifier, shape);
    }
}
