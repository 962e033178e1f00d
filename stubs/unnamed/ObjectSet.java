package unnamed;

import androidx.collection.MutableScatterSet;

/**
 * Stands in for androidx.collection's MutableScatterSet<Object> under the name the layer code gives
 * it (that class is final): a set kept in the real one.
 */
public final class ObjectSet {
    private final MutableScatterSet<Object> set = new MutableScatterSet<>(6);

    /** Adds element; whether it was not there yet. */
    public boolean add(Object element) {
        return set.add(element);
    }

    /** Removes element; whether it was there. */
    public boolean remove(Object element) {
        return set.remove(element);
    }

    /** Runs action on each element. */
    public void forEach(java.util.function.Consumer<Object> action) {
        set.forEach(element -> {
            action.accept(element);
            return kotlin.Unit.INSTANCE;
        });
    }
}
