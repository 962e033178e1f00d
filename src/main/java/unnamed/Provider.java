/*
 * Wraps a ColumnMeasurePolicy as a MeasurePolicy and hands every measure call straight to it.
 */
package unnamed;

import java.util.List;

/** A column's measure policy as FunctionDispatcher holds it (the one ColumnLayout gives). */
public final class Provider implements MeasurePolicy {
    private final ColumnMeasurePolicy policy;

    public Provider(ColumnMeasurePolicy policy) {
        this.policy = policy;
    }

    @Override
    public long measure(LayoutNode node, List<LayoutNode> children, Constraints constraints) {
        return policy.measure(node, children, constraints);
    }

    /**
     * Equality and hashCode both go by the wrapped policy, so two wrappers of equal policies count
     * as the same policy.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof Provider && ((Provider) other).policy.equals(policy);
    }

    @Override
    public int hashCode() {
        return policy.hashCode();
    }
}
