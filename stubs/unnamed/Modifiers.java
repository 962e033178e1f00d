package unnamed;

/** Stands in for the size modifiers of androidx.compose.foundation.layout. */
public final class Modifiers {
    /** fillMaxSize(): as large as the constraints allow, both ways. */
    public static final ModifierChain fillMaxSize = new FillModifier(FillModifier.BOTH, 1f);

    private Modifiers() {
    }

    /** size(size): size dp square, within the incoming constraints. */
    public static ModifierChain size(ModifierChain modifier, float size) {
        return modifier.then(new SizeModifier(size, size, size, size, true));
    }

    public static ModifierChain width(ModifierChain modifier, float width) {
        return modifier.then(new SizeModifier(width, Float.NaN, width, Float.NaN, true));
    }

    public static ModifierChain height(ModifierChain modifier, float height) {
        return modifier.then(new SizeModifier(Float.NaN, height, Float.NaN, height, true));
    }

    /** fillMaxWidth(fraction): fraction of the largest width allowed. */
    public static ModifierChain fillMaxWidth(ModifierChain modifier, float fraction) {
        return modifier.then(new FillModifier(FillModifier.HORIZONTAL, fraction));
    }
}
