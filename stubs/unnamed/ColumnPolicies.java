package unnamed;

/** Stands in for ColumnKt.columnMeasurePolicy under another name some screens call it by (see ColumnLayouts). */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static Layout columnPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return ColumnLayouts.columnPolicy(arrangement, alignment, composer, changed);
    }

    public static Layout create(Object arrangement, Object alignment, Composer composer, int changed) {
        return ColumnLayouts.columnPolicy(arrangement, alignment, composer, changed);
    }
}
