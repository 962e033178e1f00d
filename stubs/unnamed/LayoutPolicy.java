package unnamed;

/** A Box's measure policy (see BoxMeasurePolicy) under the name BoxLayouts.policyFor gives it. */
public class LayoutPolicy extends BoxPolicy {
    public LayoutPolicy(Alignment alignment, boolean propagateMinConstraints) {
        super(alignment, propagateMinConstraints);
    }
}
