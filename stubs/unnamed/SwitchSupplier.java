// A merged Function0 class (one lambda per kind). Kind 14 stands in for FrameworkSQLiteOpenHelper's
// lazy delegate (androidx.sqlite framework, which no registry serves): it makes the open helper
// under a SupportOpenHelper, in the no-backup folder when asked.
package unnamed;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class SwitchSupplier implements Function0<Object> {
    private final Object owner;
    private final byte kind;

    public SwitchSupplier(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 14: {
                SupportOpenHelper helper = (SupportOpenHelper) owner;
                String name = helper.databaseName != null && helper.useNoBackup
                        ? new File(helper.context.getNoBackupFilesDir(), helper.databaseName).getAbsolutePath()
                        : helper.databaseName;
                OpenHelperDelegate delegate = new OpenHelperDelegate(helper.context, name, new RefHolder(), helper.callback);
                delegate.setWriteAheadLoggingEnabled(helper.writeAheadLoggingEnabled);
                return delegate;
            }
            default:
                throw new IllegalStateException("SwitchSupplier kind " + kind + " is not built");
        }
    }
}
