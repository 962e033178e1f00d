package unnamed;

import kotlin.collections.CollectionsKt;

/**
 * Stands in for kotlin.collections.AbstractCollection as the app's merged lambdas see it: a
 * read-only collection whose text lists its elements, naming itself "(this Collection)" where it
 * holds itself (DispatchFunction kind 0 writes each element).
 */
public abstract class BaseCollection<E> extends kotlin.collections.AbstractCollection<E> {
    @Override
    public String toString() {
        return CollectionsKt.joinToString(this, ", ", "[", "]", -1, "...", new DispatchFunction(this, (byte) 0));
    }
}
