@file:JvmName("RobotScreenTasks")

package unnamed

import io.github.lanbevik.meowstache.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch

// The robot screens' confirm actions that reach the robot, for their Java callbacks: each starts in
// the screen's scope and, once started, finishes even when its dialog (whose scope that may be)
// closes; a failure shows in the message dialog (AppSettings.lastError). The robot comes as the
// screens hold it (a Preferences; Robot is the one kind).

private fun CoroutineScope.runRobotTask(task: suspend () -> Result<*>) {
    launch(NonCancellable) {
        task().onFailure { AppSettings.lastError.value = it.message ?: it.toString() }
    }
}

// Sends a robot command (sendLitterRobot4Command, or the Home Assistant service behind it).
fun sendRobotCommand(scope: CoroutineScope, robot: Preferences, command: String, value: String?) =
    scope.runRobotTask { AppSettings.sendCommand(robot as Robot, command, value) }

fun renameRobot(scope: CoroutineScope, robot: Preferences, name: String) =
    scope.runRobotTask { AppSettings.rename(robot as Robot, name.trim()) }

// Turns the LitterHopper on (enabled) or off: off means the hopper counts as removed.
fun setHopperEnabled(scope: CoroutineScope, robot: Preferences, enabled: Boolean) =
    scope.runRobotTask { AppSettings.setHopperRemoved(robot as Robot, !enabled) }

// Writes the weekly sleep schedule, one day (its name, e.g. "Monday") at a time, through
// saveSleepSchedules, whose toast tells whether it was saved.
fun saveSleepSchedule(scope: CoroutineScope, robot: Preferences, days: Map<String, SleepTimes>, activity: MainActivity) {
    val schedules = LinkedHashMap(days.mapValues { (_, times) -> Triple(times.enabled, times.sleepMinutes, times.wakeMinutes) })
    scope.launch(NonCancellable) { saveSleepSchedules(schedules, robot as Robot, activity) }
}
