package unnamed;

import java.util.Arrays;

/**
 * Stands in for androidx.collection.MutableObjectList: a growable list whose backing array
 * (content) and length (size) callers read directly.
 */
public class ObjectList {
    public Object[] content = new Object[4];
    public int size;

    public final void add(Object element) {
        if (size == content.length) {
            content = Arrays.copyOf(content, size * 2);
        }
        content[size++] = element;
    }

    public final Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " out of bounds for size " + size);
        }
        return content[index];
    }

    public final boolean isNotEmpty() {
        return size != 0;
    }

    public final void clear() {
        Arrays.fill(content, 0, size, null);
        size = 0;
    }
}
