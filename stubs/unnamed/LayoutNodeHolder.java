package unnamed;

/**
 * Stands in for the parts of Compose UI's LayoutNode that the focus search reads: its modifier
 * node chain and its parent.
 */
public class LayoutNodeHolder {
    public final NodeChain nodes = new NodeChain();
    /** The owner (the view host) of this layout node, once attached. */
    public NodeUtils.Owner owner;
    private final LayoutNodeHolder parent;
    private int remeasures;

    public LayoutNodeHolder(LayoutNodeHolder parent) {
        this.parent = parent;
    }

    public LayoutNodeHolder getParent() {
        return parent;
    }

    /** Asks for a new measure pass now; the count tells how many were asked for. */
    public void forceRemeasure() {
        remeasures++;
    }

    public int getRemeasureCount() {
        return remeasures;
    }
}
