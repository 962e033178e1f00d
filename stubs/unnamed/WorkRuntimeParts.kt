// Stands in for the pieces of WorkManager's work-runtime and Room's room-runtime that
// CollectionUtils.createWorkManager assembles by hand; no registry serves them. Each class says
// which piece it stands in for. They hold the same state as the originals and do the same work
// over the first commit's SQLite pieces (SupportOpenHelper, DatabaseMethods, MigrationContainer).
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.BatteryManager
import android.os.Handler
import android.util.Log
import java.util.ArrayDeque
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

/**
 * A holder of up to five parts, as WorkManager's task executor (main-thread handler, serial
 * executor, its dispatcher and scope), Room's connection manager (settings, open delegate,
 * callbacks, driver pool) and WorkManager's Trackers hold theirs.
 */
class ComponentHolder {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null
    @JvmField var fourth: Any? = null
    @JvmField var fifth: Any? = null

    /** The connection manager's open helper: the one under its driver pool (fourth), or null. */
    fun openHelper(): OpenHelper? = (fourth as? DriverPool)?.driver?.helper
}

/** WorkManagerTaskExecutor's main-thread executor (kind 1): posts to the holder's handler (fourth). */
class MainThreadPoster(private val holder: ComponentHolder, @JvmField val kind: Byte) : Executor {
    override fun execute(command: Runnable) {
        (holder.fourth as Handler).post(command)
    }
}

/** WorkManager's SerialExecutorImpl: runs the tasks on executor one at a time, in order. */
open class SequentialExecutor(private val executor: Executor) : Executor {
    private val tasks = ArrayDeque<Runnable>()
    private var active: Runnable? = null

    @Synchronized
    override fun execute(command: Runnable) {
        tasks.add(Runnable {
            try {
                command.run()
            } finally {
                scheduleNext()
            }
        })
        if (active == null) scheduleNext()
    }

    @Synchronized
    private fun scheduleNext() {
        active = tasks.poll()
        active?.let(executor::execute)
    }
}

/** Room's TransactionExecutor: database transactions run one at a time on the given executor. */
class TxExecutor(executor: Executor) : SequentialExecutor(executor)

/** ArchTaskExecutor's shared IO executor, used when a Room builder is given no executors. */
object ArchExecutors {
    private val count = AtomicInteger()

    @JvmField
    val ioExecutor: Executor = Executors.newFixedThreadPool(4) { runnable ->
        Thread(runnable, "arch_disk_io_" + count.getAndIncrement()).apply { isDaemon = true }
    }
}

/** WorkManager's Configuration: the executor the work runs on and the clock it reads. */
class WorkConfig @JvmOverloads constructor(
    @JvmField val executor: Executor,
    @JvmField val clock: Any = System::currentTimeMillis,
)

/** Room's DatabaseConfiguration: what the builder settled on, handed to the database. */
class DatabaseSettings(
    @JvmField val context: Context,
    @JvmField val name: String?,
    @JvmField val helperFactory: OpenHelperFactory?,
    @JvmField val migrationContainer: MigrationContainer,
    @JvmField val callbacks: java.util.ArrayList<Any?>,
    @JvmField val allowMainThreadQueries: Boolean,
    @JvmField val journalMode: JournalMode,
    @JvmField val queryExecutor: Executor,
    @JvmField val transactionExecutor: Executor,
    @JvmField val requireMigration: Boolean,
    @JvmField val allowDestructiveDowngrade: Boolean,
    @JvmField val migrationNotRequiredFrom: Set<Any?>,
    @JvmField val typeConverters: List<Any?>,
    @JvmField val autoMigrationSpecs: List<Any?>,
    @JvmField val dropAllTables: Boolean,
)

/** A Kotlin class as Room keys specs and converters by it (KClass.isInstance, qualifiedName). */
class ClassKey(@JvmField val jClass: Class<*>) {
    fun isInstance(value: Any?): Boolean = jClass.isInstance(value)

    fun qualifiedName(): String? = jClass.canonicalName

    override fun equals(other: Any?): Boolean = other is ClassKey && other.jClass == jClass

    override fun hashCode(): Int = jClass.hashCode()

    override fun toString(): String = "class " + jClass.name
}

/** Room's auto migration: a generated step between two schema versions. */
abstract class SchemaMigration(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion)

/** Room's NotImplementedError for a database class whose generated code lacks a part (0: the open delegate). */
class MissingImplementation(@JvmField val part: Int) :
    RuntimeException(if (part == 0) "The database has no open delegate" else "An operation is not implemented.")

/**
 * Room's RoomOpenDelegate: the generated schema of a database at version, which creates and drops
 * its tables.
 */
abstract class OpenDelegate(
    @JvmField val version: Int,
    @JvmField val identityHash: String,
    @JvmField val legacyIdentityHash: String,
) {
    abstract fun createAllTables(db: DatabaseMethods)

    abstract fun dropAllTables(db: DatabaseMethods)
}

/** Room's NoOpOpenDelegate (version -1): the delegate of a database whose generated code has none. */
class DelegateStub(version: Int, identityHash: String, legacyIdentityHash: String) :
    OpenDelegate(version, identityHash, legacyIdentityHash) {
    override fun createAllTables(db: DatabaseMethods) = throw MissingImplementation(0)

    override fun dropAllTables(db: DatabaseMethods) = throw MissingImplementation(0)
}

/**
 * Room's open-helper callback of the connection manager: creates the delegate's tables on a new
 * database and runs the settings' migrations on an old one. With no migration path, and migrations
 * not required, the tables are dropped and made afresh.
 */
class DelegateCallback(private val manager: ComponentHolder, version: Int) : OpenHelperCallback(version) {
    override fun onCreate(db: DatabaseMethods) {
        (manager.second as OpenDelegate).createAllTables(db)
    }

    override fun onUpgrade(db: DatabaseMethods, oldVersion: Int, newVersion: Int) {
        val settings = manager.first as DatabaseSettings
        var current = oldVersion
        while (current != newVersion) {
            val migration = settings.migrationContainer.next(current, newVersion) ?: break
            migration.migrate(db)
            current = migration.endVersion
        }
        if (current == newVersion) return
        check(!settings.requireMigration) { "A migration from $oldVersion to $newVersion was required but not found." }
        val delegate = manager.second as OpenDelegate
        delegate.dropAllTables(db)
        delegate.createAllTables(db)
    }
}

/** SupportSQLiteOpenHelper.Configuration: what a helper factory builds a helper from. */
class HelperConfig(
    @JvmField val context: Context,
    @JvmField val name: String?,
    @JvmField val callback: OpenHelperCallback,
    @JvmField val useNoBackupDirectory: Boolean,
    @JvmField val allowDataLoss: Boolean,
)

/** Room's SupportSQLiteDriver: its connections come from the open helper's database. */
class HelperDriver(@JvmField val helper: DatabaseOpenHelper)

/** Room's connection pool over a driver. */
class DriverPool(@JvmField val driver: HelperDriver)

/** Room's InvalidationTracker: the tables whose writes it watches. */
class TableInvalidation(@JvmField val tables: Set<String>)

/** WorkDatabase's open callback, as createWorkManager registers it; this stand-in's database keeps no finished work to prune. */
class CleanupCallback

/**
 * WorkManager's constraint trackers, read from the system's sticky broadcasts: kind 0 battery
 * charging, 1 battery not low, 2 storage not low.
 */
class ConstraintTracker(private val context: Context, private val taskExecutor: ComponentHolder, @JvmField val kind: Byte) {
    fun currentState(): Boolean = when (kind.toInt()) {
        0 -> batteryIntent()?.let { it.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0 } ?: false
        1 -> batteryIntent()?.let {
            val level = it.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val scale = it.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
            it.getIntExtra(BatteryManager.EXTRA_STATUS, -1) == BatteryManager.BATTERY_STATUS_UNKNOWN ||
                scale <= 0 || level.toFloat() / scale > BATTERY_LOW_FRACTION
        } ?: false
        else -> context.registerReceiver(null, IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW)) == null
    }

    private fun batteryIntent(): Intent? = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))

    private companion object {
        const val BATTERY_LOW_FRACTION = 0.15f
    }
}

/** WorkManager's NetworkStateTracker below API 28: whether the active network is connected. */
class LegacyNetworkTracker(private val context: Context, private val taskExecutor: ComponentHolder) {
    @Suppress("DEPRECATION")
    fun isConnected(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return manager?.activeNetworkInfo?.isConnected == true
    }
}

object NetworkTrackerTags {
    @JvmField
    val tag = "WM-NetworkStateTracker"
}

object SchedulerTags {
    @JvmField
    val systemJobTag = "WM-SystemJobScheduler"
}

/** WorkInfo.State: the number of states a work can be in. */
object WorkRunner {
    const val stateCount = 6
}

/** PackageManagerHelper: turns one of the app's components on or off. */
object PackageToggles {
    @JvmField
    val tag = "WM-PackageManagerHelper"

    @JvmStatic
    fun setComponentEnabled(packageManager: PackageManager, component: ComponentName, enabled: Boolean, flags: Int) {
        val state = if (enabled) PackageManager.COMPONENT_ENABLED_STATE_ENABLED else PackageManager.COMPONENT_ENABLED_STATE_DISABLED
        packageManager.setComponentEnabledSetting(component, state, flags)
        WorkLog.get().debug(tag, component.className + " " + if (enabled) "enabled" else "disabled")
    }
}

object ComponentFlags {
    // Changing a component's state does not kill the app.
    @JvmField
    val defaultFlag = PackageManager.DONT_KILL_APP
}

/** androidx.work.Logger: debug lines go out when the tag is loggable at DEBUG. */
object WorkLog {
    @JvmStatic
    fun get(): WorkLog = this

    fun debug(tag: String, message: String) {
        if (Log.isLoggable(tag, Log.DEBUG)) Log.d(tag, message)
    }
}

/** kotlin's removeAll(predicate) on a mutable list, as Java reaches it. */
object CollectionOps {
    @JvmStatic
    fun removeIf(list: MutableList<Any?>, predicate: (Any?) -> Boolean): Boolean = list.removeAll(predicate)
}

/** A Function1 used as a list predicate: true where it answers true. */
class CallbackPredicate(private val test: Function1<Any?, Any?>) : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean = test(value) == true
}
