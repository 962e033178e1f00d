/*
 * Walks a MapStore by index over its count of entries; remove deletes at the last index given.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;

/**
 * Stands in for the iterators of kotlin's MapBuilder: kind 0 gives the entries (each writes its
 * value through to the store), any other kind the keys. remove takes out the last one given.
 */
public final class MapViewIterator implements Iterator {
    public final MapStore store;
    public final byte kind;
    public int index;
    public int lastIndex = -1;

    public MapViewIterator(MapStore store, byte kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return index < store.count;
    }

    @Override
    public Object next() {
        if (index >= store.count) {
            throw new NoSuchElementException();
        }
        lastIndex = index++;
        return kind == 0 ? new EntryRef(store, lastIndex) : store.keys[lastIndex];
    }

    @Override
    public void remove() {
        if (lastIndex < 0) {
            throw new IllegalStateException("Call next() before removing element from the iterator.");
        }
        store.prepareWrite();
        store.removeAt(lastIndex);
        // removeAt shifts later entries up, unlike Kotlin's MapBuilder, which leaves a hole, so
        // index steps back to avoid skipping one.
        index = lastIndex;
        lastIndex = -1;
    }

    /** One entry of the store, read and written at its index. */
    static final class EntryRef implements Map.Entry {
        private final MapStore store;
        private final int index;

        EntryRef(MapStore store, int index) {
            this.store = store;
            this.index = index;
        }

        @Override
        public Object getKey() {
            return store.keys[index];
        }

        @Override
        public Object getValue() {
            return store.values[index];
        }

        @Override
        public Object setValue(Object value) {
            store.prepareWrite();
            Object old = store.values[index];
            store.values[index] = value;
            return old;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Map.Entry
                    && Objects.equals(getKey(), ((Map.Entry) other).getKey())
                    && Objects.equals(getValue(), ((Map.Entry) other).getValue());
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(getKey()) ^ Objects.hashCode(getValue());
        }

        @Override
        public String toString() {
            return getKey() + "=" + getValue();
        }
    }
}
