package unnamed;

/** The node of EmptyNodeElement: a modifier node with no state and no behaviour of its own. */
public final class EmptyNode extends ModifierNode {
}
