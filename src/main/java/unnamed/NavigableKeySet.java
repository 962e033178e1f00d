/*
 * A NavigableSet over the keys of a NavigableMap that belongs to a MultiValueMap. Each navigation
 * query calls the map's matching key method. Each range or descending view wraps the map's
 * matching submap in a new NavigableKeySet with the same owner, so views stay backed by the same
 * map instead of copying keys.
 */
package unnamed;

import java.util.Iterator;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.SortedSet;

public final class NavigableKeySet extends KeySetBase implements NavigableSet {
    public final MultiValueMap owner;

    public NavigableKeySet(MultiValueMap owner, NavigableMap navigableMap) {
        super(owner, navigableMap);
        this.owner = owner;
    }

    @Override
    public final NavigableMap sortedMap() {
        // map comes from KeySetBase. The cast holds because every construction in this class
        // passes a NavigableMap.
        return (NavigableMap) this.map;
    }

    @Override // java.util.NavigableSet
    public final Object ceiling(Object obj) {
        return sortedMap().ceilingKey(obj);
    }

    @Override // java.util.NavigableSet
    public final Iterator descendingIterator() {
        return descendingSet().iterator();
    }

    @Override // java.util.NavigableSet
    public final NavigableSet descendingSet() {
        return new NavigableKeySet(this.owner, sortedMap().descendingMap());
    }

    @Override // java.util.NavigableSet
    public final Object floor(Object obj) {
        return sortedMap().floorKey(obj);
    }

    @Override // java.util.NavigableSet
    public final NavigableSet headSet(Object obj, boolean z) {
        return new NavigableKeySet(this.owner, sortedMap().headMap(obj, z));
    }

    @Override // java.util.NavigableSet
    public final Object higher(Object obj) {
        return sortedMap().higherKey(obj);
    }

    @Override // java.util.NavigableSet
    public final Object lower(Object obj) {
        return sortedMap().lowerKey(obj);
    }

    @Override // java.util.NavigableSet
    public final Object pollFirst() {
        // An empty set returns null rather than throwing. Otherwise the first key is removed
        // through the iterator, which changes the backing map.
        EntryIterator iterator = (EntryIterator) iterator();
        if (!iterator.hasNext()) {
            return null;
        }
        Object next = iterator.next();
        iterator.remove();
        return next;
    }

    @Override // java.util.NavigableSet
    public final Object pollLast() {
        // The descending view's iterator yields the greatest key first, so that is the key
        // removed.
        Iterator descendingIterator = descendingIterator();
        if (!descendingIterator.hasNext()) {
            return null;
        }
        Object next = descendingIterator.next();
        descendingIterator.remove();
        return next;
    }

    @Override // java.util.NavigableSet
    public final NavigableSet subSet(Object obj, boolean z, Object obj2, boolean z2) {
        return new NavigableKeySet(this.owner, sortedMap().subMap(obj, z, obj2, z2));
    }

    @Override // java.util.SortedSet, java.util.NavigableSet
    public final SortedSet headSet(Object obj) {
        // The SortedSet forms follow the standard bounds: headSet excludes its bound, subSet
        // includes the lower bound and excludes the upper, and tailSet includes its bound.
        return headSet(obj, false);
    }

    @Override // java.util.SortedSet, java.util.NavigableSet
    public final SortedSet subSet(Object obj, Object obj2) {
        return subSet(obj, true, obj2, false);
    }

    @Override // java.util.NavigableSet
    public final NavigableSet tailSet(Object obj, boolean z) {
        return new NavigableKeySet(this.owner, sortedMap().tailMap(obj, z));
    }

    @Override // java.util.SortedSet, java.util.NavigableSet
    public final SortedSet tailSet(Object obj) {
        return tailSet(obj, true);
    }
}
