/*
 * Holds a start, an end and a non-zero step; iteration walks from first by step while the value
 * stays on the near side of last.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** kotlin's IntProgression (an IntRange when step is 1): first to last, by step; empty when past last. */
public final class IntStepRange implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    public IntStepRange(int first, int last, int step) {
        // A zero step would never move toward last, so iteration could not end.
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.first = first;
        this.last = last;
        this.step = step;
    }

    public boolean isEmpty() {
        // For 5, 1, -1 a negative step asks first < last: 5 < 1 is false, so not empty.
        return step > 0 ? first > last : first < last;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new Iterator<Integer>() {
            // Kept as long: with last = Integer.MAX_VALUE and step 1, an int would wrap to
            // MIN_VALUE and hasNext would stay true forever.
            private long next = first;

            @Override
            public boolean hasNext() {
                return step > 0 ? next <= last : next >= last;
            }

            @Override
            public Integer next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                // The check above keeps next between first and last, so the cast loses nothing.
                int value = (int) next;
                next += step;
                return value;
            }
        };
    }

    @Override
    public String toString() {
        if (step == 1) {
            return first + ".." + last;
        }
        // A negative step prints with downTo and a positive step, e.g. 9 downTo 1 step 2.
        return step > 0 ? first + ".." + last + " step " + step : first + " downTo " + last + " step " + -step;
    }
}
