// Stands in for androidx.room.migration.Migration (room-runtime), which no registry serves: the
// step that moves a database's schema from one version to the next.
package unnamed;

public abstract class Migration {
    public final int startVersion;
    public final int endVersion;

    public Migration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    public abstract void migrate(DatabaseMethods db);
}
