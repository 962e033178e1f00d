// Stands in for WorkManager's (work-runtime) runtime pieces that CollectionUtils.createWorkManager
// wires together: the Processor (WorkProcessor), WorkLauncherImpl (LaunchGuard), the
// SystemJobScheduler (JobSchedulerBackend), the GreedyScheduler (InProcessScheduler), WorkManagerImpl
// (WorkRuntime) and Room's RoomDatabase base (RoomDatabaseBase). No registry serves them. Works are
// run through the WorkManager stand-in (androidx.work.WorkManager.runDueWork), which keeps them in
// the WorkDatabase stand-in.
package unnamed

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import androidx.work.WorkManager
import androidx.work.impl.WorkDatabase
import androidx.work.impl.background.systemjob.SystemJobService
import java.util.concurrent.Executor
import kotlinx.coroutines.Job

/** RoomDatabase: the state a database gets from its configuration, and the parts its generated code supplies. */
abstract class RoomDatabaseBase {
    @JvmField var configured = false
    @JvmField var connectionManager: ComponentHolder? = null
    @JvmField var invalidationTracker: TableInvalidation? = null
    @JvmField var coroutineScope: ContextScope? = null
    @JvmField var internalQueryExecutor: Executor? = null
    @JvmField var internalTransactionExecutor: TxExecutor? = null
    @JvmField var allowMainThreadQueries = false
    @JvmField val typeConverters = LinkedHashMap<Any?, Any?>()

    /** The generated schema; a database class whose generated code has none cannot open. */
    open fun openDelegate(): OpenDelegate = throw MissingImplementation(0)

    abstract fun createInvalidationTracker(): TableInvalidation

    open fun requiredAutoMigrationSpecs(): Set<ClassKey> = emptySet()

    open fun createAutoMigrations(specs: Map<ClassKey, Any?>): List<SchemaMigration> = emptyList()

    open fun requiredTypeConverters(): LinkedHashMap<ClassKey, List<ClassKey>> = LinkedHashMap()
}

/** A scheduler of the runtime: hands the due works to whatever runs them. */
interface WorkScheduler {
    fun schedule()
}

/** WorkManager's Processor: starts the works that are due, off the caller's thread. */
class WorkProcessor(
    private val context: Context,
    private val config: WorkConfig,
    private val taskExecutor: ComponentHolder,
    private val database: WorkDatabase,
) {
    fun startDueWork(): List<Job> = WorkManager.getInstance(context).runDueWork()
}

/** WorkLauncherImpl: starts works through the processor on the runtime's serial executor. */
class LaunchGuard(private val processor: WorkProcessor, private val taskExecutor: ComponentHolder) {
    fun startWork() {
        (taskExecutor.first as Executor).execute { processor.startDueWork() }
    }
}

/**
 * GreedyScheduler: runs due works in this process at once when the battery is not low and, below
 * API 28, a network is connected.
 */
class InProcessScheduler(
    private val context: Context,
    private val config: WorkConfig,
    private val trackers: ComponentHolder,
    private val processor: WorkProcessor,
    private val launcher: LaunchGuard,
    private val taskExecutor: ComponentHolder,
) : WorkScheduler {
    override fun schedule() {
        val batteryNotLow = (trackers.third as ConstraintTracker).currentState()
        val network = trackers.fourth as LegacyNetworkTracker?
        if (batteryNotLow && (network == null || network.isConnected())) launcher.startWork()
    }
}

/** SystemJobScheduler: asks the system's JobScheduler to start SystemJobService, which runs the due works. */
class JobSchedulerBackend(private val context: Context, private val database: WorkDatabase, private val config: WorkConfig) :
    WorkScheduler {
    override fun schedule() {
        val scheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        val job = JobInfo.Builder(JOB_ID, ComponentName(context, SystemJobService::class.java))
            .setMinimumLatency(0)
            .build()
        if (scheduler.schedule(job) != JobScheduler.RESULT_SUCCESS) {
            WorkLog.get().debug(SchedulerTags.systemJobTag, "The job scheduler refused job $JOB_ID")
        }
    }

    private companion object {
        const val JOB_ID = 0
    }
}

/** WorkManagerImpl: the runtime createWorkManager builds. schedule() hands due works to every scheduler in order. */
class WorkRuntime(
    @JvmField val context: Context,
    @JvmField val config: WorkConfig,
    @JvmField val taskExecutor: ComponentHolder,
    @JvmField val database: WorkDatabase,
    @JvmField val schedulers: List<Any?>,
    @JvmField val processor: WorkProcessor,
    @JvmField val trackers: ComponentHolder,
) {
    fun schedule() {
        schedulers.forEach { (it as WorkScheduler).schedule() }
    }
}
