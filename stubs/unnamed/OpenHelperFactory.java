// Stands in for androidx.sqlite's SupportSQLiteOpenHelper.Factory, which no registry serves.
package unnamed;

import android.content.Context;

public interface OpenHelperFactory {
    DatabaseOpenHelper create(Context context, String name, OpenHelperCallback callback);

    /** The helper a configuration describes; the backup and data-loss flags are the factory's to honour. */
    default DatabaseOpenHelper create(HelperConfig config) {
        return create(config.context, config.name, config.callback);
    }
}
