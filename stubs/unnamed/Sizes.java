package unnamed;

/** Stands in for the size modifiers of androidx.compose.foundation.layout under the name some screens give them (see Modifiers). */
public final class Sizes {
    private Sizes() {
    }

    public static ModifierChain fillMaxWidth(UiModifier modifier, float fraction) {
        return Modifiers.fillMaxWidth((ModifierChain) modifier, fraction);
    }

    public static ModifierChain height(UiModifier modifier, float height) {
        return Modifiers.height((ModifierChain) modifier, height);
    }

    public static ModifierChain width(UiModifier modifier, float width) {
        return Modifiers.width((ModifierChain) modifier, width);
    }
}
