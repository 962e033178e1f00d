package unnamed;

import java.time.Instant;
import java.time.ZoneId;
import java.util.List;

/** The robot screen's day helpers: the day of an instant, and a range's label. */
public final class DateFormats {
    private DateFormats() {
    }

    /** The day (in the phone's time zone) of an instant in epoch milliseconds. */
    public static DateRange fromEpochMillis(long millis) {
        return new DateRange(Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate());
    }

    /** The label of the days the buckets span, as the charts label their ranges. */
    public static String formatRanges(List buckets) {
        return RobotInsights.formatDateRange(buckets);
    }
}
