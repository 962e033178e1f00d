package unnamed;

/** Stands in for ColumnKt.columnMeasurePolicy. */
public final class ColumnLayout {
    /** measurePolicy under the name the visit-video form calls it by. */
    public static ColumnMeasurePolicy columnMeasurePolicy(Arrangement arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return measurePolicy(arrangement, alignment, composer, changed);
    }

    private ColumnLayout() {
    }

    /** The measure policy of a Column with this arrangement and cross-axis alignment. */
    public static Layout measurePolicy(Arrangement arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return new Layout(arrangement, alignment);
    }

    /** The same under the name PetScreenContent calls it by. */
    public static Layout column(VerticalArrangement arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return measurePolicy((Arrangement) arrangement, alignment, composer, changed);
    }
}
