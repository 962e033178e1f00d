/*
 * Yields first, first+step, and so on toward last (downward when step is negative), one value per
 * nextInt call. hasNext turns false once the last value in range has been returned.
 */
package unnamed;

import java.util.NoSuchElementException;

/** Walks first..last by step (kotlin's IntProgressionIterator); hasNext is also a field, as the pet report reads it. */
public final class SteppedIterator extends IntCursor {
    private final int last;
    private final int step;
    private int next;
    public boolean hasNext;

    public SteppedIterator(int first, int last, int step) {
        this.last = last;
        this.step = step;
        this.next = first;
        // When first is already past last in the step's direction, the range is empty from the
        // start.
        this.hasNext = step > 0 ? first <= last : first >= last;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public int nextInt() {
        if (!hasNext) {
            throw new NoSuchElementException();
        }
        int value = next;
        // Compares against last - step instead of forming value + step. For example, 1..7 step 3
        // gives 1, 4, 7, and at 7 (> 4) iteration ends.
        if (step > 0 ? value > last - step : value < last - step) {
            hasNext = false;
        } else {
            next = value + step;
        }
        return value;
    }
}
