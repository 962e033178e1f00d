package unnamed

import kotlin.coroutines.Continuation

// The robot a sleep schedule is saved to.
typealias ScheduleClient = Robot

// The calls of the robot settings screen's save actions (SaveSleepSchedulesCoroutine.kt): one
// day's sleep schedule, and a block run against the clips endpoint (home first, then away).
object ScheduleApi {
    suspend fun saveSchedule(robot: ScheduleClient, day: String, enabled: Boolean, sleepMinutes: Int, wakeMinutes: Int): Result<Unit> =
        AppSettings.setRobotOption(robot, day, enabled, sleepMinutes, wakeMinutes)

    suspend fun execute(block: TaskBlock): Any = AppSettings.withClipsEndpoint { block.resolve(it) }
}

// Resolves one clip to a playable URL on the endpoint it is given (completion and kind are the
// merged lambda's; only the clip is read).
class TaskBlock(private val clip: TimedMediaId, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, @Suppress("UNUSED_PARAMETER") kind: Int) {
    suspend fun resolve(endpoint: Endpoint): String = ClipBrowser.resolveUrl(endpoint, clip)
}
