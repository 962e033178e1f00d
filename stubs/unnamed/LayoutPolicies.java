package unnamed;

/** Stands in for RowKt.rowMeasurePolicy under the name the robot screens call it by (see RowLayout). */
public final class LayoutPolicies {
    private LayoutPolicies() {
    }

    public static RowMeasurePolicy rememberColumnPolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return RowLayout.measurePolicy(arrangement, alignment, composer, changed);
    }
}
