package unnamed;

/** Stands in for Compose UI's DelegatableNode.requireLayoutNode(). */
public final class NodeLookup {
    private NodeLookup() {
    }

    /** The layout node that node is attached to. */
    public static LayoutNode requireLayoutNode(ModifierNode node) {
        if (node.host == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return node.host;
    }
}
