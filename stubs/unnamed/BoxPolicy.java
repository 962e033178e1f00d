package unnamed;

/** Stands in for Compose's box measure policy under the name some screens give it (see BoxMeasurePolicy). */
public class BoxPolicy extends BoxMeasurePolicy {
    public BoxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        super(alignment, propagateMinConstraints);
    }
}
