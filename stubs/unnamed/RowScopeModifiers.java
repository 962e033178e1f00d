package unnamed;

/** Stands in for RowScope.weight(1f) under the name the home and settings screens give it (see ModifierElement). */
public final class RowScopeModifiers {
    private RowScopeModifiers() {
    }

    public static ModifierChain fillWeight() {
        return ModifierElement.weighted();
    }
}
