package unnamed;

/**
 * Stands in for ColumnKt.columnMeasurePolicy under the name some screens call it by. The
 * arrangement and alignment come under any of their names (an Arrangement, a HorizontalAlignment).
 */
public final class ColumnLayouts {
    private ColumnLayouts() {
    }

    /** The measure policy of a Column with this arrangement and cross-axis alignment. */
    public static Layout columnPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return new Layout((Arrangement) arrangement, (HorizontalAlignment) alignment);
    }
}
