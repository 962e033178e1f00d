package unnamed

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

object NotificationStarter {
    // Schedules the alert check every 30 minutes. Calling it again keeps the check already
    // scheduled, with its timing.
    @JvmStatic
    fun startNotifications(context: Context) {
        val request = PeriodicWorkRequest.Builder(AlertCheckWorker::class.java, 30, TimeUnit.MINUTES).build()
        WorkManager.getInstance(context).enqueueUniquePeriodicWork("alertCheck", ExistingPeriodicWorkPolicy.KEEP, request)
    }
}
