/*
 * A read-only Set view: size and contains go straight to the backing EventList, and the iterator
 * walks its slot array, skipping the empty slots. The iterator has no remove, so removing through
 * it throws UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** A java.util.Set view over a scatter set (ScatterSetWrapper), walked through backing directly. */
public final class ObservableSet extends AbstractSet<Object> {
    public final EventList backing;

    public ObservableSet(EventList backing) {
        this.backing = backing;
    }

    @Override
    public int size() {
        return backing.size;
    }

    @Override
    public boolean contains(Object element) {
        return backing.contains(element);
    }

    @Override
    public Iterator<Object> iterator() {
        return new Iterator<Object>() {
            // The iterator starts at the first occupied slot. A slot equal to capacity marks the
            // end.
            private int slot = advance(0);

            private int advance(int from) {
                // For example, with capacity 8 and only slots 2 and 5 occupied, this gives 2, then
                // 5, then 8, and at 8 hasNext turns false.
                while (from < backing.capacity() && !backing.occupied(from)) {
                    from++;
                }
                return from;
            }

            @Override
            public boolean hasNext() {
                return slot < backing.capacity();
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                // The element is read before slot moves on, so next returns the slot it was on and
                // leaves slot at the following occupied one.
                Object element = backing.elements[slot];
                slot = advance(slot + 1);
                return element;
            }
        };
    }
}
