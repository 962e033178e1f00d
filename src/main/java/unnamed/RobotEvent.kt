package unnamed

// RobotInsights calls a robot's activity entry (Act) RobotEvent, and its kind (Act.value) `type`.
typealias RobotEvent = Act

fun RobotEvent(timestamp: Long, type: String): RobotEvent = Act(timestamp, type, null, null, null)

val Act.type: String get() = value
