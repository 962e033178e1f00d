package unnamed;

/** Stands in for BoxKt.maybeCachedBoxMeasurePolicy under the name the settings screens give it (BoxLayouts.boxPolicy). */
public final class BoxLayout {
    private BoxLayout() {
    }

    public static BoxPolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxLayouts.boxPolicy(alignment, propagateMinConstraints);
    }
}
