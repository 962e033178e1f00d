package unnamed

/**
 * What a chart or an insight measures. The ordinals matter: 0 is a count, 1 a weight (formatted in
 * the user's units) and 2 a visit length in minutes. [label] names it on screen.
 */
enum class ChartMetric(@JvmField val label: String) {
    VISITS("Visits"),
    WEIGHT("Weight"),
    DURATION("Duration"),
}

// RobotInsights and the alert rules call it Metric.
typealias Metric = ChartMetric
