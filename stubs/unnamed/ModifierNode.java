package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

/**
 * Stands in for androidx.compose.ui.Modifier.Node: the state of one modifier element on one layout
 * node. It is attached while its node is in a window, and its coroutine scope lives as long.
 */
public abstract class ModifierNode {
    /** Links of the modifier node chain as Compose UI's focus search walks it (Modifier.Node). */
    public ModifierNode parent;
    public ModifierNode child;
    /** The node kinds of this node and of it and its children (bit 0x400: focus target). */
    public int kindSet;
    public int aggregateChildKindSet;
    /** The layout node of the chain, for the focus search (requireLayoutNode). */
    public LayoutNodeHolder layoutNode;
    LayoutNode host;
    private CoroutineScope scope;

    public final boolean isAttached() {
        return host != null;
    }

    final void attach(LayoutNode node) {
        host = node;
        onAttach();
    }

    final void detach() {
        onDetach();
        if (scope != null) {
            CoroutineScopeKt.cancel(scope, null);
            scope = null;
        }
        host = null;
    }

    /** Called when the node is attached; nodes that need to start something override this. */
    public void onAttach() {
    }

    /** Called before the node is detached; nodes that hold something override this. */
    public void onDetach() {
    }

    /** A scope on the main thread (immediate) that is cancelled when the node is detached. */
    public final CoroutineScope getCoroutineScope() {
        if (scope == null) {
            CoroutineContext context = Dispatchers.getMain().getImmediate().plus(JobKt.Job(null));
            scope = CoroutineScopeKt.CoroutineScope(context);
        }
        return scope;
    }
}
