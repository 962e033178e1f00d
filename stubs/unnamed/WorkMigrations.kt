// Stands in for WorkManager's WorkDatabase migrations (work-runtime), which no registry serves: the
// steps that CollectionUtils.createWorkManager registers, by start and end version. The first commit
// shows the WorkDatabase's schema only as far as its own statements go (WorkSpecTimestampUpdate:
// the workspec table's id, last_enqueue_time and schedule_requested_at), not what each version
// changed, so each step works on that table alone. This program's WorkDatabase has had one schema
// version (WorkDatabase_Impl, version 1), so none of these steps runs on its databases.
package unnamed

import android.content.Context

/** A step that leaves the workspec table as it is, and makes sure it still has the columns the first commit reads and writes. */
class SchemaStep(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: DatabaseMethods) {
        db.delegate.rawQuery("SELECT id, last_enqueue_time, schedule_requested_at FROM workspec LIMIT 0", null).close()
    }
}

object WorkMigrations {
    @JvmField
    val from1To2: Migration = SchemaStep(1, 2)

    @JvmField
    val from3To4: Migration = SchemaStep(3, 4)

    @JvmField
    val from4To5: Migration = SchemaStep(4, 5)

    @JvmField
    val from6To7: Migration = SchemaStep(6, 7)

    @JvmField
    val from7To8: Migration = SchemaStep(7, 8)

    @JvmField
    val from8To9: Migration = SchemaStep(8, 9)

    @JvmField
    val from11To12: Migration = SchemaStep(11, 12)

    @JvmField
    val from12To13: Migration = SchemaStep(12, 13)

    // The first commit names these two without their versions; they sit between 13 and 21.
    @JvmField
    val laterMigration: Migration = SchemaStep(15, 16)

    @JvmField
    val finalStaticMigration: Migration = SchemaStep(16, 17)
}

/**
 * The steps that createWorkManager builds with the application's context (without versions, the
 * step from 9 to 10), after which WorkManager schedules its works anew: they mark every work as not
 * yet handed to a scheduler (schedule_requested_at -1; WorkSpecTimestampUpdate kind 2 stamps the
 * time when it is). The workspec table needs no context for that.
 */
class ContextMigration(
    @Suppress("UNUSED_PARAMETER") context: Context,
    startVersion: Int,
    endVersion: Int,
) : Migration(startVersion, endVersion) {

    constructor(context: Context) : this(context, 9, 10)

    override fun migrate(db: DatabaseMethods) {
        db.delegate.execSQL("UPDATE workspec SET schedule_requested_at=?", arrayOf<Any>(-1L))
    }
}
