package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for the node setters of SubcomposeLayoutState (SubcomposeHolder), each given
 * (LayoutNode, value) by Updater.set: kind 0 (setRoot) attaches the holder to the node, making its
 * SubcompositionState; kind 1 (setCompositionContext) gives the composition locals that the slots
 * are composed with; kind 2 (setMeasurePolicy) gives the measure lambda.
 */
public final class SubcomposeSetter implements Function2 {
    private final SubcomposeHolder holder;
    private final byte kind;

    public SubcomposeSetter(SubcomposeHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node, Object value) {
        LayoutNode layoutNode = (LayoutNode) node;
        switch (kind) {
            case 0: {
                SubcompositionState current = holder.state;
                if (current == null || current.root != layoutNode) {
                    if (current != null) {
                        current.disposeAll();
                    }
                    holder.state = new SubcompositionState(layoutNode, holder.slotPolicy);
                }
                break;
            }
            case 1:
                holder.getState().parentLocals = (CompositionLocalMap) value;
                break;
            default:
                holder.getState().setPolicy((SubcomposeMeasurePolicy) value);
                break;
        }
        return Unit.INSTANCE;
    }
}
