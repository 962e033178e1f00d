package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for Compose's RulerScope as the host view's ruler provider sees it: the layout being
 * placed, whether rulers were placed, the root offset and size recorded at the first pass (packed
 * IntOffset and IntSize; lastOffset starts unspecified), and the ruler positions provided so far.
 */
public final class RulerPlacement {
    /** IntOffset(Int.MAX_VALUE, Int.MAX_VALUE): no offset recorded yet. */
    public static final long UNSPECIFIED = 9223372034707292159L;

    public final PlacementLayout layout;
    public boolean placed;
    public long lastOffset = UNSPECIFIED;
    public long lastSize;
    public final Map<Ruler, Float> provided = new LinkedHashMap<>();

    public RulerPlacement(PlacementLayout layout) {
        this.layout = layout;
    }

    /** Provides ruler at position (pixels in the layout). */
    public void provide(Ruler ruler, float position) {
        provided.put(ruler, position);
    }
}
