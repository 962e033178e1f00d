// Stands in for Room's RoomDatabase.Builder as CollectionUtils.createWorkManager fills it in: the
// first commit's WorkDatabaseBuilder plus the migration policy the builder's setters record.
package unnamed

import android.content.Context

class DatabaseBuilder(context: Context, name: String?) : WorkDatabaseBuilder(context, name) {
    // Opening an old database without a migration path fails unless this is cleared.
    @JvmField var requireMigration = true
    @JvmField var allowDestructiveDowngrade = false
    @JvmField var dropAllTables = false

    fun addMigration(migration: Migration) {
        addMigrations(migration)
    }
}

/** FrameworkSQLiteOpenHelperFactory (kind 22): helpers over the framework's SQLite. */
class SupportHelperFactory(private val context: Context, @JvmField val kind: Byte) : OpenHelperFactory {
    override fun create(context: Context, name: String?, callback: OpenHelperCallback): DatabaseOpenHelper =
        SupportOpenHelper(context, name, callback, false, false)

    override fun create(config: HelperConfig): DatabaseOpenHelper =
        SupportOpenHelper(config.context, config.name, config.callback, config.useNoBackupDirectory, config.allowDataLoss)
}
