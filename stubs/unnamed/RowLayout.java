package unnamed;

/** Stands in for RowKt.rowMeasurePolicy. */
public final class RowLayout {
    private RowLayout() {
    }

    /** The measure policy of a Row with this arrangement and cross-axis alignment. */
    public static RowPolicy measurePolicy(Arrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return new RowPolicy(arrangement, alignment);
    }
}
