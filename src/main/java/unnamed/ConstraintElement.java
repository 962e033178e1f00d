/*
 * Wraps one SizeConstraint as a modifier element whose equality and hash depend only on that
 * constraint, so two elements holding equal constraints compare equal.
 */
package unnamed;

import java.util.Objects;

/** A modifier element holding a size constraint on the node (sizeIn/requiredSize). */
public final class ConstraintElement implements ModifierElement {
    public final SizeConstraint constraint;

    public ConstraintElement(SizeConstraint constraint) {
        this.constraint = constraint;
    }

    @Override
    public boolean equals(Object other) {
        // A null constraint equals only another element whose constraint is also null.
        return other instanceof ConstraintElement && Objects.equals(((ConstraintElement) other).constraint, constraint);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(constraint);
    }
}
