package unnamed;

/**
 * Three values that travel together: the chart's values with their x positions and range
 * positions (ChartContent), and other holders built the same way. kind says which builder made it.
 */
public final class ChartPoints {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public ChartPoints(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }
}
