package unnamed;

import java.util.Collection;
import java.util.Map;

/**
 * Stands in for Guava's AbstractMapBasedMultimap: each key maps to the non-empty collection of its
 * values (backingMap), and totalSize counts the values under all keys. The views (MapValueIterator,
 * NavigableKeySet) remove through backingMap and keep totalSize up to date.
 */
public class MultiValueMap {
    public final Map backingMap;
    public int totalSize;

    public MultiValueMap(Map backingMap) {
        this.backingMap = backingMap;
        for (Object values : backingMap.values()) {
            this.totalSize += ((Collection) values).size();
        }
    }
}
