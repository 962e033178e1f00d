package unnamed;

/** Stands in for BoxKt.maybeCachedBoxMeasurePolicy under the name the notification card calls it by. */
public final class Surfaces {
    private Surfaces() {
    }

    public static BoxMeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxLayouts.measurePolicy(alignment, propagateMinConstraints);
    }
}
