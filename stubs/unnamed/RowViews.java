package unnamed;

/** Stands in for foundation's Row (its restart): content laid out in a row. */
public final class RowViews {
    private RowViews() {
    }

    public static void row(RowData data, RowStyle style, RowSlot content, Composer composer, int changed) {
        ComposeNodes.emit(composer, RowLayouts.rowPolicy(style.arrangement, style.alignment, composer, 0), data.modifier, null, null,
                () -> content.invoke(ContentScope.INSTANCE, composer, 0));
    }
}
