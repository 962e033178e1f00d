package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stands in for kotlin.collections.mapOf(vararg pairs) as Java callers name it: the pairs in order, a later key replacing an earlier one. */
public final class MapBuilders {
    private MapBuilders() {
    }

    public static Map mapOf(LegendItem[] pairs) {
        Map map = new LinkedHashMap(pairs.length * 2);
        for (LegendItem pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
