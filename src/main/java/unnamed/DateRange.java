package unnamed;

import java.time.DayOfWeek;
import java.time.LocalDate;

/**
 * A calendar day as the robot screens' day strips and filter tile hold it: the java.time date
 * (date), its weekday, ordered by date. Companion makes today's.
 */
public final class DateRange implements Comparable<DateRange> {
    public static final Factory Companion = new Factory();

    public final LocalDate date;

    public DateRange(LocalDate date) {
        this.date = date;
    }

    public DayOfWeek dayOfWeek() {
        return date.getDayOfWeek();
    }

    /** The same day as a kotlinx date (the charts' buckets hold those). */
    public kotlinx.datetime.LocalDate toLocalDate() {
        return kotlinx.datetime.ConvertersKt.toKotlinLocalDate(date);
    }

    @Override
    public int compareTo(DateRange other) {
        return date.compareTo(other.date);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DateRange && ((DateRange) other).date.equals(date);
    }

    @Override
    public int hashCode() {
        return date.hashCode();
    }

    @Override
    public String toString() {
        return date.toString();
    }

    /** Makes days: today's, in the phone's time zone. */
    public static final class Factory {
        public DateRange today() {
            return new DateRange(LocalDate.now());
        }
    }
}
