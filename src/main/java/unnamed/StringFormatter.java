package unnamed;

import java.time.DayOfWeek;
import java.time.format.TextStyle;
import java.util.Locale;
import kotlinx.datetime.DatePeriod;
import kotlinx.datetime.LocalDate;
import kotlinx.datetime.LocalDateJvmKt;

/** Text and date helpers that the Java screens reach under one name. */
public final class StringFormatter {
    private StringFormatter() {
    }

    /** String.format with the phone's locale (kotlin's String.format). */
    public static String format(String format, Object... args) {
        return String.format(format, args);
    }

    /** The current time in epoch milliseconds. */
    public static long now() {
        return System.currentTimeMillis();
    }

    /** The text followed by the number. */
    public static String join(String prefix, int value) {
        return prefix + value;
    }

    /** The day after the date. */
    public static LocalDate nextDay(LocalDate date) {
        return LocalDateJvmKt.plus(date, new DatePeriod(0, 0, 1));
    }

    /** The short English name of the weekday: "Mon", "Tue", ... */
    public static String dayName(DayOfWeek day) {
        return day.getDisplayName(TextStyle.SHORT, Locale.US);
    }

    /** Today's day as the robot screens hold days (DateRange). */
    public static DateRange today(DateRange.Factory days) {
        return days.today();
    }

    /** Today's date in the phone's time zone. */
    public static LocalDate today(LocalDate.Companion companion) {
        return FormatsKt.today(companion);
    }
}
