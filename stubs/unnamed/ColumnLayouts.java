package unnamed;

/**
 * Stands in for ColumnKt.columnMeasurePolicy under the name some screens call it by. The
 * arrangement and alignment come under any of their names (an Arrangement, a HorizontalAlignment).
 */
public final class ColumnLayouts {
    private ColumnLayouts() {
    }

    /** columnPolicy under the name the inbox calls it by. */
    public static ColumnLayoutPolicy policyFor(Object arrangement, Object alignment, Composer composer, int changed) {
        return new ColumnLayoutPolicy((Arrangement) arrangement, (HorizontalAlignment) alignment);
    }

    /** The measure policy of a Column with this arrangement and cross-axis alignment. */
    public static Layout columnPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return new Layout((Arrangement) arrangement, (HorizontalAlignment) alignment);
    }
}
