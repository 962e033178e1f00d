package unnamed;

import java.util.List;

/**
 * Stands in for androidx.compose.runtime.Applier: makes the nodes that a composition emits and
 * keeps each node's children in the order that the last pass emitted them.
 */
public interface Applier {
    /** A new node, for Composer.createNode. */
    Object createNode();

    /** Makes children the child nodes of parent, in this order, adding and removing as needed. */
    void setChildren(Object parent, List<Object> children);
}
