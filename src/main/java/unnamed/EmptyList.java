/*
 * One shared list with no elements: size is zero, get throws for any index, and equals follows the
 * List contract, so it equals any other empty list.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

/** The shared empty, unmodifiable list (kotlin's emptyList()) for Java code that names it EmptyList. */
public final class EmptyList extends AbstractList<Object> implements RandomAccess, Serializable {
    public static final EmptyList INSTANCE = new EmptyList();

    private EmptyList() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof List && ((List<?>) other).isEmpty();
    }

    @Override
    public int hashCode() {
        // 1 is the List hashCode of an empty list, which keeps hashCode consistent with equals.
        return 1;
    }

    @Override
    public String toString() {
        return "[]";
    }

    /**
     * Deserialization returns the shared instance, so a second copy never exists.
     */
    private Object readResolve() {
        return INSTANCE;
    }
}
