/*
 * Orders values by a primary comparator and falls back to a secondary one only on a tie. Equality
 * and hashing follow the comparator array, so two instances are equal only when they hold equal
 * comparators in the same order.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Comparator;

public final class CompoundOrdering extends OrderingBase implements Serializable {
    public final Comparator[] comparators;

    public CompoundOrdering( ComparatorOrdering primary, ComparatorOrdering secondary) {
        super(0);
        this.comparators = new Comparator[] {primary, secondary};
    }

    @Override
    public final int compare( Object obj1,  Object obj2) {
        // The first nonzero result wins, and 0 is returned only when every comparator reports a
        // tie.
        for (int i = 0; i < comparators.length; i++) {
            int result = comparators[i].compare(obj1, obj2);
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }

    @Override
    public final boolean equals( Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof CompoundOrdering) {
            CompoundOrdering that = (CompoundOrdering) object;
            return Arrays.equals(this.comparators, that.comparators);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(comparators);
    }

    @Override
    public final String toString() {
        return HashUtils.join(new StringBuilder("Ordering.compound("), Arrays.toString(comparators), ")");
    }
}
