package unnamed;

/** Stands in for Compose UI node functions that Java reaches as statics, and media3's checkState and checkArgument. */
public final class Assertions {
    private Assertions() {
    }

    /** currentValueOf: the value of a composition local where node's layout node is. */
    public static Object read(ModifierNode node, CompositionLocal local) {
        return NodeLookup.requireLayoutNode(node).getCompositionLocals().getOrDefault(local);
    }

    /** media3's Assertions.checkState: fails when the player's state doesn't allow the call. */
    public static void check(boolean expression) {
        if (!expression) throw new IllegalStateException();
    }

    /** media3's Assertions.checkArgument: fails when an argument breaks the rule. */
    public static void checkArgument(boolean expression) {
        if (!expression) throw new IllegalArgumentException();
    }
}
