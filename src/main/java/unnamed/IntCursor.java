package unnamed;

import java.util.Iterator;

/** An iterator of ints that hands them out unboxed (kotlin's IntIterator). */
public abstract class IntCursor implements Iterator<Integer> {
    public abstract int nextInt();

    @Override
    public final Integer next() {
        return nextInt();
    }
}
