package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function2;

/**
 * Stands in for androidx.compose.ui.layout.LayoutNodeSubcompositionsState: the slots of a
 * subcomposed layout (SubcomposeLayout). Its measure policy runs while the layout is measured and
 * calls subcompose(slotId, content), which composes content in a composition of that slot (made
 * once, composed again with the content of each pass) and gives the slot's top nodes to measure
 * and place. The slots' views are the layout node's content; slots that a pass didn't use are kept
 * for later ones as the reuse policy allows, the others disposed.
 */
public final class SubcompositionState implements MeasurePolicy {
    final LayoutNode root;
    final SlotReusePolicy reusePolicy;
    CompositionLocalMap parentLocals = CompositionLocalMap.EMPTY;
    private SubcomposeMeasurePolicy policy;
    private final PlacedChildrenView slotsView;
    private final LinkedHashMap<Object, Slot> active = new LinkedHashMap<>();
    private final LinkedHashMap<Object, Slot> reusable = new LinkedHashMap<>();
    private final ArrayList<Object> usedInPass = new ArrayList<>();

    SubcompositionState(LayoutNode root, SlotReusePolicy reusePolicy) {
        this.root = root;
        this.reusePolicy = reusePolicy;
        this.slotsView = new PlacedChildrenView(root.getContext());
        root.setContent(slotsView);
    }

    /** The layout node the slots belong to (its density converts dp for the measure policy). */
    public LayoutNode getRoot() {
        return root;
    }

    void setPolicy(SubcomposeMeasurePolicy policy) {
        this.policy = policy;
        root.setMeasurePolicy(this);
        // The slots' content may have changed with the pass that set this, so they are composed
        // again in the next measure.
        root.requestLayout();
    }

    /** Composes content as the slot slotId and gives the slot's top nodes. */
    public List<LayoutNode> subcompose(Object slotId, Function2 content) {
        Slot slot = active.get(slotId);
        if (slot == null) {
            slot = reusable.remove(slotId);
            if (slot == null) {
                slot = new Slot();
            }
            active.put(slotId, slot);
            slotsView.addView(slot.view);
        }
        usedInPass.add(slotId);
        if (slot.composition.getLocals() != parentLocals) {
            slot.composition.setLocals(parentLocals);
        }
        slot.composition.setContent(content);
        ArrayList<LayoutNode> nodes = new ArrayList<>();
        for (int i = 0; i < slot.view.getChildCount(); i++) {
            nodes.add((LayoutNode) slot.view.getChildAt(i));
        }
        return nodes;
    }

    @Override
    public long measure(LayoutNode node, List<LayoutNode> children, Constraints constraints) {
        usedInPass.clear();
        long size = policy.measure(this, constraints);
        Iterator<Map.Entry<Object, Slot>> slots = active.entrySet().iterator();
        while (slots.hasNext()) {
            Map.Entry<Object, Slot> entry = slots.next();
            if (!usedInPass.contains(entry.getKey())) {
                slots.remove();
                slotsView.removeView(entry.getValue().view);
                reusable.put(entry.getKey(), entry.getValue());
            }
        }
        Iterator<Slot> kept = reusable.values().iterator();
        int excess = reusable.size() - reusePolicy.maxSlotsToRetainForReuse;
        while (excess-- > 0) {
            kept.next().composition.dispose();
            kept.remove();
        }
        int width = constraints.constrainWidth((int) (size >> 32));
        int height = constraints.constrainHeight((int) size);
        slotsView.measure(android.view.View.MeasureSpec.makeMeasureSpec(width, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(height, android.view.View.MeasureSpec.EXACTLY));
        node.placeContent(0, 0);
        return size;
    }

    /** Disposes every slot (the layout left the composition). */
    void disposeAll() {
        for (Slot slot : active.values()) {
            slot.composition.dispose();
        }
        for (Slot slot : reusable.values()) {
            slot.composition.dispose();
        }
        active.clear();
        reusable.clear();
        slotsView.removeAllViews();
    }

    @Override
    public String toString() {
        return "Subcompose";
    }

    private final class Slot {
        final PlacedChildrenView view = new PlacedChildrenView(root.getContext());
        final Composition composition = new Composition(new ViewApplier(root.getContext()), view, parentLocals);
    }
}
