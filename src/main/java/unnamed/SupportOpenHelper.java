/*
 * Provides a database open helper whose real delegate is built lazily, on the first request for
 * the writable database. close and the write-ahead-logging setter reach the delegate only if it
 * already exists, so neither forces it to be created. The logging flag is also kept on this
 * object, which is the one handed to the lazy initializer along with kind 14.
 */
package unnamed;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SupportOpenHelper implements DatabaseOpenHelper {
    public final boolean allowDataLoss;
    public final OpenHelperCallback callback;
    public final String databaseName;
    public final Lazy delegate;
    public final Context context;
    public final boolean useNoBackup;
    public boolean writeAheadLoggingEnabled;

    public SupportOpenHelper(Context context, String name, OpenHelperCallback callback, boolean useNoBackupDirectory, boolean allowDataLoss) {
        // Throws NullPointerException at once when callback is null.
        callback.getClass();
        this.context = context;
        this.databaseName = name;
        this.callback = callback;
        this.useNoBackup = useNoBackupDirectory;
        this.allowDataLoss = allowDataLoss;
        SwitchSupplier initializer = new SwitchSupplier(this, (byte)14);
        this.delegate = LazyKt.lazy(initializer);
    }

    @Override
    public DatabaseHandle getWritableSupportDatabase() {
        return ((OpenHelperDelegate) this.delegate.getValue()).getSupportDatabase(true);
    }

    @Override
    public void close() {
        Lazy lazyDelegate = this.delegate;
        // Without this check, closing a helper that was never used would first build the delegate.
        if (lazyDelegate.isInitialized()) {
            ((OpenHelperDelegate) lazyDelegate.getValue()).close();
        }
    }

    @Override
    public String getDatabaseName() {
        return this.databaseName;
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        Lazy lazyDelegate = this.delegate;
        if (lazyDelegate.isInitialized()) {
            ((OpenHelperDelegate) lazyDelegate.getValue()).setWriteAheadLoggingEnabled(enabled);
        }
        // Recorded even when the delegate does not exist yet.
        this.writeAheadLoggingEnabled = enabled;
    }
}
