package unnamed;

/**
 * Stands in for androidx.compose.ui.node.ModifierNodeElement: an element that makes a modifier
 * node for each layout node it is on, and updates that node when an unequal element of the same
 * kind takes its place in a later pass.
 */
public abstract class ModifierNodeElement implements ModifierElement {
    public abstract ModifierNode create();

    public abstract void update(ModifierNode node);
}
