// Stands in for androidx.sqlite's SupportSQLiteOpenHelper as Room's connection manager sees it (the
// write-ahead-logging switch); DatabaseOpenHelper is the full interface.
package unnamed;

public interface OpenHelper {
    void setWriteAheadLoggingEnabled(boolean enabled);
}
