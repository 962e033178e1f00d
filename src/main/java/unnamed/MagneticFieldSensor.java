package unnamed;

import kotlinx.datetime.LocalDate;

/** The pet report's date helpers: today's date, and the date some days before another. */
public final class MagneticFieldSensor {
    private MagneticFieldSensor() {
    }

    public static LocalDate currentDate(LocalDate.Companion companion) {
        return StringFormatter.today(companion);
    }

    public static LocalDate shiftDays(LocalDate date, int days) {
        return DateTimes.shiftDays(date, days);
    }
}
