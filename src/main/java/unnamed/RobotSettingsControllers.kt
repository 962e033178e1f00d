package unnamed

import android.widget.Toast
import io.github.lanbevik.meowstache.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The robot settings screen's (SettingsContent kind 2) save actions, run in the screen's scope.

// Saves the weekly sleep schedule shown in the schedule card, one day at a time (saveSleepSchedules).
class ScheduleController(private val scope: CoroutineScope, private val activity: MainActivity) {
    fun save(robot: Preferences, days: Map<String, SleepTimes>) = saveSleepSchedule(scope, robot, days, activity)
}

// Turns one of the robot's Home Assistant switches ("switch.auto_cycle") on or off; a failure shows
// in a Toast.
class HopperController(private val scope: CoroutineScope) {
    fun setSwitch(robot: Preferences, entity: String, on: Boolean, activity: MainActivity) {
        scope.launch {
            AppSettings.setLocalOption(robot as Robot, entity, if (on) "on" else "off").onFailure {
                Toast.makeText(activity, "Failed: ${it.message}", Toast.LENGTH_LONG).show()
            }
        }
    }
}
