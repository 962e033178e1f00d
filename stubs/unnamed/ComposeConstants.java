package unnamed;

/** Stands in for ComposeUiNode.Companion, which the emitting code reads before making a node. */
public final class ComposeConstants {
    public static final NodeFactory companion = NodeFactory.INSTANCE;

    private ComposeConstants() {
    }
}
