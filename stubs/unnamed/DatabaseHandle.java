// Stands in for the closeable handles of androidx.sqlite (SupportSQLiteDatabase, SQLiteStatement),
// which no registry serves: something opened on a database that its user closes when done.
package unnamed;

import java.io.Closeable;

public interface DatabaseHandle extends Closeable {
}
