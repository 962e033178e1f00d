package unnamed

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

// One weighing of a day: when, the weight in pounds, and how many minutes the visit lasted (null
// when no visit length is known for it).
data class DayReading(
    @JvmField val timestamp: Long,
    @JvmField val weight: Double,
    @JvmField val durationMinutes: Double?,
) {
    // The same values under the names the visit breakdown reads (VisitSummaryLambda).
    @JvmField
    val time: Long = timestamp

    @JvmField
    val minutes: Double? = durationMinutes
}

// A pet's weighings on one local day, in the order they were recorded (RobotInsights.daySummary).
data class DaySummary(
    @JvmField val date: LocalDate,
    @JvmField val readings: List<DayReading>,
) {
    // The readings as the day's summary card lists them.
    @JvmField
    val visits: ArrayList<DayReading> = ArrayList(readings)

    /** The day's mean weight (pounds), or null without readings. */
    fun weight(): Double? = readings.map { it.weight }.takeIf { it.isNotEmpty() }?.average()

    /** The mean visit length (minutes) of the visits whose length is known, or null. */
    fun duration(): Double? = readings.mapNotNull { it.durationMinutes }.takeIf { it.isNotEmpty() }?.average()

    /**
     * The hour (0–23, in the phone's zone) in which most of the day's visits began, or null without
     * visits; a day after [today] has none yet.
     */
    fun peakHour(today: LocalDate): Int? {
        if (date > today) return null
        val zone = TimeZone.currentSystemDefault()
        return readings.groupingBy { Instant.fromEpochMilliseconds(it.timestamp).toLocalDateTime(zone).hour }
            .eachCount().maxByOrNull { it.value }?.key
    }
}
