package unnamed;

/** Stands in for Modifier.clip(shape) as ComposeUiHelpers reaches it under this name. */
public final class Decorations {
    private Decorations() {
    }

    public static ModifierChain clip(ModifierChain modifier, Shape shape) {
        return ClipSupport.clip(modifier, shape);
    }
}
