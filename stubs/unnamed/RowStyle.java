package unnamed;

/** Stands in for a Row's arrangement and vertical alignment as its restart captures them. */
public final class RowStyle {
    public final Object arrangement;
    public final Object alignment;

    public RowStyle(Object arrangement, Object alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
