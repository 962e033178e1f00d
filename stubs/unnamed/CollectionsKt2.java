package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** Stands in for Kotlin's MutableCollection.addAll(Iterable). */
public final class CollectionsKt2 {
    private CollectionsKt2() {
    }

    public static boolean addAll(Collection collection, Iterable elements) {
        return CollectionsKt.addAll(collection, elements);
    }
}
