package unnamed;

/** Stands in for Compose's TraversableNode.Companion.TraverseDescendantsAction. */
public enum TraversalAction {
    ContinueTraversal, SkipSubtreeAndContinueTraversal, CancelTraversal
}
