package unnamed;

import java.util.AbstractSet;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.SortedMap;

/**
 * Stands in for Guava's AbstractMapBasedMultimap.SortedKeySet: the keys of a multimap whose
 * backing map (or a view of it) is sorted. Removing a key removes all its values from the
 * multimap.
 */
public abstract class KeySetBase extends AbstractSet {
    public final MultiValueMap multimap;
    public final Map map;

    protected KeySetBase(MultiValueMap multimap, SortedMap map) {
        this.multimap = multimap;
        this.map = map;
    }

    public SortedMap sortedMap() {
        return (SortedMap) map;
    }

    @Override
    public Iterator iterator() {
        return new EntryIterator(multimap, map.entrySet().iterator());
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public boolean contains(Object key) {
        return map.containsKey(key);
    }

    public Comparator comparator() {
        return sortedMap().comparator();
    }

    public Object first() {
        return sortedMap().firstKey();
    }

    public Object last() {
        return sortedMap().lastKey();
    }
}
