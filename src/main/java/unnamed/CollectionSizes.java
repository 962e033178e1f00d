package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** Sizes and flattening of collections for Java callers (kotlin's CollectionsKt helpers). */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    /** The size of a collection, or the default for an iterable of unknown size (a capacity hint). */
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }

    /** The same size hint under the name some callers use. */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }

    /** All the elements of the inner iterables, in order, in one list. */
    public static List flatten(Iterable iterables) {
        return CollectionsKt.flatten(iterables);
    }
}
