package unnamed;

/** The layout-node factory that FunctionDispatcher checks before it starts a node. */
public final class Dispatch {
    public static final NodeFactory NODE_FACTORY = NodeFactory.INSTANCE;

    private Dispatch() {
    }
}
