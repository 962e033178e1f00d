package unnamed;

/** Stands in for Compose UI node functions that Java reaches as statics. */
public final class Assertions {
    private Assertions() {
    }

    /** currentValueOf: the value of a composition local where node's layout node is. */
    public static Object read(ModifierNode node, CompositionLocal local) {
        return NodeLookup.requireLayoutNode(node).getCompositionLocals().getOrDefault(local);
    }
}
