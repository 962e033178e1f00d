/*
 * A live collection view over a MapStore. id 0 behaves as the entry set and any other id as the
 * key set. Lookups, iteration and removals go straight to the store, so changes appear in the map,
 * while adding is refused in both modes. remove, removeAll and retainAll call store.prepareWrite
 * before changing anything.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class MapView extends CollectionBase {
    public final byte id;
    public final MapStore store;

    public MapView(MapStore mapStore, byte b) {
        super(0);
        this.id = b;
        this.store = mapStore;
    }

    @Override
    public final int getSize() {
        switch (this.id) {
            case 0:
                // Both modes report store.count, since a map holds one entry per key.
                return this.store.count;
            default:
                return this.store.count;
        }
    }

    @Override
    public final boolean add(Object obj) {
        switch (this.id) {
            // The entry mode casts first. A non-entry throws ClassCastException and null throws
            // NullPointerException, either one before the UnsupportedOperationException.
            case 0:
                ((Map.Entry) obj).getClass();
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        byte id = this.id;
        // A null collection throws NullPointerException rather than UnsupportedOperationException.
        collection.getClass();
        switch (id) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        switch (this.id) {
            case 0:
                // Clearing either view empties the whole store.
                this.store.clear();
                return;
            default:
                this.store.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.id) {
            case 0:
                // A non-entry is never contained. Otherwise the key must be present and its stored
                // value equal by Intrinsics.areEqual, which treats two nulls as equal, so (k,
                // null) matches only when k maps to null.
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                this.store.getClass();
                int indexOf = this.store.indexOf(entry.getKey());
                if (indexOf < 0) {
                    return false;
                }
                Object[] objArr = this.store.values;
                objArr.getClass();
                return Intrinsics.areEqual(objArr[indexOf], entry.getValue());
            default:
                return this.store.containsKey(obj);
        }
    }

    @Override
    public final boolean containsAll(Collection collection) {
        switch (this.id) {
            case 0:
                collection.getClass();
                return this.store.containsAllEntries(collection);
            default:
                return super.containsAll(collection);
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.id) {
            case 0:
                return this.store.isEmpty();
            default:
                return this.store.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.id) {
            case 0:
                this.store.getClass();
                // The byte passed to MapViewIterator matches this view's mode: 0 for entries, 1
                // for keys.
                return new MapViewIterator(this.store, (byte) 0);
            default:
                this.store.getClass();
                return new MapViewIterator(this.store, (byte) 1);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        switch (this.id) {
            case 0:
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                this.store.getClass();
                // prepareWrite runs before the lookup, even when nothing is removed in the end.
                this.store.prepareWrite();
                int indexOf = this.store.indexOf(entry.getKey());
                if (indexOf >= 0) {
                    Object[] objArr = this.store.values;
                    objArr.getClass();
                    // Removes only when both key and value match. A matching key with another
                    // value leaves the map unchanged and returns false.
                    if (Intrinsics.areEqual(objArr[indexOf], entry.getValue())) {
                        this.store.removeAt(indexOf);
                        return true;
                    }
                }
                return false;
            default:
                this.store.prepareWrite();
                int indexOf2 = this.store.indexOf(obj);
                if (indexOf2 < 0) {
                    return false;
                }
                this.store.removeAt(indexOf2);
                return true;
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        byte id = this.id;
        MapStore mapStore = this.store;
        collection.getClass();
        switch (id) {
            case 0:
                mapStore.prepareWrite();
                // prepareWrite is called once, before the bulk operation inherited from
                // CollectionBase.
                return super.removeAll(collection);
            default:
                mapStore.prepareWrite();
                return super.removeAll(collection);
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        byte id = this.id;
        MapStore mapStore = this.store;
        collection.getClass();
        switch (id) {
            case 0:
                mapStore.prepareWrite();
                return super.retainAll(collection);
            default:
                mapStore.prepareWrite();
                return super.retainAll(collection);
        }
    }
}
