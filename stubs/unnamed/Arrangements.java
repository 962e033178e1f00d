package unnamed;

/** Stands in for the arrangements of androidx.compose.foundation.layout.Arrangement. */
public final class Arrangements {
    public static final Arrangement start = new Arrangement(Arrangement.START, 0f, -1f);
    public static final Arrangement end = new Arrangement(Arrangement.END, 0f, 1f);
    public static final Arrangement center = new Arrangement(Arrangement.CENTER, 0f, 0f);
    public static final Arrangement top = start;
    public static final Arrangement bottom = end;
    public static final Arrangement spaceBetween = new Arrangement(Arrangement.SPACE_BETWEEN, 0f, 0f);

    // The same arrangements under the names the screens read.
    public static final Arrangement ROW_ARRANGEMENT = start;
    public static final Arrangement START = start;
    public static final Arrangement forRow = start;
    public static final Arrangement COLUMN_ARRANGEMENT = top;
    public static final Arrangement TOP = top;
    public static final Arrangement forColumn = top;

    private Arrangements() {
    }

    /** Arrangement.spacedBy(space): children space dp apart, from the start. */
    public static Arrangement spacedBy(float space) {
        return new Arrangement(Arrangement.SPACED, space, -1f);
    }
}
