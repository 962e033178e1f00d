package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The positions (px from the top) that a sheet may settle at, by value (DraggableAnchors). */
public final class AnchorMap {
    private final Map<SheetValue, Float> anchors;

    public AnchorMap(Map anchors) {
        this.anchors = new LinkedHashMap<SheetValue, Float>(anchors);
    }

    public boolean hasAnchorFor(SheetValue value) {
        return anchors.containsKey(value);
    }

    /** The position of value, NaN when it has none. */
    public float positionOf(SheetValue value) {
        Float position = anchors.get(value);
        return position != null ? position : Float.NaN;
    }
}
