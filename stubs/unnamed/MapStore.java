package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.Objects;

/**
 * Stands in for kotlin's internal MapBuilder (the map that buildMap fills), as its views (MapView,
 * MapViewIterator) use it: keys and values in parallel arrays, in insertion order, count of them
 * in use. Once built (readOnly) every write fails.
 */
public final class MapStore {
    public Object[] keys = new Object[8];
    public Object[] values = new Object[8];
    public int count;
    public boolean readOnly;

    /** Fails unless the map can still be changed. */
    public void prepareWrite() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    /** The index of key, or -1. */
    public int indexOf(Object key) {
        for (int i = 0; i < count; i++) {
            if (Objects.equals(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    public boolean containsKey(Object key) {
        return indexOf(key) >= 0;
    }

    public boolean isEmpty() {
        return count == 0;
    }

    /** Adds key with value, or replaces the value of a present key; gives the old value. */
    public Object put(Object key, Object value) {
        prepareWrite();
        int index = indexOf(key);
        if (index >= 0) {
            Object old = values[index];
            values[index] = value;
            return old;
        }
        if (count == keys.length) {
            keys = Arrays.copyOf(keys, count * 2);
            values = Arrays.copyOf(values, count * 2);
        }
        keys[count] = key;
        values[count] = value;
        count++;
        return null;
    }

    /** Removes the entry at index; the later entries move up one. */
    public void removeAt(int index) {
        System.arraycopy(keys, index + 1, keys, index, count - index - 1);
        System.arraycopy(values, index + 1, values, index, count - index - 1);
        count--;
        keys[count] = null;
        values[count] = null;
    }

    public void clear() {
        prepareWrite();
        Arrays.fill(keys, 0, count, null);
        Arrays.fill(values, 0, count, null);
        count = 0;
    }

    /** True when every element is an entry whose key is here with an equal value. */
    public boolean containsAllEntries(Collection entries) {
        for (Object element : entries) {
            if (!(element instanceof Map.Entry)) {
                return false;
            }
            Map.Entry entry = (Map.Entry) element;
            int index = indexOf(entry.getKey());
            if (index < 0 || !Objects.equals(values[index], entry.getValue())) {
                return false;
            }
        }
        return true;
    }
}
