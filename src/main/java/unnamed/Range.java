/*
 * Holds a pair of double bounds whose equality and hash treat every empty range as one value. A
 * range is empty when min is not at most max, which includes NaN bounds.
 */
package unnamed;

public final class Range {
    public final double max;
    public final double min;

    public Range(double min, double max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Range)) {
            return false;
        }
        double start = this.min;
        double end = this.max;
        Range range = (Range) obj;
        // all empty ranges are equal to each other
        if (!(start <= end) && !(range.min <= range.max)) {
            return true;
        }
        return start == range.min && end == range.max;
    }

    @Override
    public final int hashCode() {
        double start = this.min;
        double end = this.max;
        // Every empty range hashes to -1, matching equals, so Range(5, 1) and Range(2, 0) hash
        // alike.
        if (!(start <= end)) {
            return -1;
        }
        return (Double.hashCode(start) * 31) + Double.hashCode(end);
    }

    @Override
    public final String toString() {
        return this.min + ".." + this.max;
    }
}
