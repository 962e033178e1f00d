package unnamed;

/** Stands in for a visible item of a lazy layout's layout info: its index and main-axis size. */
public final class SpanItem {
    public final int index;
    public final int size;

    public SpanItem(int index, int size) {
        this.index = index;
        this.size = size;
    }
}
