/*
 * Handles SQLite corruption reports by deleting the affected database files. onCorruption reuses
 * or replaces a DatabaseMethods wrapper cached in the shared RefHolder and logs the path. A closed
 * database has only its own file deleted. For an open one, the attached database list is read and
 * the connection is closed through the wrapper, then each listed file is deleted, falling back to
 * the main path if the list could not be read.
 */
package unnamed;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.util.Pair;

import java.io.IOException;

public final class SqliteCorruptionHandler implements DatabaseErrorHandler {
    public final OpenHelperCallback databaseDeleter;
    public final RefHolder connectionHolder;

    public SqliteCorruptionHandler(OpenHelperCallback databaseDeleter, RefHolder connectionHolder) {
        this.databaseDeleter = databaseDeleter;
        this.connectionHolder = connectionHolder;
    }

    @Override
    public final void onCorruption(SQLiteDatabase database) {
        int i = OpenHelperState.status;
        // getClass on the argument throws NullPointerException at once if it is null.
        database.getClass();
        RefHolder holder = this.connectionHolder;
        DatabaseMethods bomAwareSqliteDatabaseConnection = (DatabaseMethods) holder.value;
        // The cached wrapper is reused only when it wraps this same database. Otherwise a new one
        // replaces it in the holder, so the holder always refers to the reported connection.
        if (bomAwareSqliteDatabaseConnection == null || !bomAwareSqliteDatabaseConnection.delegate.equals(database)) {
            bomAwareSqliteDatabaseConnection = new DatabaseMethods(database);
            holder.value = bomAwareSqliteDatabaseConnection;
        }
        SQLiteDatabase wrapped = bomAwareSqliteDatabaseConnection.delegate;
        this.databaseDeleter.getClass();
        Log.e("SupportSQLite", "Corruption reported by sqlite on database: " + wrapped.getPath());
        // A closed database has no attached list to read, so only its own path is deleted, and
        // only when getPath is non-null.
        boolean isOpen = wrapped.isOpen();
        if (!isOpen) {
            String path = wrapped.getPath();
            if (path != null) {
                OpenHelperCallback.deleteDatabaseFile(path);
                return;
            }
            return;
        }
        // Delete the files of the main database and of every attached one.
        Iterable iterable = null;
        try {
            try {
                // Read before the close below. A SQLiteException leaves iterable null, which sends
                // the finally block to the main-path fallback.
                iterable = wrapped.getAttachedDbs();
            } catch (SQLiteException ignored) {
            }
            try {
                if (0 != 0) {
                    throw (IOException) null;
                }
                bomAwareSqliteDatabaseConnection.close();
            } catch (IOException ignored) {
            }
        } finally {
            // Runs even if closing fails. Android's attached list includes the main database, so
            // each file is removed once from this list.
            if (iterable != null) {
                for (Pair pair : (Iterable<Pair>) iterable) {
                    Object attachedPath = pair.second;
                    attachedPath.getClass();
                    OpenHelperCallback.deleteDatabaseFile((String) attachedPath);
                }
            } else {
                String mainPath = wrapped.getPath();
                if (mainPath != null) {
                    OpenHelperCallback.deleteDatabaseFile(mainPath);
                }
            }
        }
    }
}
