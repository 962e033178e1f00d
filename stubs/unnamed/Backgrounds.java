package unnamed;

/** Modifier.background(color, shape) under the name PetScreenContent calls it by. */
public final class Backgrounds {
    private Backgrounds() {
    }

    public static ModifierChain background(UiModifier modifier, long color, Shape shape) {
        return CoroutineUtils.background((ModifierChain) modifier, color, shape);
    }
}
