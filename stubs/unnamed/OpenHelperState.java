// Stands in for the open-step bookkeeping of FrameworkSQLiteOpenHelper.OpenHelper (androidx.sqlite
// framework), which no registry serves: the last step an open helper ran.
package unnamed;

public abstract class OpenHelperState {
    public static final int CONFIGURE = 1, CREATE = 2, UPGRADE = 3, DOWNGRADE = 4, OPEN = 5;

    // 0 until a helper opens a database.
    public static volatile int status;
}
