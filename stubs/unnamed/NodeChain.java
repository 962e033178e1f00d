package unnamed;

/**
 * Stands in for Compose UI's NodeChain: the modifier nodes of one layout node, from head (the
 * outermost) to tail.
 */
public final class NodeChain {
    public ModifierNode head;
    public ModifierNode tail;
}
