package unnamed;

import java.util.AbstractList;

/**
 * Stands in for Guava's ImmutableList: a list that cannot be changed (add, set and remove throw
 * UnsupportedOperationException, as AbstractList's do). A list backed by an array exposes it
 * through internalArray, internalOffset and internalLength; the others keep Guava's defaults.
 */
public abstract class ImmutableListBase extends AbstractList {
    /** True when the list is a view over part of a larger structure. */
    public abstract boolean isPartialView();

    /** Copies the elements into target from offset on; returns the index after the last one. */
    public int copyIntoArray(int offset, Object[] target) {
        for (Object element : this) {
            target[offset++] = element;
        }
        return offset;
    }

    /** The backing array, or null when the list has none. */
    public Object[] internalArray() {
        return null;
    }

    /** Where the elements start in internalArray; only lists with an array answer. */
    public int internalOffset() {
        throw new UnsupportedOperationException();
    }

    /** Where the elements end in internalArray; only lists with an array answer. */
    public int internalLength() {
        throw new UnsupportedOperationException();
    }
}
