package unnamed;

import java.util.List;

/**
 * Stands in for the measure policy of a Column (columnMeasurePolicy(verticalArrangement,
 * horizontalAlignment)) under the type name ComposeUiHelpers gives it: children one below the
 * other.
 */
public final class AnimatedMap implements MeasurePolicy {
    private final ColumnMeasurePolicy column;

    public AnimatedMap(ColumnMeasurePolicy column) {
        this.column = column;
    }

    @Override
    public long measure(LayoutNode node, List<LayoutNode> children, Constraints constraints) {
        return column.measure(node, children, constraints);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnimatedMap && ((AnimatedMap) other).column.equals(column);
    }

    @Override
    public int hashCode() {
        return column.hashCode();
    }
}
