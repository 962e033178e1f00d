package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stands in for Kotlin's List.last() as ComposeUiHelpers reaches it. */
public final class ListHelpers {
    private ListHelpers() {
    }

    /** The last element; NoSuchElementException on an empty list. */
    public static Object last(List list) {
        return CollectionsKt.last(list);
    }
}
