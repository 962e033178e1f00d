package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for ComposeUiNode.Constructor: makes the layout nodes that a composition emits (here
 * views, so it needs the composition's context). The view applier makes its nodes with it.
 */
public final class NodeFactory implements Function1 {
    public static final NodeFactory INSTANCE = new NodeFactory();
    public static final NodeFactory instance = INSTANCE;

    private NodeFactory() {
    }

    @Override
    public LayoutNode invoke(Object context) {
        return new LayoutNode((Context) context);
    }
}
