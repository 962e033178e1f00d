package unnamed;

/** Stands in for BoxKt.maybeCachedBoxMeasurePolicy. */
public final class BoxLayouts {
    private BoxLayouts() {
    }

    /** measurePolicy under the name some screens call it by; the alignment comes under any of its names. */
    public static BoxPolicy boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return new BoxPolicy((Alignment) alignment, propagateMinConstraints);
    }

    /** boxPolicy under the name the inbox calls it by. */
    public static LayoutPolicy policyFor(Object alignment, boolean propagateMinConstraints) {
        return new LayoutPolicy((Alignment) alignment, propagateMinConstraints);
    }

    /** The measure policy of a Box that places its children by alignment. */
    public static BoxMeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        if (alignment.equals(Alignment.TopStart) && !propagateMinConstraints) {
            return BoxMeasurePolicy.TOP_START;
        }
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
