// Stands in for Room's RawConnectionAccessor (room-runtime), which no registry serves: gives the
// connection under a pooled connection.
package unnamed;

public interface DatabaseHolder {
    AppDatabase getDatabase();
}
