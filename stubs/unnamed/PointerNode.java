package unnamed;

/**
 * Stands in for a modifier node that takes pointer positions and passes them to a service from
 * its composition (SwitchCallback kind 10): its coroutine scope is the node's.
 */
public abstract class PointerNode extends ModifierNode {
    public final kotlinx.coroutines.CoroutineScope coroutineScope() {
        return getCoroutineScope();
    }
}
