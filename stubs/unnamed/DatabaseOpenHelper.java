// Stands in for androidx.sqlite's SupportSQLiteOpenHelper interface, which no registry serves.
package unnamed;

public interface DatabaseOpenHelper extends OpenHelper {
    DatabaseHandle getWritableSupportDatabase();

    void close();

    String getDatabaseName();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
