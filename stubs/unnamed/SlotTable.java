package unnamed;

import java.util.Arrays;

/**
 * Stands in for androidx.collection's MutableScatterSet as the runtime's observer registry keeps
 * it: elements in open-addressed slots, with one control byte per slot packed eight to a long in
 * metadata (0x80 empty, 0xFE deleted, 0xFF the end sentinel, below 0x80 an occupied slot holding
 * seven bits of its element's hash). The capacity is one less than a power of two; readers walk
 * the groups of metadata and take the elements of the occupied slots.
 */
public final class SlotTable {
    private static final long EMPTY = 0x80L;
    private static final long DELETED = 0xFEL;
    private static final long SENTINEL = 0xFFL;

    public int size;
    public long[] metadata;
    public Object[] elements;

    public SlotTable(int size, long[] metadata, Object[] elements) {
        this.size = size;
        this.metadata = metadata;
        this.elements = elements;
    }

    private int capacity() {
        return elements.length;
    }

    private long control(int slot) {
        return (metadata[slot >> 3] >>> ((slot & 7) << 3)) & 0xffL;
    }

    private void setControl(int slot, long value) {
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = (metadata[slot >> 3] & ~(0xffL << shift)) | (value << shift);
    }

    private static int hash(Object element) {
        int h = element == null ? 0 : element.hashCode() * -862048943;
        return h ^ (h << 16);
    }

    private int find(Object element) {
        int capacity = capacity();
        if (capacity == 0) {
            return -1;
        }
        int h = hash(element);
        int h2 = h & 0x7f;
        for (int i = 0, slot = (h >>> 7) & capacity; i <= capacity; i++, slot = (slot + 1) & capacity) {
            if (slot == capacity) {
                continue;
            }
            long c = control(slot);
            if (c == EMPTY) {
                return -1;
            }
            if (c == h2 && java.util.Objects.equals(elements[slot], element)) {
                return slot;
            }
        }
        return -1;
    }

    public boolean contains(Object element) {
        return find(element) >= 0;
    }

    /** Adds element; false when it was there already. */
    public boolean add(Object element) {
        if (find(element) >= 0) {
            return false;
        }
        if ((size + 1) * 8L > capacity() * 7L) {
            resize(capacity() == 0 ? 7 : capacity() * 2 + 1);
        }
        insert(element);
        size++;
        return true;
    }

    /** Removes element; false when it wasn't there. */
    public boolean remove(Object element) {
        int slot = find(element);
        if (slot < 0) {
            return false;
        }
        setControl(slot, DELETED);
        elements[slot] = null;
        size--;
        return true;
    }

    private void insert(Object element) {
        int capacity = capacity();
        int h = hash(element);
        int slot = (h >>> 7) & capacity;
        while (slot == capacity || control(slot) < 0x80L) {
            slot = (slot + 1) & capacity;
        }
        setControl(slot, h & 0x7f);
        elements[slot] = element;
    }

    private void resize(int capacity) {
        Object[] old = elements;
        long[] oldMetadata = metadata;
        int oldCapacity = old.length;
        elements = new Object[capacity];
        metadata = new long[(capacity + 1 + 7 + 7) / 8];
        Arrays.fill(metadata, 0x8080808080808080L);
        setControl(capacity, SENTINEL);
        for (int slot = 0; slot < oldCapacity; slot++) {
            if (((oldMetadata[slot >> 3] >>> ((slot & 7) << 3)) & 0xffL) < 0x80L) {
                insert(old[slot]);
            }
        }
    }
}
