package unnamed;

import java.util.List;

/** Stands in for Compose's column measure policy: children one under another, spread by an arrangement. */
public class ColumnMeasurePolicy implements MeasurePolicy {
    public final Arrangement arrangement;
    public final HorizontalAlignment alignment;

    public ColumnMeasurePolicy(Arrangement arrangement, HorizontalAlignment alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public long measure(LayoutNode node, List<LayoutNode> children, Constraints constraints) {
        return LinearLayouts.measure(node, children, constraints, false, arrangement, alignment);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColumnMeasurePolicy && ((ColumnMeasurePolicy) other).arrangement.equals(arrangement)
                && ((ColumnMeasurePolicy) other).alignment.equals(alignment);
    }

    @Override
    public int hashCode() {
        return arrangement.hashCode() * 31 + alignment.hashCode();
    }

    @Override
    public String toString() {
        // Gives a fixed "Column" in this stub, unlike Compose's data class, whose toString lists
        // its arrangement and alignment.
        return "Column";
    }
}
