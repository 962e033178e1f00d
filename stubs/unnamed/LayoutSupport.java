package unnamed;

/** Stands in for ColumnKt.columnMeasurePolicy as the shared widgets call it. */
public final class LayoutSupport {
    private LayoutSupport() {
    }

    /** The measure policy of a Column with this arrangement and cross-axis alignment. */
    public static Layout column(Arrangement arrangement, AlignmentSpec alignment, Composer composer, int changed) {
        return new Layout(arrangement, (HorizontalAlignment) alignment);
    }
}
