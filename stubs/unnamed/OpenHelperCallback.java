// Stands in for androidx.sqlite's SupportSQLiteOpenHelper.Callback, which no registry serves: the
// schema version and what to do when the database is created or upgraded.
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;

public abstract class OpenHelperCallback {
    public final int version;

    public OpenHelperCallback(int version) {
        this.version = version;
    }

    public abstract void onCreate(DatabaseMethods db);

    public abstract void onUpgrade(DatabaseMethods db, int oldVersion, int newVersion);

    // Deletes a database file with its journal and WAL; an in-memory database has none.
    public static void deleteDatabaseFile(String path) {
        if (path.equalsIgnoreCase(":memory:") || path.trim().isEmpty()) {
            return;
        }
        Log.w("SupportSQLite", "deleting the database file: " + path);
        try {
            if (!SQLiteDatabase.deleteDatabase(new File(path))) {
                Log.w("SupportSQLite", "Could not delete the database file " + path);
            }
        } catch (Exception e) {
            Log.e("SupportSQLite", "error while deleting corrupted database file", e);
        }
    }
}
