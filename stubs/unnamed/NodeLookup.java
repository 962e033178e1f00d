package unnamed;

/** Stands in for Compose UI's DelegatableNode.requireLayoutNode(). */
public final class NodeLookup {
    /** The value that the nearest node above node provides under key, or null when none does. */
    public static Object find(HostNode node, Object key) {
        for (HostNode above = node.parent; above != null; above = above.parent) {
            if (above.provided.containsKey(key)) {
                return above.provided.get(key);
            }
        }
        return null;
    }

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
