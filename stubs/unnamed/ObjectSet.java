package unnamed;

import java.util.LinkedHashSet;
import java.util.function.Consumer;

/**
 * Stands in for androidx.collection's MutableScatterSet<Object> under the name the layer code gives
 * it: a set of elements (by equals), kept in insertion order.
 */
public final class ObjectSet {
    private final LinkedHashSet<Object> set = new LinkedHashSet<>();

    /** Adds element; whether it was not there yet. */
    public boolean add(Object element) {
        return set.add(element);
    }

    /** Removes element; whether it was there. */
    public boolean remove(Object element) {
        return set.remove(element);
    }

    /** Runs action on each element. */
    public void forEach(Consumer<Object> action) {
        set.forEach(action);
    }
}
