package unnamed;

/**
 * Stands in for Compose's box measure policy (BoxKt.maybeCachedBoxMeasurePolicy) under the name the
 * shared widgets give it.
 */
public class CompositeAlignment extends BoxMeasurePolicy {
    public CompositeAlignment(Alignment alignment, boolean propagateMinConstraints) {
        super(alignment, propagateMinConstraints);
    }
}
