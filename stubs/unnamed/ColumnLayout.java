package unnamed;

/** Stands in for ColumnKt.columnMeasurePolicy. */
public final class ColumnLayout {
    private ColumnLayout() {
    }

    /** The measure policy of a Column with this arrangement and cross-axis alignment. */
    public static ColumnMeasurePolicy measurePolicy(Arrangement arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return new ColumnMeasurePolicy(arrangement, alignment);
    }
}
