// Stands in for WorkManager's WorkSpecDao_Impl (work-runtime), which no registry serves: the
// workspec table's statements, run on one connection of the WorkDatabase.
package unnamed;

import android.database.Cursor;

public final class WorkSpecDao {
    private final AppDatabase connection;

    public WorkSpecDao(AppDatabase connection) {
        this.connection = connection;
    }

    public DatabaseConnection compileStatement(String sql) {
        return connection.openHandle(sql);
    }

    // Reads rows; the values are bound in order to the SQL's placeholders.
    public Cursor query(String sql, String... args) {
        return connection.manager.delegate.rawQuery(sql, args);
    }
}
