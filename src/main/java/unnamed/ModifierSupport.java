package unnamed;

import java.util.List;

/** Modifier helpers as FunctionDispatcher names them; each is CollectionUtils' one. */
public final class ModifierSupport {
    private ModifierSupport() {
    }

    /** Materializes the composed parts of modifier (ComposedModifier's inner materialize). */
    public static ModifierChain materialize(Composer composer, ModifierChain modifier) {
        return CollectionUtils.rememberedModifier(composer, modifier);
    }

    /** materializeModifier before a node is made: the same, in its own group. */
    public static ModifierChain materializeLocal(Composer composer, ModifierChain modifier) {
        return CollectionUtils.rememberedModifierKeyed(composer, modifier);
    }

    public static List listOf(Object[] elements) {
        return CollectionUtils.listOfArgs(elements);
    }
}
