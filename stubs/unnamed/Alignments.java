package unnamed;

/** Stands in for androidx.compose.foundation.layout.Arrangement's arrangements as the shared widgets name them. */
public final class Alignments {
    /** Arrangement.Start: a row's children from the start. */
    public static final Arrangement ROW_START = Arrangements.start;
    /** Arrangement.Top: a column's children from the top. */
    public static final Arrangement COLUMN_TOP = Arrangements.top;
    /** Arrangement.SpaceBetween: the first and last child at the ends, the rest evenly between. */
    public static final Arrangement SPACE_BETWEEN = Arrangements.spaceBetween;

    private Alignments() {
    }
}
