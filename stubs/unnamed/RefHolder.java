// Stands in for FrameworkSQLiteOpenHelper.DBRefHolder (androidx.sqlite framework), which no
// registry serves: the one SupportSQLite wrapper kept for the helper's open database.
package unnamed;

public final class RefHolder {
    public DatabaseMethods value;
}
