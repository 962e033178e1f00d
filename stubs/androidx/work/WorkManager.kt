// Stands in for androidx.work.WorkManager (WorkManager's work-runtime), which no registry serves.
// It keeps the enqueued periodic works in its WorkDatabase (the workspec table) with the time each
// is next due, so they outlast the process. Nothing runs them on its own: whoever drives the
// program calls runDueWork(), which starts the works that are due and schedules each one interval
// later, as the job scheduler would. Due times are reckoned on the host's clock (schedulerNow).
package androidx.work

import android.content.Context
import android.os.SystemClock
import androidx.work.impl.execute
import androidx.work.impl.rows
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import unnamed.CollectionUtils
import unnamed.WorkConfig
import unnamed.WorkSpecTimestampUpdate
import java.util.concurrent.Executors
import java.util.UUID

class WorkManager private constructor(private val context: Context) {
    // The runtime as the first commit assembles it (CollectionUtils.createWorkManager): its task
    // executor over a background thread, and the WorkDatabase that keeps the works.
    private val runtime = CollectionUtils.createWorkManager(
        context,
        WorkConfig(Executors.newSingleThreadExecutor { Thread(it, "WM-executor").apply { isDaemon = true } }),
    )
    private val database = runtime.database

    // Runs the workers, as WorkManager's own executor would, off the caller's thread.
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    // New periodic work is due at once, as a real periodic work without an initial delay is.
    @Synchronized
    fun enqueueUniquePeriodicWork(
        uniqueWorkName: String,
        existingPeriodicWorkPolicy: ExistingPeriodicWorkPolicy,
        periodicWork: PeriodicWorkRequest,
    ) {
        database.write { dao ->
            val current = dao.query("SELECT id FROM workspec WHERE name=?", uniqueWorkName).rows { it.getString(0) }.firstOrNull()
            if (current == null || existingPeriodicWorkPolicy == ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE) {
                val now = schedulerNow()
                val id = periodicWork.id.toString()
                dao.execute("DELETE FROM workspec WHERE name=?", uniqueWorkName)
                dao.execute(
                    "INSERT INTO workspec (id, name, worker_class_name, interval_duration, last_enqueue_time) VALUES (?, ?, ?, ?, ?)",
                    id, uniqueWorkName, periodicWork.workerClass.name, periodicWork.intervalMillis, now,
                )
                // Handed to the scheduler at once.
                WorkSpecTimestampUpdate(now, id, 2).perform(dao)
            } else if (existingPeriodicWorkPolicy == ExistingPeriodicWorkPolicy.UPDATE) {
                dao.execute(
                    "UPDATE workspec SET worker_class_name=?, interval_duration=? WHERE id=?",
                    periodicWork.workerClass.name, periodicWork.intervalMillis, current,
                )
            }
        }
    }

    /**
     * Starts, on a background thread, every work whose due time is at or before [now]; each is
     * then due again one interval after [now]. A worker that throws counts as a failed run.
     * Returns the runs started: a caller on the main thread must keep running its looper until
     * they complete, since a worker may wait for work queued there.
     */
    @JvmOverloads
    fun runDueWork(now: Long = schedulerNow()): List<Job> {
        val due = synchronized(this) {
            database.write { dao ->
                dao.query(
                    "SELECT id, worker_class_name, period_count FROM workspec WHERE " +
                        "last_enqueue_time + CASE WHEN period_count = 0 THEN 0 ELSE interval_duration END <= CAST(? AS INTEGER) ORDER BY rowid",
                    now.toString(),
                ).rows { Triple(it.getString(0), it.getString(1), it.getInt(2)) }.onEach { (id) ->
                    WorkSpecTimestampUpdate(now, id, 1).perform(dao)
                    dao.execute("UPDATE workspec SET period_count=period_count+1 WHERE id=?", id)
                }
            }.orEmpty()
        }
        return due.map { (id, workerClassName, runsBefore) ->
            val worker = Class.forName(workerClassName).asSubclass(ListenableWorker::class.java)
                .getConstructor(Context::class.java, WorkerParameters::class.java)
                .newInstance(context, WorkerParameters(UUID.fromString(id), runsBefore))
            scope.launch { runCatching { worker.startWork() } }
        }
    }

    companion object {
        // The wall clock plus the time that the host has let pass (SystemClock, which the start's
        // wait moves), so that work falls due as the program's time goes by, as on a phone.
        @JvmStatic
        fun schedulerNow(): Long = System.currentTimeMillis() + SystemClock.elapsedRealtime()

        private var instance: WorkManager? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): WorkManager =
            instance ?: WorkManager(context.applicationContext ?: context).also { instance = it }
    }
}
