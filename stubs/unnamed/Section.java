package unnamed;

/**
 * Stands in for a lazy layout's IntervalList.Interval: a run of items starting at start, whose
 * entry holds the content that draws them.
 */
public final class Section {
    public final int start;
    public final int size;
    public final Entry entry;

    public Section(int start, int size, Entry entry) {
        this.start = start;
        this.size = size;
        this.entry = entry;
    }

    /** The content of a run (LazyListInterval): its item renderer. */
    public static final class Entry {
        public final Object renderer;

        public Entry(Object renderer) {
            this.renderer = renderer;
        }
    }
}
