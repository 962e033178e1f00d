package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

/** How many rows a list shows (the visit breakdown, a history), kept as composition state. */
public final class Selection {
    private final MutableIntState count;

    public Selection(int initial) {
        this.count = SnapshotIntStateKt.mutableIntStateOf(initial);
    }

    public int getCount() {
        return count.getIntValue();
    }

    /** The count under the name the history lists read. */
    public int size() {
        return getCount();
    }

    public void setCount(int value) {
        count.setIntValue(value);
    }
}
