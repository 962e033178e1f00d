package unnamed;

/**
 * Stands in for Compose UI's DelegatableNode helpers: requireLayoutNode, requireOwner and
 * MutableVector.removeLast-or-null.
 */
public final class NodeUtils {
    /** Stands in for Compose UI's Owner as the focus search reads it. */
    public interface Owner {
        Object getFocusOwner();
    }

    private NodeUtils() {
    }

    /** The layout node the modifier node is on; fails when it is on none. */
    public static LayoutNodeHolder requireLayoutNode(ModifierNode node) {
        if (node.layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return node.layoutNode;
    }

    /** The owner of the node's layout node; fails when it has none. */
    public static Owner requireOwner(ModifierNode node) {
        Owner owner = requireLayoutNode(node).owner;
        if (owner == null) {
            throw new IllegalStateException("This node does not have an owner.");
        }
        return owner;
    }

    /** The last node of the stack, removed, or null when there is none. */
    public static ModifierNode popOrNull(MutableNodeList stack) {
        if (stack == null || stack.getSize() == 0) {
            return null;
        }
        return stack.removeLast();
    }
}
