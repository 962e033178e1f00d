package unnamed

import kotlinx.datetime.LocalDate

/**
 * One period of a chart: the days from [start] to [end], both included, and the label shown under
 * it ("Mon", "14/3", "Mar", "Mar 25"). RobotInsights.buildBuckets makes them, oldest first. The
 * Java charts call it WeighingEntry; the robot's history header reads it as a HistoryRecord dated
 * by its start.
 */
data class WeighingEntry(
    @JvmField val start: LocalDate,
    @JvmField val end: LocalDate,
    @JvmField val label: String,
) : HistoryRecord(start) {
    // A range of the robot screens' days (RobotSettingsScreen's visit history header).
    constructor(start: DateRange, end: DateRange, label: String) : this(start.toLocalDate(), end.toLocalDate(), label)
}

typealias DateBucket = WeighingEntry
