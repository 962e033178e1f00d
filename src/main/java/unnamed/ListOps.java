package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * kotlin's list and iterable helpers for Java callers (CollectionsKt and friends), under the
 * names the app's Java code uses. Each one behaves as its kotlin counterpart.
 */
public final class ListOps {
    private ListOps() {
    }

    /** The first element; a NoSuchElementException for an empty list. */
    public static Object first(List list) {
        return CollectionsKt.first(list);
    }

    /** The first element, or null for an empty list. */
    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** The first element, or null for an empty list (the robot's earliest cycle). */
    public static Object elementOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** The first element, or null for an empty list (a header's first value). */
    public static Object firstOf(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** The last element; a NoSuchElementException for an empty list. */
    public static Object last(List list) {
        return CollectionsKt.last(list);
    }

    /** The last element, or null for an empty list. */
    public static Object lastOrNull(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** The element at index, or null when the index is outside the list. */
    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** The only element; fails when the collection is empty or has more than one. */
    public static Object single(Iterable iterable) {
        return CollectionsKt.single(iterable);
    }

    /** The last n elements (all of them when the list is shorter). */
    public static List takeLast(List list, int n) {
        return CollectionsKt.takeLast(list, n);
    }

    /** The first n elements (all of them when there are fewer). */
    public static List takeFirst(int n, Iterable iterable) {
        return CollectionsKt.take(iterable, n);
    }

    /** Every element but the first. */
    public static List tail(Iterable iterable) {
        return CollectionsKt.drop(iterable, 1);
    }

    /** A new list of the elements, in order. */
    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** The non-null elements, in order, in a new ArrayList. */
    public static ArrayList filterNotNull(Iterable iterable) {
        return (ArrayList) CollectionsKt.filterNotNullTo(iterable, new ArrayList());
    }

    /** The non-null values of the array, in order. */
    public static List listOfNotNull(Object[] values) {
        return ArraysKt.filterNotNull(values);
    }

    /** The elements of the first collection followed by those of the second, in a new ArrayList. */
    public static ArrayList plus(Collection first, Iterable second) {
        ArrayList result = new ArrayList(first);
        CollectionsKt.addAll(result, second);
        return result;
    }

    /** The elements without the first occurrence of element. */
    public static ArrayList minus(Iterable iterable, Object element) {
        ArrayList result = new ArrayList();
        boolean removed = false;
        for (Object item : (Iterable<?>) iterable) {
            if (!removed && kotlin.jvm.internal.Intrinsics.areEqual(item, element)) {
                removed = true;
                continue;
            }
            result.add(item);
        }
        return result;
    }

    /** The elements sorted by the comparator (a stable sort). */
    public static List sortedWith(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** The smallest of the numbers; a NoSuchElementException when there are none. */
    public static double min(Iterable numbers) {
        Iterator iterator = numbers.iterator();
        if (!iterator.hasNext()) {
            throw new java.util.NoSuchElementException();
        }
        double min = ((Number) iterator.next()).doubleValue();
        while (iterator.hasNext()) {
            min = Math.min(min, ((Number) iterator.next()).doubleValue());
        }
        return min;
    }

    /** The largest of the numbers; a NoSuchElementException when there are none. */
    public static double max(Iterable numbers) {
        Iterator iterator = numbers.iterator();
        if (!iterator.hasNext()) {
            throw new java.util.NoSuchElementException();
        }
        double max = ((Number) iterator.next()).doubleValue();
        while (iterator.hasNext()) {
            max = Math.max(max, ((Number) iterator.next()).doubleValue());
        }
        return max;
    }

    /** The elements in rows of two (the last row may hold one), for two-column grids. */
    public static ArrayList pairs(Iterable iterable) {
        ArrayList rows = new ArrayList();
        ArrayList row = null;
        for (Object item : (Iterable<?>) iterable) {
            if (row == null || row.size() == 2) {
                row = new ArrayList(2);
                rows.add(row);
            }
            row.add(item);
        }
        return rows;
    }

    /**
     * joinToString with kotlin's default mask: bit 0 leaves the separator at ", ", bits 1 and 2
     * leave the prefix and postfix empty, bit 5 leaves the elements as their own text.
     */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 ? null : transform);
    }
}
