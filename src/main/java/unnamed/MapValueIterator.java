/*
 * Iterates every value stored across the owner's key-to-collection map by walking the entries and,
 * for each one, its collection. Removing through it deletes the value from its collection and
 * drops the map entry once that collection is empty. It also decrements the owner's total count.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapValueIterator implements Iterator {
    public final MultiValueMap owner;
    public final Iterator entryIterator;
    public Object currentKey;
    public Collection currentValues;
    public Iterator valueIterator;

    public MapValueIterator(MultiValueMap owner) {
        this.owner = owner;
        this.entryIterator = owner.backingMap.entrySet().iterator();
        this.currentKey = null;
        this.currentValues = null;
        // Starts on a placeholder iterator, so the first next() call loads the first entry.
        this.valueIterator = NoValuesIterator.INSTANCE;
    }

    public boolean hasNext() {
        return this.entryIterator.hasNext() || this.valueIterator.hasNext();
    }

    public Object next() {
        // Advances to the next entry only after the current collection has no values left.
        if (!this.valueIterator.hasNext()) {
            Map.Entry e = (Map.Entry) this.entryIterator.next();
            this.currentKey = e.getKey();
            this.currentValues = (Collection) e.getValue();
            this.valueIterator = this.currentValues.iterator();
        }
        return this.valueIterator.next();
    }

    public void remove() {
        this.valueIterator.remove();
        Collection collection = this.currentValues;
        Objects.requireNonNull(collection);
        // The whole entry is removed once its last value is gone.
        if (collection.isEmpty()) {
            this.entryIterator.remove();
        }
        this.owner.totalSize--;
    }
}
