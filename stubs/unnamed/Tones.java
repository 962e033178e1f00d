package unnamed;

/**
 * Stands in for Arrangement.Top and Arrangement.Start as ComposeUiHelpers reaches them under this
 * name (the column's vertical and the row's horizontal arrangement).
 */
public final class Tones {
    public static final VerticalArrangement top = Arrangements.top;
    public static final Arrangement start = Arrangements.start;

    private Tones() {
    }
}
