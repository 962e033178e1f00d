package unnamed;

import java.util.AbstractSet;

/**
 * Stands in for kotlin's AbstractMutableSet as the map builder's views (MapView) extend it: a set
 * whose size comes from getSize(). kind is the case of the merged base class (0 for the views).
 */
public abstract class CollectionBase extends AbstractSet {
    public final int kind;

    protected CollectionBase(int kind) {
        this.kind = kind;
    }

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
