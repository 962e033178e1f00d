package unnamed;

import java.util.List;

/** Stands in for Compose's row measure policy: children side by side, spread by an arrangement. */
public class RowMeasurePolicy implements MeasurePolicy {
    public final Arrangement arrangement;
    public final VerticalAlignment alignment;

    public RowMeasurePolicy(Arrangement arrangement, VerticalAlignment alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public long measure(LayoutNode node, List<LayoutNode> children, Constraints constraints) {
        return LinearLayouts.measure(node, children, constraints, true, arrangement, alignment);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RowMeasurePolicy && ((RowMeasurePolicy) other).arrangement.equals(arrangement)
                && ((RowMeasurePolicy) other).alignment.equals(alignment);
    }

    @Override
    public int hashCode() {
        return arrangement.hashCode() * 31 + alignment.hashCode();
    }

    /**
     * toString gives a fixed "Row" here, unlike Compose's data class, whose toString lists the
     * arrangement and alignment.
     */
    @Override
    public String toString() {
        return "Row";
    }
}
