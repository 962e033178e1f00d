package unnamed;

import java.util.Arrays;

/**
 * The slot layout that the merged lambdas walk (androidx.collection's scatter tables): slot i's
 * control byte is byte (i % 8) of metadata[i / 8]; a byte below 128 marks an occupied slot, 0x80
 * an empty one. The walkers read 8 slots of each group before the last and 7 of the last
 * (metadata.length - 2), so the capacity is always 8 * groups - 1 and one sentinel word follows.
 */
abstract class PackedSlots {
    private static final long ALL_EMPTY = 0x8080808080808080L;

    public long[] metadata = {ALL_EMPTY, ALL_EMPTY};
    public Object[] keys = new Object[7];
    int size;

    final int capacity() {
        return keys.length;
    }

    final boolean occupied(int slot) {
        return ((metadata[slot >> 3] >>> ((slot & 7) << 3)) & 0xffL) < 128L;
    }

    private void mark(int slot, long control) {
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = (metadata[slot >> 3] & ~(0xffL << shift)) | (control << shift);
    }

    final int find(Object key) {
        for (int slot = 0; slot < keys.length; slot++) {
            if (occupied(slot) && java.util.Objects.equals(keys[slot], key)) {
                return slot;
            }
        }
        return -1;
    }

    /** The slot of key, taking a free one (and growing) when key is new. */
    final int slotFor(Object key) {
        int found = find(key);
        if (found >= 0) {
            return found;
        }
        int slot = 0;
        while (slot < keys.length && occupied(slot)) {
            slot++;
        }
        if (slot == keys.length) {
            grow();
        }
        keys[slot] = key;
        mark(slot, (key == null ? 0 : key.hashCode()) & 0x7fL);
        size++;
        return slot;
    }

    final void free(int slot) {
        keys[slot] = null;
        mark(slot, 0x80L);
        size--;
    }

    void grow() {
        int groups = metadata.length - 1;
        long[] grown = new long[groups * 2 + 1];
        Arrays.fill(grown, ALL_EMPTY);
        System.arraycopy(metadata, 0, grown, 0, groups);
        // the old last group's eighth byte was the sentinel position: it is an empty slot now
        metadata = grown;
        keys = Arrays.copyOf(keys, groups * 16 - 1);
    }

    public void clear() {
        Arrays.fill(metadata, ALL_EMPTY);
        Arrays.fill(keys, null);
        size = 0;
    }

    public final boolean isEmpty() {
        return size == 0;
    }
}
