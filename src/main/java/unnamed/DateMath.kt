package unnamed

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.plus

object DateMath {
    // [date] moved by [value] [unit]s (negative values move back); month steps clamp the day to
    // the month's length.
    @JvmStatic
    fun plus(date: LocalDate, value: Long, unit: DateTimeUnit.DateBased): LocalDate = date.plus(value, unit)
}
