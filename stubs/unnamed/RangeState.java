package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stands in for LazyLayoutBeyondBoundsInfo: the intervals of items to compose beyond the visible ones. */
public final class RangeState {
    public final List<RangeValue> intervals = new ArrayList<>();
}
