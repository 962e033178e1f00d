package unnamed

import kotlinx.datetime.LocalDate

// One weighing of a day: when, the weight in pounds, and how many minutes the visit lasted (null
// when no visit length is known for it).
data class DayReading(
    @JvmField val timestamp: Long,
    @JvmField val weight: Double,
    @JvmField val durationMinutes: Double?,
)

// A pet's weighings on one local day, in the order they were recorded (RobotInsights.daySummary).
data class DaySummary(
    @JvmField val date: LocalDate,
    @JvmField val readings: List<DayReading>,
)
