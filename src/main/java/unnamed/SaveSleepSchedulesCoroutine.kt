/*
 * Saves each camera's sleep schedule in map order and reports the outcome in a toast. The first
 * failed save stops the loop, and its message is shown.
 */
package unnamed

import android.widget.Toast
import io.github.lanbevik.meowstache.MainActivity

suspend fun saveAllCameraIds(items: List<TimedMediaId>): List<String> =
    items.map { item -> ScheduleApi.execute(TaskBlock(item, null, 22)) as String }

suspend fun saveSleepSchedules(
    cameraIds: LinkedHashMap<String, Triple<Boolean, Int, Int>>,
    repository: ScheduleClient,
    activity: MainActivity
) {
    var firstError: Throwable? = null
    // Schedules saved before a failure are not reverted. For example, if the second of three
    // entries fails, the first stays saved and the third is never tried.
    for ((id, schedule) in cameraIds) {
        val result = ScheduleApi.saveSchedule(
            repository, id, schedule.first,
            schedule.second, schedule.third
        )
        val error = result.exceptionOrNull()
        if (error != null) { firstError = error; break }
    }
    when {
        firstError != null -> {
            Toast.makeText(activity, "Failed: ${firstError.message}", Toast.LENGTH_LONG).show()
        }
        // With an empty map and no error, no toast is shown.
        cameraIds.isNotEmpty() -> {
            Toast.makeText(activity, "Sleep schedule saved", Toast.LENGTH_LONG).show()
        }
    }
}
