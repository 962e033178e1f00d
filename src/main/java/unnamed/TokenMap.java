package unnamed;

import java.util.Arrays;

/**
 * An object-to-int hash map laid out like androidx.collection's MutableObjectIntMap, because its
 * readers scan the metadata directly: one control byte per slot, eight to a long, 0x80 for an
 * empty slot, 0xFE for a deleted one, below 0x80 (seven hash bits) for a used one. The capacity is
 * 2^n - 1 slots, followed by a 0xFF sentinel byte.
 */
public final class TokenMap {
    private static final long ALL_EMPTY = 0x8080808080808080L;
    private static final int EMPTY = 0x80;
    private static final int DELETED = 0xFE;

    public long[] metadata;
    public Object[] keys;
    public int[] values;
    private int capacity;
    private int size;
    private int deleted;

    public TokenMap() {
        init(7);
    }

    private void init(int newCapacity) {
        capacity = newCapacity;
        metadata = new long[(newCapacity + 15) / 8];
        Arrays.fill(metadata, ALL_EMPTY);
        setControl(newCapacity, 0xFF);
        keys = new Object[newCapacity];
        values = new int[newCapacity];
        size = 0;
        deleted = 0;
    }

    private int control(int index) {
        return (int) (metadata[index >> 3] >>> ((index & 7) << 3)) & 0xFF;
    }

    private void setControl(int index, int value) {
        int shift = (index & 7) << 3;
        metadata[index >> 3] = (metadata[index >> 3] & ~(0xFFL << shift)) | ((long) value << shift);
    }

    private static int hash(Object key) {
        int h = key == null ? 0 : key.hashCode() * 0xCC9E2D51;
        return h ^ (h << 16);
    }

    public int size() {
        return size;
    }

    /** The slot holding key, or -1. */
    public int findKeyIndex(Object key) {
        int h = hash(key);
        int index = Integer.remainderUnsigned(h >>> 7, capacity);
        for (int probes = 0; probes < capacity; probes++) {
            int c = control(index);
            if (c == EMPTY) {
                return -1;
            }
            if (c == (h & 0x7F) && java.util.Objects.equals(keys[index], key)) {
                return index;
            }
            index = (index + 1) % capacity;
        }
        return -1;
    }

    public int getOrDefault(Object key, int defaultValue) {
        int index = findKeyIndex(key);
        return index < 0 ? defaultValue : values[index];
    }

    /** Sets key's value; a new key may grow the map (the slots of the other keys then change). */
    public void put(Object key, int value) {
        int index = findKeyIndex(key);
        if (index >= 0) {
            values[index] = value;
            return;
        }
        if ((size + deleted + 1) * 8 > capacity * 7) {
            Object[] oldKeys = keys;
            int[] oldValues = values;
            int oldCapacity = capacity;
            boolean[] used = new boolean[oldCapacity];
            for (int i = 0; i < oldCapacity; i++) {
                used[i] = control(i) < 0x80;
            }
            init(oldCapacity * 2 + 1);
            for (int i = 0; i < oldCapacity; i++) {
                if (used[i]) {
                    insert(oldKeys[i], oldValues[i]);
                }
            }
        }
        insert(key, value);
    }

    private void insert(Object key, int value) {
        int h = hash(key);
        int index = Integer.remainderUnsigned(h >>> 7, capacity);
        while (control(index) < 0x80) {
            index = (index + 1) % capacity;
        }
        if (control(index) == DELETED) {
            deleted--;
        }
        setControl(index, h & 0x7F);
        keys[index] = key;
        values[index] = value;
        size++;
    }

    /** Removes the entry in slot index (a used slot found by scanning the metadata). */
    public void removeValueAt(int index) {
        setControl(index, DELETED);
        keys[index] = null;
        size--;
        deleted++;
    }
}
