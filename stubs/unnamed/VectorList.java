package unnamed;

/**
 * Stands in for androidx.compose.runtime.collection.MutableVector as its callers read it: a
 * growable array whose backing array (content) and size are fields.
 */
public final class VectorList {
    public Object[] content;
    public int size;

    /**
     * Unlike MutableVector, whose constructor also takes the starting size, this one always starts
     * with size 0, whatever content already holds.
     */
    public VectorList(Object[] content) {
        this.content = content;
    }

    public boolean add(Object element) {
        ensureCapacity(size + 1);
        content[size++] = element;
        return true;
    }

    /** Inserts other's elements at index. */
    public boolean addAll(int index, VectorList other) {
        if (other.size == 0) {
            return false;
        }
        ensureCapacity(size + other.size);
        System.arraycopy(content, index, content, index + other.size, size - index);
        System.arraycopy(other.content, 0, content, index, other.size);
        size += other.size;
        return true;
    }

    public boolean remove(Object element) {
        for (int i = 0; i < size; i++) {
            if (content[i] == element || (element != null && element.equals(content[i]))) {
                System.arraycopy(content, i + 1, content, i, size - i - 1);
                content[--size] = null;
                return true;
            }
        }
        return false;
    }

    public Object get(int index) {
        if (index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + size);
        }
        return content[index];
    }

    public void clear() {
        for (int i = 0; i < size; i++) {
            content[i] = null;
        }
        size = 0;
    }

    private void ensureCapacity(int capacity) {
        if (capacity > content.length) {
            Object[] grown = new Object[Math.max(capacity, content.length * 2)];
            System.arraycopy(content, 0, grown, 0, size);
            content = grown;
        }
    }
}
