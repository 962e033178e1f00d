package unnamed

import java.time.format.TextStyle
import java.util.Locale
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.DayOfWeek
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.Month
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.toLocalDateTime

// An instant as a wall-clock date and time in a zone.
class DateTimeInZone(@JvmField val local: LocalDateTime, @JvmField val zone: TimeZone)

// Date and time helpers of the insights (kotlinx-datetime underneath).
object DateTimes {
    @JvmStatic
    fun toDateTime(instant: Instant, zone: TimeZone): DateTimeInZone = DateTimeInZone(instant.toLocalDateTime(zone), zone)

    // String.format in the default locale.
    @JvmStatic
    fun format(pattern: String, vararg args: Any?): String = String.format(pattern, *args)

    // The date [days] days before [date].
    @JvmStatic
    fun shiftDays(date: LocalDate, days: Int): LocalDate = date.minus(days, DateTimeUnit.DAY)

    // The short weekday name in the default locale ("Mon").
    @JvmStatic
    fun dayOfWeekLabel(day: DayOfWeek): String = day.getDisplayName(TextStyle.SHORT, Locale.getDefault())

    // The short month name in the default locale ("Mar").
    @JvmStatic
    fun monthLabel(month: Month): String = month.getDisplayName(TextStyle.SHORT, Locale.getDefault())
}
