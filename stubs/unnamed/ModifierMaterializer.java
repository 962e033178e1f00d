package unnamed;

/** Stands in for the runtime's materializeModifier (see CollectionUtils.materialize) under this name. */
public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static ModifierChain materialize(Composer composer, ModifierChain modifier) {
        return CollectionUtils.materialize(composer, modifier);
    }
}
