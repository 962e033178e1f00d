// Stands in for FrameworkSQLiteOpenHelper.OpenHelper (androidx.sqlite framework), which no registry
// serves: the framework SQLiteOpenHelper under a SupportOpenHelper, reporting each open step to the
// SupportSQLite callback and corruption to SqliteCorruptionHandler.
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class OpenHelperDelegate extends SQLiteOpenHelper {
    private final RefHolder dbRef;
    private final OpenHelperCallback callback;

    public OpenHelperDelegate(Context context, String name, RefHolder dbRef, OpenHelperCallback callback) {
        super(context, name, null, callback.version, new SqliteCorruptionHandler(callback, dbRef));
        this.dbRef = dbRef;
        this.callback = callback;
    }

    public DatabaseHandle getSupportDatabase(boolean writable) {
        return wrap(writable ? getWritableDatabase() : getReadableDatabase());
    }

    // One wrapper per database, as SqliteCorruptionHandler keeps it.
    private DatabaseMethods wrap(SQLiteDatabase db) {
        DatabaseMethods current = dbRef.value;
        if (current == null || !current.delegate.equals(db)) {
            current = new DatabaseMethods(db);
            dbRef.value = current;
        }
        return current;
    }

    /**
     * onConfigure and onOpen here only record the step; androidx's helper also hands each step to
     * the callback.
     */
    @Override
    public void onConfigure(SQLiteDatabase db) {
        OpenHelperState.status = OpenHelperState.CONFIGURE;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        OpenHelperState.status = OpenHelperState.CREATE;
        callback.onCreate(wrap(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        OpenHelperState.status = OpenHelperState.UPGRADE;
        callback.onUpgrade(wrap(db), oldVersion, newVersion);
    }

    /**
     * In this stub a downgrade reaches the callback's onUpgrade, whereas androidx calls
     * Callback.onDowngrade.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        OpenHelperState.status = OpenHelperState.DOWNGRADE;
        callback.onUpgrade(wrap(db), oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        OpenHelperState.status = OpenHelperState.OPEN;
    }

    @Override
    public synchronized void close() {
        super.close();
        dbRef.value = null;
    }
}
