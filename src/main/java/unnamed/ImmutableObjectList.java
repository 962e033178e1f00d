/*
 * Immutable list over the first length slots of an array, starting at index 0 and never acting as
 * a partial view. The array is kept as given, not copied, so later writes to it show through the
 * list. EMPTY is a shared zero-length instance.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableObjectList extends ImmutableListBase {
    public final transient Object[] array;
    public final transient int length;
    public static final ImmutableObjectList EMPTY = new ImmutableObjectList(0, new Object[0]);

    public ImmutableObjectList(int length, Object[] array) {
        this.array = array;
        this.length = length;
    }

    @Override
    public final int copyIntoArray(int offset, Object[] target) {
        // Copies all elements to target starting at offset and returns the next free index; for
        // example, offset 3 with length 4 returns 7.
        System.arraycopy(this.array, 0, target, offset, this.length);
        return offset + this.length;
    }

    @Override
    public final Object[] internalArray() {
        return this.array;
    }

    @Override
    public final int internalLength() {
        return this.length;
    }

    @Override
    public final int internalOffset() {
        return 0;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }


    @Override
    public final Object get(int index) {
        Objects.checkIndex(index, this.length);
        Object element = this.array[index];
        // Reading a null slot throws instead of returning null.
        Objects.requireNonNull(element);
        return element;
    }


    @Override
    public final int size() {
        return this.length;
    }
}
