package unnamed

import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.datetime.LocalDate
import kotlinx.datetime.toJavaLocalDate

/**
 * A date format written with java.time pattern letters ("d MMMM", "MMM yy"). [kind] 0, the only
 * kind in use, formats calendar dates. With [skeleton], the pattern only lists the fields and the
 * locale decides their order and punctuation (Android's best pattern for the skeleton).
 */
class DatePattern(
    @JvmField val pattern: String,
    @JvmField val kind: Byte,
    @JvmField val skeleton: Boolean,
) {
    // The date in [locale], or in the default locale when it is null.
    fun format(date: LocalDate, locale: Locale?): String {
        val inLocale = locale ?: Locale.getDefault()
        val letters = if (skeleton) android.text.format.DateFormat.getBestDateTimePattern(inLocale, pattern) else pattern
        return date.toJavaLocalDate().format(DateTimeFormatter.ofPattern(letters, inLocale))
    }
}
