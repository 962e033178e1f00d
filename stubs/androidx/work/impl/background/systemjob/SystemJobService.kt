// Stands in for androidx.work.impl.background.systemjob.SystemJobService (work-runtime), which no
// registry serves: the JobService the system starts for WorkManager's jobs. It runs the due works
// through the WorkManager stand-in and tells the system when they have all ended.
package androidx.work.impl.background.systemjob

import android.app.job.JobParameters
import android.app.job.JobService
import androidx.work.WorkManager
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Job

class SystemJobService : JobService() {
    private val running = HashMap<JobParameters, List<Job>>()

    override fun onStartJob(params: JobParameters): Boolean {
        val jobs = WorkManager.getInstance(applicationContext).runDueWork()
        if (jobs.isEmpty()) return false
        synchronized(running) { running[params] = jobs }
        val left = AtomicInteger(jobs.size)
        jobs.forEach { job ->
            job.invokeOnCompletion {
                if (left.decrementAndGet() == 0) {
                    synchronized(running) { running.remove(params) }
                    jobFinished(params, false)
                }
            }
        }
        return true
    }

    // Stopped by the system: the works are cancelled and the job asks to run again later.
    override fun onStopJob(params: JobParameters): Boolean {
        val jobs = synchronized(running) { running.remove(params) } ?: return false
        jobs.forEach { it.cancel() }
        return true
    }
}
