package unnamed

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.LocalDate
import kotlinx.datetime.minus

/** The cards' formatting and the stat tile of the pet cards and the pet screen ("Yesterday's …"). */
object FormatUtils {
    /** A time (epoch millis) in the phone's zone with a java.time pattern, e.g. "d MMM yyyy 'at' HH:mm". */
    @JvmStatic
    fun formatTime(millis: Long, pattern: String): String =
        DateTimeFormatter.ofPattern(pattern, Locale.getDefault()).format(Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()))

    @JvmStatic
    fun yesterday(): LocalDate = LocalDate.today().minus(DatePeriod(days = 1))

    /** The mean of yesterday's weighings (pounds), or null when there were none. */
    @JvmStatic
    fun summarize(weights: List<*>): Double? =
        RobotInsights.readingsOn(weights.filterIsInstance<WeightRecord>(), yesterday()).map { it.weight }.takeIf { it.isNotEmpty() }?.average()

    /** A weight in pounds as its number and unit texts in the chosen unit and decimals; a dash and no unit for none. */
    @JvmStatic
    fun toDisplayPair(pounds: Double?): LegendItem<String, String> =
        if (pounds == null) LegendItem("\u2014", "") else LegendItem(AppSettings.formatDouble(AppSettings.convertWeight(pounds)), AppSettings.weightUnit())

    /** A stat: the value large with its unit small beside it, the label under them. defaults bit 3 leaves out modifier. */
    @JvmStatic
    fun statCard(value: String, unit: String, label: String, modifier: UiModifier?, composer: Composer, changed: Int, defaults: Int) {
        val column = ColumnLayouts.columnPolicy(Arrangements.top, HorizontalAlignment.Start, composer, 0)
        ComposeNodes.emit(composer, column, if (defaults and 8 != 0) null else modifier as ModifierChain?, null, null) {
            ComposeNodes.emit(composer, RowLayouts.rowPolicy(Arrangements.start, VerticalAlignment.CenterVertically, composer, 0), null, null, null) {
                TextRenderer.text(value, null, Palette.primaryText(), TextUnits.sp(20), TextWeight.strong, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262058)
                if (unit.isNotEmpty()) {
                    TextRenderer.text(unit, Paddings.padding(Modifier.INSTANCE, 3f, 0f, 0f, 0f, 14), Palette.mutedText(), TextUnits.sp(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262120)
                }
            }
            TextRenderer.text(label, null, Palette.mutedText(), TextUnits.sp(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262122)
        }
    }
}
