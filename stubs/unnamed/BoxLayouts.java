package unnamed;

/** Stands in for BoxKt.maybeCachedBoxMeasurePolicy. */
public final class BoxLayouts {
    private BoxLayouts() {
    }

    /** The measure policy of a Box that places its children by alignment. */
    public static BoxMeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        if (alignment.equals(Alignment.TopStart) && !propagateMinConstraints) {
            return BoxMeasurePolicy.TOP_START;
        }
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
