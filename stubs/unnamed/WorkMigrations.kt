// Stands in for WorkManager's WorkDatabase migrations (work-runtime), which no registry serves: the
// schema steps of its Room database, by start and end version. ContextMigration holds the steps
// that also read or write the app's shared preferences (RescheduleMigration, Migration 9 to 10).
package unnamed

import android.content.Context

/** A schema step made of SQL statements run in order. */
class SqlMigration(startVersion: Int, endVersion: Int, private vararg val statements: String) :
    Migration(startVersion, endVersion) {
    override fun migrate(db: DatabaseMethods) {
        statements.forEach(db.delegate::execSQL)
    }
}

object WorkMigrations {
    @JvmField
    val from1To2: Migration = SqlMigration(
        1, 2,
        "CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, " +
            "PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
        "INSERT INTO SystemIdInfo(work_spec_id, system_id) SELECT work_spec_id, alarm_id AS system_id FROM alarmInfo",
        "DROP TABLE IF EXISTS alarmInfo",
        "INSERT OR IGNORE INTO worktag(tag, work_spec_id) SELECT worker_class_name AS tag, id AS work_spec_id FROM workspec",
    )

    // Periodic works that were never scheduled get a schedule request time, so they are scheduled again.
    @JvmField
    val from3To4: Migration = SqlMigration(
        3, 4,
        "UPDATE workspec SET schedule_requested_at = 0 WHERE state NOT IN (2, 3, 5) AND schedule_requested_at = -1 AND interval_duration <> 0",
    )

    @JvmField
    val from4To5: Migration = SqlMigration(
        4, 5,
        "ALTER TABLE workspec ADD COLUMN `trigger_content_update_delay` INTEGER NOT NULL DEFAULT -1",
        "ALTER TABLE workspec ADD COLUMN `trigger_max_content_delay` INTEGER NOT NULL DEFAULT -1",
    )

    @JvmField
    val from6To7: Migration = SqlMigration(
        6, 7,
        "CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, " +
            "PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
    )

    @JvmField
    val from7To8: Migration = SqlMigration(
        7, 8,
        "CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `workspec` (`period_start_time`)",
    )

    @JvmField
    val from8To9: Migration = SqlMigration(
        8, 9,
        "ALTER TABLE workspec ADD COLUMN `run_in_foreground` INTEGER NOT NULL DEFAULT 0",
    )

    @JvmField
    val from11To12: Migration = SqlMigration(
        11, 12,
        "ALTER TABLE workspec ADD COLUMN `out_of_quota_policy` INTEGER NOT NULL DEFAULT 0",
    )

    // Constraint columns that older versions left null get their defaults.
    @JvmField
    val from12To13: Migration = SqlMigration(
        12, 13,
        "UPDATE workspec SET required_network_type = 0 WHERE required_network_type IS NULL",
        "UPDATE workspec SET content_uri_triggers = x'' WHERE content_uri_triggers IS NULL",
    )

    // A work never enqueued is marked by -1 instead of 0.
    @JvmField
    val laterMigration: Migration = SqlMigration(
        15, 16,
        "UPDATE workspec SET last_enqueue_time = -1 WHERE last_enqueue_time = 0",
    )

    // Progress rows whose work is gone are dropped.
    @JvmField
    val finalStaticMigration: Migration = SqlMigration(
        16, 17,
        "DELETE FROM WorkProgress WHERE work_spec_id NOT IN (SELECT id FROM workspec)",
    )
}

/**
 * The steps that need the app's context. With a start and end version it is RescheduleMigration:
 * it records that every work must be scheduled again (in the Preference table from version 10 on,
 * in the shared preferences before). Without versions it is the step from 9 to 10, which moves
 * WorkManager's shared preferences into the Preference table.
 */
class ContextMigration(private val context: Context, startVersion: Int, endVersion: Int) :
    Migration(startVersion, endVersion) {

    constructor(context: Context) : this(context, 9, 10)

    override fun migrate(db: DatabaseMethods) {
        if (startVersion == 9 && endVersion == 10) {
            moveSharedPreferences(db)
        } else if (endVersion >= 10) {
            db.delegate.execSQL(INSERT_PREFERENCE, arrayOf<Any>(KEY_RESCHEDULE_NEEDED, 1))
        } else {
            context.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE).edit()
                .putBoolean(KEY_RESCHEDULE_NEEDED, true).apply()
        }
    }

    private fun moveSharedPreferences(db: DatabaseMethods) {
        db.delegate.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))")
        val preferences = context.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE)
        if (preferences.contains(KEY_RESCHEDULE_NEEDED) || preferences.contains(KEY_LAST_CANCEL_ALL_TIME)) {
            val rescheduleNeeded = if (preferences.getBoolean(KEY_RESCHEDULE_NEEDED, false)) 1L else 0L
            val lastCancelAll = preferences.getLong(KEY_LAST_CANCEL_ALL_TIME, 0L)
            db.beginTransaction()
            try {
                db.delegate.execSQL(INSERT_PREFERENCE, arrayOf<Any>(KEY_LAST_CANCEL_ALL_TIME, lastCancelAll))
                db.delegate.execSQL(INSERT_PREFERENCE, arrayOf<Any>(KEY_RESCHEDULE_NEEDED, rescheduleNeeded))
                preferences.edit().clear().apply()
                db.markSuccessful()
            } finally {
                db.endTransaction()
            }
        }
        val ids = context.getSharedPreferences(ID_PREFERENCES_FILE, Context.MODE_PRIVATE)
        if (ids.contains(KEY_NEXT_JOB_ID) || ids.contains(KEY_NEXT_ALARM_ID)) {
            db.beginTransaction()
            try {
                db.delegate.execSQL(INSERT_PREFERENCE, arrayOf<Any>(KEY_NEXT_JOB_ID, ids.getInt(KEY_NEXT_JOB_ID, 0).toLong()))
                db.delegate.execSQL(INSERT_PREFERENCE, arrayOf<Any>(KEY_NEXT_ALARM_ID, ids.getInt(KEY_NEXT_ALARM_ID, 0).toLong()))
                ids.edit().clear().apply()
                db.markSuccessful()
            } finally {
                db.endTransaction()
            }
        }
    }

    private companion object {
        const val PREFERENCES_FILE = "androidx.work.util.preferences"
        const val ID_PREFERENCES_FILE = "androidx.work.util.id"
        const val KEY_RESCHEDULE_NEEDED = "reschedule_needed"
        const val KEY_LAST_CANCEL_ALL_TIME = "last_cancel_all_time"
        const val KEY_NEXT_JOB_ID = "next_job_scheduler_id"
        const val KEY_NEXT_ALARM_ID = "next_alarm_manager_id"
        const val INSERT_PREFERENCE = "INSERT OR REPLACE INTO `Preference` (`key`, `long_value`) VALUES (?, ?)"
    }
}
