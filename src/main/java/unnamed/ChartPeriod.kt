package unnamed

// The span a pet's chart covers; RobotInsights.buildBuckets reads the ordinal: the last 7 days,
// the last 30 days, the last 12 months, or every month since the first reading. [label] names it
// in a period card's picker.
enum class ChartPeriod(@JvmField val label: String) {
    WEEK("Week"),
    MONTH("Month"),
    YEAR("Year"),
    ALL("All"),
}
