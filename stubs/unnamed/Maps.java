package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

/** Stands in for kotlin.collections' Map.getValue(key) (the value, or NoSuchElementException) under the name some screens call it by. */
public final class Maps {
    private Maps() {
    }

    public static Object getValue(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }
}
