// Stands in for RoomDatabase.MigrationContainer (room-runtime), which no registry serves: the
// migrations given to the builder, by start and end version.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

public final class MigrationContainer {
    public final LinkedHashMap<Integer, TreeMap<Integer, Migration>> migrations = new LinkedHashMap<>();

    // A later migration with the same start and end versions replaces the earlier one.
    public void addMigration(Migration migration) {
        migrations.computeIfAbsent(migration.startVersion, k -> new TreeMap<>()).put(migration.endVersion, migration);
    }

    // The migration from a version that goes furthest without passing the target; null when none.
    public Migration next(int fromVersion, int toVersion) {
        TreeMap<Integer, Migration> from = migrations.get(fromVersion);
        Map.Entry<Integer, Migration> entry = from == null ? null : from.floorEntry(toVersion);
        return entry == null ? null : entry.getValue();
    }
}
