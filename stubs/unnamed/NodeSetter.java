package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for the setters of androidx.compose.ui.node.ComposeUiNode (SetMeasurePolicy,
 * SetResolvedCompositionLocals, SetCompositeKeyHash, SetModifier): each gives one value to the
 * node of the node group that is open (Updater.set runs it through the composer).
 */
public final class NodeSetter extends CompositionLocal implements Function2 {
    static final int MEASURE_POLICY = 0;
    static final int LOCALS = 1;
    static final int KEY_HASH = 2;
    static final int MODIFIER = 3;
    static final int INIT = 4;

    private final int property;

    NodeSetter(int property, String name) {
        super(name, null);
        this.property = property;
    }

    @Override
    public Object invoke(Object node, Object value) {
        LayoutNode layoutNode = (LayoutNode) node;
        switch (property) {
            case MEASURE_POLICY:
                layoutNode.setMeasurePolicy((MeasurePolicy) value);
                break;
            case LOCALS:
                layoutNode.setCompositionLocals((CompositionLocalMap) value);
                break;
            case KEY_HASH:
                layoutNode.setCompositeKeyHash((Integer) value);
                break;
            case MODIFIER:
                layoutNode.setModifier((ModifierChain) value);
                break;
            default:
                layoutNode.setId(android.view.View.generateViewId());
                break;
        }
        return Unit.INSTANCE;
    }
}
