package unnamed;

import java.util.List;

/** The weights a WeightGraph draws, oldest first. */
public final class WeightPoints {
    public final List<Timestamped> readings;

    public WeightPoints(List<Timestamped> readings) {
        this.readings = readings;
    }
}
