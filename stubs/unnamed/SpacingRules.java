package unnamed;

/** Arrangement.Start (a row's) and Arrangement.Top (a column's) under the holder name the pet cards read. */
public final class SpacingRules {
    public static final RowArrangement start = Arrangements.start;
    public static final Arrangement top = Arrangements.top;

    private SpacingRules() {
    }
}
