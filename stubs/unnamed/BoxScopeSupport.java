package unnamed;

/** Stands in for BoxScope.align(modifier, alignment): where a child sits in its box. */
public final class BoxScopeSupport {
    private BoxScopeSupport() {
    }

    public static ModifierChain align(ModifierChain modifier, BoxAlignment alignment) {
        return modifier.then(new AlignElement(alignment));
    }
}
