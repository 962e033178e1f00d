package unnamed;

import java.util.List;

import kotlinx.datetime.LocalDate;

/** The visits (weight readings) of one day in the phone's zone (RobotInsights.readingsOn). */
public final class VisitFilters {
    private VisitFilters() {
    }

    public static List filterByDate(List visits, LocalDate day) {
        return RobotInsights.readingsOn(visits, day);
    }
}
