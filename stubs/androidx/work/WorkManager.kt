// Stands in for androidx.work.WorkManager (WorkManager's work-runtime), which no registry serves.
// It keeps the enqueued periodic works in memory with the time each is next due. Nothing runs them
// on its own: whoever drives the program calls runDueWork(), which starts the works that are due
// and schedules each one interval later, as the job scheduler would.
package androidx.work

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class WorkManager private constructor(private val context: Context) {
    private class Scheduled(var request: PeriodicWorkRequest, var nextDueMillis: Long, var runs: Int)

    // By unique work name, in the order they were first enqueued.
    private val works = LinkedHashMap<String, Scheduled>()

    // Runs the workers, as WorkManager's own executor would, off the caller's thread.
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    // New periodic work is due at once, as a real periodic work without an initial delay is.
    @Synchronized
    fun enqueueUniquePeriodicWork(
        uniqueWorkName: String,
        existingPeriodicWorkPolicy: ExistingPeriodicWorkPolicy,
        periodicWork: PeriodicWorkRequest,
    ) {
        val current = works[uniqueWorkName]
        if (current == null || existingPeriodicWorkPolicy == ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE) {
            works[uniqueWorkName] = Scheduled(periodicWork, System.currentTimeMillis(), 0)
        } else if (existingPeriodicWorkPolicy == ExistingPeriodicWorkPolicy.UPDATE) {
            current.request = periodicWork
        }
    }

    /**
     * Starts, on a background thread, every work whose due time is at or before [now]; each is
     * then due again one interval after [now]. A worker that throws counts as a failed run.
     * Returns the runs started: a caller on the main thread must keep running its looper until
     * they complete, since a worker may wait for work queued there.
     */
    @JvmOverloads
    fun runDueWork(now: Long = System.currentTimeMillis()): List<Job> {
        val due = synchronized(this) {
            works.values.filter { it.nextDueMillis <= now }.onEach {
                it.nextDueMillis = now + it.request.intervalMillis
                it.runs++
            }.map { Pair(it.request, it.runs - 1) }
        }
        return due.map { (request, runsBefore) ->
            val worker = request.workerClass
                .getConstructor(Context::class.java, WorkerParameters::class.java)
                .newInstance(context, WorkerParameters(request.id, runsBefore))
            scope.launch { runCatching { worker.startWork() } }
        }
    }

    companion object {
        private var instance: WorkManager? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): WorkManager =
            instance ?: WorkManager(context.applicationContext ?: context).also { instance = it }
    }
}
