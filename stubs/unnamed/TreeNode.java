package unnamed;

/**
 * Stands in for a node of a modifier-node tree as a descendant walk sees it: whether it is
 * attached, its first child and its previous sibling (the links the walk clears), and its next
 * sibling.
 */
public final class TreeNode {
    public final Node node = new Node();
    public TreeNode child;
    public TreeNode previous;
    public TreeNode next;

    /** The attachment state of the node. */
    public static final class Node {
        public boolean attached;
    }
}
