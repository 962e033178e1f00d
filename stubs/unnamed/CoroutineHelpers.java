package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Stands in for Kotlin and coroutines helpers reached as statics under this name: Job(),
 * mapCapacity and Map.getValue.
 */
public final class CoroutineHelpers {
    private CoroutineHelpers() {
    }

    /** Job(): a new active job without a parent. */
    public static Job newJob() {
        return JobKt.Job(null);
    }

    /** mapCapacity(expectedSize): a HashMap capacity that holds expectedSize without rehashing. */
    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** Map.getValue(key): the value, or NoSuchElementException when the key is missing. */
    public static Object requireValue(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }
}
