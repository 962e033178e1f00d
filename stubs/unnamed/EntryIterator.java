package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Stands in for the key iterator of Guava's AbstractMapBasedMultimap.KeySet: walks the keys of a
 * multimap's (sub)map. remove drops the key with all its values and takes their count off the
 * multimap's totalSize.
 */
public final class EntryIterator implements Iterator {
    public final MultiValueMap multimap;
    public final Iterator entries;
    public Map.Entry current;

    public EntryIterator(MultiValueMap multimap, Iterator entries) {
        this.multimap = multimap;
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Object next() {
        current = (Map.Entry) entries.next();
        return current.getKey();
    }

    @Override
    public void remove() {
        if (current == null) {
            throw new IllegalStateException("no calls to next() since the last call to remove()");
        }
        Collection values = (Collection) current.getValue();
        entries.remove();
        multimap.totalSize -= values.size();
        values.clear();
        current = null;
    }
}
