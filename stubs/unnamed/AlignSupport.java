package unnamed;

/** Stands in for RowKt.rowMeasurePolicy as the shared widgets call it. */
public final class AlignSupport {
    private AlignSupport() {
    }

    /** The measure policy of a Row with this arrangement and cross-axis alignment. */
    public static UiComponents.Alignment row(Arrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return new UiComponents.Alignment(arrangement, alignment);
    }
}
