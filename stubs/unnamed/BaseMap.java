package unnamed;

import kotlin.collections.CollectionsKt;

/**
 * Stands in for kotlin.collections.AbstractMap as the app's merged lambdas see it: a read-only map
 * whose text lists its entries as key=value, naming itself "(this Map)" where it holds itself
 * (DispatchFunction kind 1 writes each entry).
 */
public abstract class BaseMap<K, V> extends kotlin.collections.AbstractMap<K, V> {
    @Override
    public String toString() {
        return CollectionsKt.joinToString(entrySet(), ", ", "{", "}", -1, "...", new DispatchFunction(this, (byte) 1));
    }
}
