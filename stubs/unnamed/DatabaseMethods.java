// Stands in for androidx.sqlite.db.framework.FrameworkSQLiteDatabase, which no registry serves:
// the SupportSQLite view of one framework SQLiteDatabase.
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import java.lang.reflect.Method;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class DatabaseMethods implements DatabaseHandle {
    // SQLiteDatabase.getThreadSession(), hidden API; null where the platform lacks it.
    public static final Lazy<Method> sessionMethod = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> {
        try {
            Method method = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
            method.setAccessible(true);
            return method;
        } catch (Throwable e) {
            return null;
        }
    });

    // SQLiteSession.beginTransaction(mode, listener, flags, cancellationSignal), for a deferred
    // (read) transaction; null where the platform lacks it.
    public static final Lazy<Method> beginMethod = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> {
        try {
            Method session = sessionMethod.getValue();
            return session == null ? null : session.getReturnType().getDeclaredMethod("beginTransaction",
                    int.class, SQLiteTransactionListener.class, int.class, CancellationSignal.class);
        } catch (Throwable e) {
            return null;
        }
    });

    public final SQLiteDatabase delegate;

    public DatabaseMethods(SQLiteDatabase delegate) {
        this.delegate = delegate;
    }

    public SQLiteDatabase getSqliteDatabase() {
        return delegate;
    }

    public void beginTransaction() {
        delegate.beginTransaction();
    }

    public void beginNonExclusiveTransaction() {
        delegate.beginTransactionNonExclusive();
    }

    public void markSuccessful() {
        delegate.setTransactionSuccessful();
    }

    public void endTransaction() {
        delegate.endTransaction();
    }

    public boolean inTransaction() {
        return delegate.inTransaction();
    }

    @Override
    public void close() {
        delegate.close();
    }
}
