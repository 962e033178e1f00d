package unnamed;

/** Arrangement.Start (a row's) and Arrangement.Top (a column's) under the holder name the inbox reads. */
public final class Spacing {
    public static final RowArrangement rowDefault = Arrangements.start;
    public static final Arrangement columnDefault = Arrangements.top;

    private Spacing() {
    }
}
