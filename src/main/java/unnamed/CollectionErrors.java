package unnamed;

/** The collection failures under the holder name NavigationAction calls them by. */
public final class CollectionErrors {
    private CollectionErrors() {
    }

    /** A count went past Int.MAX_VALUE (CollectionsKt.throwCountOverflow). */
    public static void throwCountOverflow() {
        CollectionUtils.throwCountOverflow();
    }
}
