package unnamed;

/** Stands in for androidx.compose.foundation's background modifier. */
public final class Backgrounds {
    private Backgrounds() {
    }

    /** background(color, shape): paints the shape of the part behind what it wraps. */
    public static ModifierChain background(ModifierChain modifier, long color, Shape shape) {
        return modifier.then(new BackgroundModifier(color, null, shape));
    }
}
