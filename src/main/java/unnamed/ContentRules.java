package unnamed;

/** The default arrangements: a column's top, a row's start. */
public final class ContentRules {
    public static final Arrangement COLUMN_ARRANGEMENT = Arrangements.top;
    public static final Arrangement ROW_ARRANGEMENT = Arrangements.start;

    private ContentRules() {
    }
}
