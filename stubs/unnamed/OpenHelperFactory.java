// Stands in for androidx.sqlite's SupportSQLiteOpenHelper.Factory, which no registry serves.
package unnamed;

import android.content.Context;

public interface OpenHelperFactory {
    DatabaseOpenHelper create(Context context, String name, OpenHelperCallback callback);
}
