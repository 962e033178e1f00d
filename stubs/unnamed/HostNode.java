package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for a modifier node in a tree of nodes that provide values to those below them: its
 * target gets each event with the value that the nearest node above provides under a key
 * (DispatchFunction kind 2; see NodeLookup.find).
 */
public final class HostNode {
    public final HostNode parent;
    public final BinaryFunction target;
    public final Map<Object, Object> provided = new HashMap<>();

    public HostNode(HostNode parent, BinaryFunction target) {
        this.parent = parent;
        this.target = target;
    }
}
