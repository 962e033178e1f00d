// Stands in for androidx.sqlite's SupportSQLiteStatement (FrameworkSQLiteStatement), which no
// registry serves: one compiled statement of the framework's SQLite. Binding indexes are 1-based.
package unnamed;

import android.database.sqlite.SQLiteStatement;

public final class DatabaseConnection implements DatabaseHandle {
    private final SQLiteStatement statement;

    public DatabaseConnection(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    // The value comes first and the index second, as its callers pass them.
    public void bindString(String value, int index) {
        statement.bindString(index, value);
    }

    public void execute() {
        statement.execute();
    }

    // Runs a query whose result is one number.
    public long simpleQueryForLong() {
        return statement.simpleQueryForLong();
    }

    @Override
    public void close() {
        statement.close();
    }
}
