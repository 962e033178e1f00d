// Stands in for Room's SupportSQLiteConnection (room-runtime's driver over androidx.sqlite), which
// no registry serves: one connection, through which statements are prepared.
package unnamed;

public final class AppDatabase {
    public final DatabaseMethods manager;

    public AppDatabase(DatabaseMethods manager) {
        this.manager = manager;
    }

    // Prepares one SQL statement on the connection; its user closes it.
    public DatabaseConnection openHandle(String sql) {
        return new DatabaseConnection(manager.delegate.compileStatement(sql));
    }
}
