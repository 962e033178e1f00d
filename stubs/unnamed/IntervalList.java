package unnamed;

/**
 * Stands in for androidx.compose.foundation.lazy.layout.MutableIntervalList: the items of a lazy
 * list as runs (Interval), in order; size is the count of items in all of them.
 */
public final class IntervalList {
    public int size;
    public final VectorList entries = new VectorList(new Object[16]);

    /** Adds a run of size items after the others; a run of none adds nothing. */
    public void addInterval(int size, Object value) {
        if (size < 0) {
            throw new IllegalArgumentException("size should be >=0");
        }
        if (size == 0) {
            return;
        }
        Interval interval = new Interval(this.size, size, value);
        this.size += size;
        entries.add(interval);
    }

    /** The run that holds the item at index. */
    public Interval get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + size);
        }
        return (Interval) entries.get(RobotInsights.findIntervalIndex(index, entries));
    }
}
