package unnamed;

/** Stands in for androidx.compose.ui.draw's clip modifier. */
public final class ClipSupport {
    private ClipSupport() {
    }

    /** clip(shape): what the modifier wraps shows only inside the shape. */
    public static ModifierChain clip(ModifierChain modifier, Shape shape) {
        return modifier.then(new ClipModifier(shape));
    }
}
