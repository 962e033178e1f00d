package unnamed;

import java.util.Comparator;

/** The order of the weight chart's readings (kind 21): by time, oldest first. */
public final class Comparators implements Comparator {
    public Comparators(byte kind) {
    }

    @Override
    public int compare(Object first, Object second) {
        return Long.compare(((Timestamped) first).timestamp, ((Timestamped) second).timestamp);
    }
}
