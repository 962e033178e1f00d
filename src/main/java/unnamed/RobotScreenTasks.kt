@file:JvmName("RobotScreenTasks")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The robot screens' confirm actions that reach the robot, for their Java callbacks: each runs in
// the screen's scope, and a failure shows in the message dialog (AppSettings.lastError).

private fun CoroutineScope.runRobotTask(task: suspend () -> Result<*>) {
    launch {
        task().onFailure { AppSettings.lastError.value = it.message ?: it.toString() }
    }
}

// Sends a robot command (sendLitterRobot4Command, or the Home Assistant service behind it).
fun sendRobotCommand(scope: CoroutineScope, robot: Robot, command: String, value: String?) =
    scope.runRobotTask { AppSettings.sendCommand(robot, command, value) }

fun renameRobot(scope: CoroutineScope, robot: Robot, name: String) =
    scope.runRobotTask { AppSettings.rename(robot, name.trim()) }

// Turns the LitterHopper on (enabled) or off: off means the hopper counts as removed.
fun setHopperEnabled(scope: CoroutineScope, robot: Robot, enabled: Boolean) =
    scope.runRobotTask { AppSettings.setHopperRemoved(robot, !enabled) }

// Sets one of the robot's Home Assistant entities ("button.replace_filter" is pressed).
fun setRobotEntity(scope: CoroutineScope, robot: Robot, key: String, value: String) =
    scope.runRobotTask { AppSettings.setLocalOption(robot, key, value) }

// Writes the weekly sleep schedule, one day (its name, e.g. "Monday") at a time.
fun saveSleepSchedule(scope: CoroutineScope, robot: Robot, days: Map<String, SleepTimes>) =
    scope.runRobotTask {
        runCatching {
            for ((day, times) in days) {
                AppSettings.setRobotOption(robot, day, times.enabled, times.sleepMinutes, times.wakeMinutes).getOrThrow()
            }
        }
    }
