package unnamed

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

// The background alert check that NotificationStarter schedules every 30 minutes: it refreshes
// the robots, pets and activity, then posts the alerts that the fresh state gives.
class AlertCheckWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        try {
            AppSettings.refresh(false)
        } catch (e: AuthException) {
            // Signed out: the state is no longer the account's, so nothing is posted from it.
            return Result.failure()
        }
        val settings = AppSettings.alerts.value
        if (settings.robotFlags.softwareUpdates) checkFirmware(AppSettings.state.value.robots)
        postAlerts(applicationContext, computeAlerts(AppSettings.state.value, settings))
        return Result.success()
    }
}
