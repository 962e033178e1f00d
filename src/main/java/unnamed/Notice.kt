package unnamed

// One alert, posted as a notification. The same condition gives the same id on every check.
data class Notice(
    @JvmField val id: String,
    // The pet the alert is about; empty for robot alerts.
    @JvmField val petId: String,
    @JvmField val title: String,
    @JvmField val text: String,
    // Notices with the same tag share one notification: a later one replaces an earlier one.
    @JvmField val tag: String,
    // Replaces the notification with its tag without sound or vibration.
    @JvmField val silent: Boolean,
)

// What RobotInsights.buildNotices reads about a robot at the time of a check.
data class RobotStatus(
    val serial: String,
    val name: String,
    // The robot's activity, oldest first.
    val events: List<ActivityItem>,
    val visits: List<CatVisit>,
    // The cloud's litterLevelState: OPTIMAL, LOW, EMPTY, REFILL or OVERFILL; null when unknown.
    val litterLevel: String?,
    // Epoch millis that the 90-day deep-clean reminders count from; null for none.
    val lastDeepClean: Long?,
    val online: Boolean,
    // Epoch millis the robot was last heard from; null when unknown.
    val lastSeen: Long?,
    // The firmware version of an update available for the robot; null for none.
    val pendingFirmware: String?,
)

// A cat's weighing on a robot: when, how long the visit lasted if that is known, who (null when
// no pet matches) and a note shown first in the notification (the weight).
data class CatVisit(
    val timestamp: Long,
    val durationMinutes: Double?,
    val catName: String?,
    val note: String?,
)
