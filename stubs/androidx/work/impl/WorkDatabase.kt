// Stands in for androidx.work.impl.WorkDatabase (WorkManager's work-runtime, a Room database),
// which no registry serves. It is built through the first commit's Room pieces: createWorkManager
// builds it with WorkDatabaseBuilder, SupportOpenHelper opens it (SqliteCorruptionHandler deletes it
// when SQLite reports it corrupt), DatabaseTransaction runs each write in a transaction, and its
// rows are the enqueued works, so they outlast the process as WorkManager's do.
package androidx.work.impl

import android.database.Cursor
import kotlinx.coroutines.runBlocking
import unnamed.AppDatabase
import unnamed.DatabaseMethods
import unnamed.DatabaseOpenHelper
import unnamed.DatabaseTransaction
import unnamed.OpenDelegate
import unnamed.RoomDatabaseBase
import unnamed.TableInvalidation
import unnamed.TransactionMode
import unnamed.WorkSpecDao

/**
 * The database that CollectionUtils.createWorkManager builds through Room (WorkDatabaseBuilder
 * names it, its helper factory opens it with SupportOpenHelper) and configures with its connection
 * manager; its generated part is WorkDatabase_Impl.
 */
abstract class WorkDatabase : RoomDatabaseBase() {
    // The one connection, to the open helper's database, that every write runs its transaction on.
    private val transaction by lazy {
        val helper = checkNotNull(connectionManager) { "WorkDatabase is built by createWorkManager" }.openHelper() as DatabaseOpenHelper
        DatabaseTransaction(AppDatabase(helper.writableSupportDatabase as DatabaseMethods))
    }

    // Writes change the workspec table.
    override fun createInvalidationTracker(): TableInvalidation = TableInvalidation(setOf("workspec"))

    // Runs block in one write transaction on the database's connection; a throw rolls it back.
    fun <T : Any> write(block: (WorkSpecDao) -> T): T? = runBlocking {
        transaction.executeWithState(TransactionMode.IMMEDIATE) { scope ->
            block(WorkSpecDao(scope.transaction.getDatabase()))
        }
    }
}

/**
 * Room's generated part of WorkDatabase, which createWorkManager loads by its name: the schema, one
 * row per enqueued periodic work. A work is due at last_enqueue_time before its first run and one
 * interval after it later on. Schema version 1 is the only one this program has had, so none of
 * the migrations that createWorkManager registers (from version 1 on) ever runs.
 */
@Suppress("ClassName")
class WorkDatabase_Impl : WorkDatabase() {
    override fun openDelegate(): OpenDelegate = object : OpenDelegate(1, IDENTITY, IDENTITY) {
        override fun createAllTables(db: DatabaseMethods) {
            db.delegate.execSQL(
                "CREATE TABLE IF NOT EXISTS workspec (id TEXT NOT NULL PRIMARY KEY, name TEXT NOT NULL UNIQUE, " +
                    "worker_class_name TEXT NOT NULL, interval_duration INTEGER NOT NULL, " +
                    "last_enqueue_time INTEGER NOT NULL DEFAULT 0, schedule_requested_at INTEGER NOT NULL DEFAULT -1, " +
                    "period_count INTEGER NOT NULL DEFAULT 0)",
            )
        }

        override fun dropAllTables(db: DatabaseMethods) {
            db.delegate.execSQL("DROP TABLE IF EXISTS workspec")
        }
    }

    private companion object {
        const val IDENTITY = "workspec-1"
    }
}

// Runs one statement whose values are bound in order to its placeholders.
fun WorkSpecDao.execute(sql: String, vararg args: Any) {
    val statement = compileStatement(sql)
    try {
        args.forEachIndexed { i, value ->
            if (value is Number) statement.bindLong(i + 1, value.toLong()) else statement.bindString(value.toString(), i + 1)
        }
        statement.execute()
    } finally {
        statement.close()
    }
}

fun <T> Cursor.rows(read: (Cursor) -> T): List<T> = use { generateSequence { if (moveToNext()) read(this) else null }.toList() }
