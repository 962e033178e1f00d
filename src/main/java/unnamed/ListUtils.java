package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** List helpers of the home grids and the visit summary (kotlin's chunked, take, sortedWith). */
public final class ListUtils {
    /** listOfNotNull(vararg): the non-null elements, in order. */
    public static ArrayList listOfNotNull(Object[] elements) {
        return new ArrayList(kotlin.collections.ArraysKt.filterNotNull(elements));
    }

    private ListUtils() {
    }

    /** The elements in rows of two for the home screen's two-column grids. */
    public static ArrayList chunk(Iterable iterable) {
        return ListOps.pairs(iterable);
    }

    /** The first n elements (all of them when there are fewer). */
    public static List take(Iterable iterable, int n) {
        return ListOps.takeFirst(n, iterable);
    }

    /** The elements sorted by comparator, stable. */
    public static List sortedWith(Iterable iterable, Comparator comparator) {
        return ListOps.sortedWith(iterable, comparator);
    }
}
