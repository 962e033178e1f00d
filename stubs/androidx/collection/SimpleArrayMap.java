package androidx.collection;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Stands in for androidx.collection.SimpleArrayMap, as ArrayMap's entry iterator
 * (unnamed.MapEntryIterator) reads it: entries by index, in the order they were put.
 */
public class SimpleArrayMap<K, V> {
    private final ArrayList<K> keys = new ArrayList<>();
    private final ArrayList<V> values = new ArrayList<>();

    public int size() {
        return keys.size();
    }

    public K keyAt(int index) {
        return keys.get(index);
    }

    public V valueAt(int index) {
        return values.get(index);
    }

    public V setValueAt(int index, V value) {
        return values.set(index, value);
    }

    /** Removes the entry at index and gives its value; later entries move up one. */
    public V removeAt(int index) {
        keys.remove(index);
        return values.remove(index);
    }

    /** Adds key with value, or replaces the value of a present key; gives the old value. */
    public V put(K key, V value) {
        for (int i = 0; i < keys.size(); i++) {
            if (Objects.equals(keys.get(i), key)) {
                return values.set(i, value);
            }
        }
        keys.add(key);
        values.add(value);
        return null;
    }
}
