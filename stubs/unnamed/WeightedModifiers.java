package unnamed;

/** RowScope's Modifier.weight(1f) as the pet screens' rows share their width equally. */
public final class WeightedModifiers {
    private WeightedModifiers() {
    }

    public static ModifierChain equalWeight() {
        return Modifiers.rowWeight(Modifier.INSTANCE, 1.0f);
    }
}
