package unnamed;

import java.util.Comparator;

/**
 * Stands in for Guava's com.google.common.collect.Ordering: a Comparator that the orderings
 * (CompoundOrdering, ComparatorOrdering) extend. kind is the case of the merged class that the
 * subclass passes up (0 for the orderings).
 */
public abstract class OrderingBase implements Comparator {
    public final int kind;

    protected OrderingBase(int kind) {
        this.kind = kind;
    }
}
