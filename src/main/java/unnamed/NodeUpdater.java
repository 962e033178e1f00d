package unnamed;

import kotlin.jvm.functions.Function2;

/** One of the node setters applied when a layout node is emitted (measure policy, locals, key hash, modifier). */
public final class NodeUpdater implements Function2 {
    private final NodeSetter setter;

    public NodeUpdater(NodeSetter setter) {
        this.setter = setter;
    }

    @Override
    public Object invoke(Object node, Object value) {
        return setter.invoke(node, value);
    }

    @Override
    public String toString() {
        return setter.toString();
    }
}
