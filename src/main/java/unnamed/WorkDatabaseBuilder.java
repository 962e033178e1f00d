/*
 * Collects the settings for opening a WorkDatabase: context, name, executors, callbacks, type
 * converters and migration data. The database class is fixed to WorkDatabase. addMigrations
 * records each migration's versions and hands the migrations to migrationContainer.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.concurrent.Executor;

public class WorkDatabaseBuilder {

    public final Context context;
    public final String name;

    public final ArrayList callbacks = new ArrayList();
    public final ArrayList typeConverters = new ArrayList();
    public final KClass databaseClass = Reflection.getOrCreateKotlinClass(WorkDatabase.class);
    public final MigrationContainer migrationContainer = new MigrationContainer();
    public final LinkedHashSet migrationsNotRequiredFrom = new LinkedHashSet();
    /**
     * Holds every version number named by an added migration, both start and end; because it is a
     * set, a shared version appears once.
     */
    public final LinkedHashSet migrationStartAndEndVersions = new LinkedHashSet();
    public Executor queryExecutor;
    public Executor transactionExecutor;
    public OpenHelperFactory helperFactory;
    public boolean allowMainThreadQueries;
    public boolean multiInstanceInvalidation;
    public boolean fallbackToDestructiveMigration;

    public final ArrayList autoMigrationSpecs = new ArrayList();
    public boolean sqlCallbacksEnabled = true; // default: enabled

    public WorkDatabaseBuilder( Context context,  String name) {
        this.context = context;
        this.name = name;
    }

    /**
     * Example: migrations 1 to 2 and 2 to 3 leave {1, 2, 3} in the version set and put both
     * migrations in migrationContainer, in the order given.
     */
    public final void addMigrations( Migration... migrations) {
        for (Migration migration : migrations) {
            int startVersion = (int) migration.startVersion;
            migrationStartAndEndVersions.add(Integer.valueOf(startVersion));
            int endVersion = (int) migration.endVersion;
            migrationStartAndEndVersions.add(Integer.valueOf(endVersion));
        }
        // The container is filled from a copy of the varargs array, not from the array itself.
        Migration[] copy = Arrays.copyOf(migrations, migrations.length);
        for (Migration migration : copy) {
            migrationContainer.addMigration(migration);
        }
    }
}
