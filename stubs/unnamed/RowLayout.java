package unnamed;

/** Stands in for RowKt.rowMeasurePolicy. */
public final class RowLayout {
    private RowLayout() {
    }

    /** The measure policy of a Row with this arrangement and cross-axis alignment. */
    public static RowPolicy measurePolicy(Arrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return new RowPolicy(arrangement, alignment);
    }

    /** The same for an arrangement held under its row name (every HorizontalArrangement is an Arrangement). */
    public static RowPolicy measurePolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return measurePolicy((Arrangement) arrangement, alignment, composer, changed);
    }

    /** The same under the name PetScreenContent calls it by. */
    public static RowPolicy row(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return measurePolicy((Arrangement) arrangement, alignment, composer, changed);
    }
}
