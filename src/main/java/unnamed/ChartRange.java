package unnamed;

/**
 * A line chart's value range as UiComponents.lineChart remembers it (kotlin.Triple, read as the
 * fields first, second and third): the lowest value, the highest and the grid step.
 */
public final class ChartRange {
    public final Object first;
    public final Object second;
    public final Object third;

    public ChartRange(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ChartRange)) {
            return false;
        }
        ChartRange range = (ChartRange) other;
        return java.util.Objects.equals(first, range.first) && java.util.Objects.equals(second, range.second)
                && java.util.Objects.equals(third, range.third);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(first, second, third);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ", " + third + ")";
    }
}
