/*
 * Holds an int progression's bounds and step. iterator() builds a fresh SteppedIterator on each
 * call, so every loop starts again from first.
 */
package unnamed;

/** first..last by step, both ends included (kotlin's IntRange). */
public final class ClosedIntSpan implements SteppedRange {
    public final int first;
    public final int last;
    public final int step;

    public ClosedIntSpan(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    @Override
    public SteppedIterator iterator() {
        return new SteppedIterator(first, last, step);
    }
}
