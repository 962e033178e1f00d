package unnamed;

/** Stands in for Compose UI's DelegatingNode: a modifier node that hands its work to a chain of delegates. */
public abstract class DelegatingNode extends ModifierNode {
    /** The first delegate; the others follow through child. */
    public ModifierNode delegate;
}
