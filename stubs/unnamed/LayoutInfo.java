package unnamed;

import java.util.List;

/**
 * Stands in for a lazy layout's LayoutInfo: the item count, the visible items, the orientation,
 * the viewport size (width high 32 bits, height low 32) and the spacing between items.
 */
public final class LayoutInfo {
    public final int totalItemsCount;
    public final List visibleItems;
    public final Orientation orientation;
    public final int spacing;
    private final long viewportSize;

    public LayoutInfo(int totalItemsCount, List visibleItems, Orientation orientation, long viewportSize, int spacing) {
        this.totalItemsCount = totalItemsCount;
        this.visibleItems = visibleItems;
        this.orientation = orientation;
        this.viewportSize = viewportSize;
        this.spacing = spacing;
    }

    public long viewportSize() {
        return viewportSize;
    }
}
