// Stands in for androidx.work.impl.WorkDatabase (WorkManager's work-runtime, a Room database),
// which no registry serves. It is built through the first commit's Room pieces: WorkDatabaseBuilder
// names it, SupportOpenHelper opens it (SqliteCorruptionHandler deletes it when SQLite reports it
// corrupt), DatabaseTransaction runs each write in a transaction, and its rows are the enqueued
// works, so they outlast the process as WorkManager's do.
package androidx.work.impl

import android.content.Context
import android.database.Cursor
import kotlinx.coroutines.runBlocking
import unnamed.AppDatabase
import unnamed.DatabaseMethods
import unnamed.DatabaseTransaction
import unnamed.MigrationContainer
import unnamed.OpenHelperCallback
import unnamed.OpenHelperFactory
import unnamed.RoomDatabaseBase
import unnamed.SupportOpenHelper
import unnamed.TableInvalidation
import unnamed.TransactionMode
import unnamed.WorkDatabaseBuilder
import unnamed.WorkSpecDao

class WorkDatabase private constructor(private val transaction: DatabaseTransaction) : RoomDatabaseBase() {

    // Writes change the workspec table.
    override fun createInvalidationTracker(): TableInvalidation = TableInvalidation(setOf("workspec"))

    // Runs block in one write transaction on the database's connection; a throw rolls it back.
    fun <T : Any> write(block: (WorkSpecDao) -> T): T? = runBlocking {
        transaction.executeWithState(TransactionMode.IMMEDIATE) { scope ->
            block(WorkSpecDao(scope.transaction.getDatabase()))
        }
    }

    // The workspec table, one row per enqueued periodic work. A work is due at
    // last_enqueue_time before its first run and one interval after it later on.
    private class Schema(private val migrations: MigrationContainer) : OpenHelperCallback(VERSION) {
        override fun onCreate(db: DatabaseMethods) {
            db.delegate.execSQL(
                "CREATE TABLE IF NOT EXISTS workspec (id TEXT NOT NULL PRIMARY KEY, name TEXT NOT NULL UNIQUE, " +
                    "worker_class_name TEXT NOT NULL, interval_duration INTEGER NOT NULL, " +
                    "last_enqueue_time INTEGER NOT NULL DEFAULT 0, schedule_requested_at INTEGER NOT NULL DEFAULT -1, " +
                    "period_count INTEGER NOT NULL DEFAULT 0)",
            )
        }

        // Runs the builder's migrations; without a path to the new version the tables start afresh.
        override fun onUpgrade(db: DatabaseMethods, oldVersion: Int, newVersion: Int) {
            var version = oldVersion
            while (version != newVersion) {
                val migration = migrations.next(version, newVersion)
                if (migration == null) {
                    db.delegate.execSQL("DROP TABLE IF EXISTS workspec")
                    onCreate(db)
                    return
                }
                migration.migrate(db)
                version = migration.endVersion
            }
        }
    }

    companion object {
        private const val VERSION = 1

        @JvmStatic
        fun create(context: Context): WorkDatabase {
            val builder = WorkDatabaseBuilder(context.applicationContext ?: context, "androidx.work.workdb")
            val factory = builder.helperFactory
                ?: OpenHelperFactory { ctx, name, callback -> SupportOpenHelper(ctx, name, callback, false, false) }
            val helper = factory.create(builder.context, builder.name, Schema(builder.migrationContainer))
            helper.setWriteAheadLoggingEnabled(true)
            val connection = AppDatabase(helper.writableSupportDatabase as DatabaseMethods)
            return WorkDatabase(DatabaseTransaction(connection))
        }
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
