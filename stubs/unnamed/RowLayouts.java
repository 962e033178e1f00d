package unnamed;

/**
 * Stands in for RowKt.rowMeasurePolicy under the name some screens call it by. The arrangement
 * and alignment come under any of their names (an Arrangement, a VerticalAlignment).
 */
public final class RowLayouts {
    private RowLayouts() {
    }

    /** rowPolicy under the name the inbox and cards call it by. */
    public static RowLayoutPolicy policyFor(Object arrangement, Object alignment, Composer composer, int changed) {
        return new RowLayoutPolicy((Arrangement) arrangement, (VerticalAlignment) alignment);
    }

    /** The measure policy of a Row with this arrangement and cross-axis alignment. */
    public static RowPolicy rowPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return new RowPolicy((Arrangement) arrangement, (VerticalAlignment) alignment);
    }
}
