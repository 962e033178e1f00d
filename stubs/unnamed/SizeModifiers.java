package unnamed;

/** Stands in for the size modifiers under the name some screens use (see Modifiers). */
public final class SizeModifiers {
    private SizeModifiers() {
    }

    public static ModifierChain fillMaxWidth(UiModifier modifier, float fraction) {
        return Modifiers.fillMaxWidth((ModifierChain) modifier, fraction);
    }

    public static ModifierChain fillWidth(UiModifier modifier, float fraction) {
        return Modifiers.fillMaxWidth((ModifierChain) modifier, fraction);
    }

    public static ModifierChain height(UiModifier modifier, float height) {
        return Modifiers.height((ModifierChain) modifier, height);
    }

    public static ModifierChain width(UiModifier modifier, float width) {
        return Modifiers.width((ModifierChain) modifier, width);
    }

    public static ModifierChain size(UiModifier modifier, float size) {
        return Modifiers.size((ModifierChain) modifier, size);
    }
}
