package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

/**
 * The layout node of verticalScroll/horizontalScroll (foundation's ScrollNode): the scroll
 * position, and whether it scrolls vertically. Its child is placed shifted back by the position
 * (TaskDispatcher kind 1).
 */
public final class ScrollLayoutNode {
    public final Position scrollState;
    public final boolean vertical;

    public ScrollLayoutNode(int initial, boolean vertical) {
        this.scrollState = new Position(initial);
        this.vertical = vertical;
    }

    /** The scroll position in pixels as snapshot state. */
    public static final class Position {
        public final MutableIntState valueState;

        Position(int initial) {
            valueState = SnapshotIntStateKt.mutableIntStateOf(initial);
        }
    }
}
