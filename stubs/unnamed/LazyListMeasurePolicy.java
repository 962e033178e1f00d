/*
 * Lays out every item as a plain column or row and tells the list's state where each item starts,
 * unlike Compose's lazy lists, which measure only the items in view.
 */
package unnamed;

import java.util.List;

/**
 * The measure policy of a lazy list's items: one after another as a column or a row, spread by the
 * arrangement; the list's state learns where each item starts.
 */
final class LazyListMeasurePolicy implements MeasurePolicy {
    private final LazyListState state;
    private final boolean vertical;
    private final Arrangement arrangement;
    private final Object crossAlignment;

    LazyListMeasurePolicy(LazyListState state, boolean vertical, Arrangement arrangement, Object crossAlignment) {
        this.state = state;
        this.vertical = vertical;
        this.arrangement = arrangement;
        this.crossAlignment = crossAlignment;
    }

    @Override
    public long measure(LayoutNode node, List<LayoutNode> children, Constraints constraints) {
        long size = LinearLayouts.measure(node, children, constraints, !vertical, arrangement, crossAlignment);
        int[] starts = new int[children.size()];
        for (int i = 0; i < starts.length; i++) {
            starts[i] = vertical ? children.get(i).placedY : children.get(i).placedX;
        }
        state.onMeasured(starts);
        return size;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LazyListMeasurePolicy)) {
            return false;
        }
        LazyListMeasurePolicy policy = (LazyListMeasurePolicy) other;
        return policy.state == state && policy.vertical == vertical && policy.arrangement.equals(arrangement)
                && policy.crossAlignment.equals(crossAlignment);
    }

    @Override
    public int hashCode() {
        return (System.identityHashCode(state) * 31 + arrangement.hashCode()) * 2 + (vertical ? 1 : 0);
    }

    @Override
    public String toString() {
        return vertical ? "LazyColumn" : "LazyRow";
    }
}
