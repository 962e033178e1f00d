package unnamed;

import java.io.Serializable;
import java.util.Comparator;

/**
 * Stands in for Guava's ComparatorOrdering (Ordering.from(comparator)): an ordering that compares
 * as the wrapped comparator does, and is equal to another wrapping an equal comparator.
 */
public final class ComparatorOrdering extends OrderingBase implements Serializable {
    public final Comparator comparator;

    public ComparatorOrdering(Comparator comparator) {
        super(0);
        this.comparator = comparator;
    }

    @Override
    public int compare(Object a, Object b) {
        return comparator.compare(a, b);
    }

    @Override
    public boolean equals(Object other) {
        return other == this
                || other instanceof ComparatorOrdering
                && comparator.equals(((ComparatorOrdering) other).comparator);
    }

    @Override
    public int hashCode() {
        return comparator.hashCode();
    }

    @Override
    public String toString() {
        return comparator.toString();
    }
}
