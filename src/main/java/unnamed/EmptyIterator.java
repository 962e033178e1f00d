package unnamed;

import java.util.Iterator;

/**
 * Always reports no elements, and next returns null rather than throwing.
 */
public final class EmptyIterator extends RobotInsights implements Iterator {
    @Override
    public final boolean hasNext() {
        return false;
    }

    @Override
    public final Object next() {
        return null;
    }

    public EmptyIterator(byte variant) {
        super(variant);
    }
}
