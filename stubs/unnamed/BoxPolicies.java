package unnamed;

/** Stands in for BoxKt.maybeCachedBoxMeasurePolicy (rememberBoxMeasurePolicy) under the screens' name. */
public final class BoxPolicies {
    private BoxPolicies() {
    }

    /** The measure policy of a Box that places its children by alignment (see BoxLayouts). */
    public static BoxPolicy rememberBoxPolicy(Object alignment, boolean propagateMinConstraints) {
        return BoxLayouts.boxPolicy(alignment, propagateMinConstraints);
    }
}
