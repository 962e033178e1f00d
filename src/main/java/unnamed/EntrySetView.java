/*
 * Lists a PackedMap's pairs as immutable entries, built on each get from the map's flat array,
 * where each entry's key is directly followed by its value.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

public final class EntrySetView extends ImmutableListBase {
    public final PackedMap backing;

    public EntrySetView(PackedMap map) {
        this.backing = map;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final Object get(int index) {
        PackedMap map = this.backing;
        Objects.checkIndex(index, map.size);
        // keys and values alternate in the backing array
        Object[] entries = map.entries;
        // Entry i sits at slots 2i and 2i+1, so index 3 reads entries[6] and entries[7].
        int keyIndex = index << 1;
        Object key = entries[keyIndex];
        Objects.requireNonNull(key);
        Object value = entries[keyIndex + 1];
        Objects.requireNonNull(value);
        return new AbstractMap.SimpleImmutableEntry(key, value);
    }

    @Override
    public final int size() {
        return this.backing.size;
    }
}
