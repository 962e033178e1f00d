package unnamed

import kotlinx.datetime.LocalDate

/**
 * A day on which a pet's [metric] stood out (RobotInsights.detectAnomaly): its [value] that [day]
 * against the [baseline], the mean of the previous days; [significant] when it stands out
 * strongly. The first commit's TrendPattern.java ("Pattern(metric, day, baseline, value,
 * significant)") is the same record, hence the field names.
 */
data class Anomaly(
    @JvmField val metric: ChartMetric,
    @JvmField val day: LocalDate,
    @JvmField val baseline: Double,
    @JvmField val value: Double,
    @JvmField val significant: Boolean,
)
