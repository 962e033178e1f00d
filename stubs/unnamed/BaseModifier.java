package unnamed;

/** Stands in for the empty modifier (Modifier.Companion) under the name some screens give its type: Modifier.INSTANCE. */
public interface BaseModifier extends ModifierChain {
    BaseModifier INSTANCE = Modifier.INSTANCE;
}
