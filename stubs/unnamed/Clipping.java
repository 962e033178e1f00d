package unnamed;

/** Stands in for Modifier.clip under the name some screens call it by (see ClipSupport). */
public final class Clipping {
    private Clipping() {
    }

    public static ModifierChain clip(UiModifier modifier, Shape shape) {
        return ClipSupport.clip((ModifierChain) modifier, shape);
    }
}
