package unnamed;

import java.util.concurrent.CancellationException;

/** Stands in for kotlinx.coroutines' CoroutineScope.cancel as the client scope uses it. */
public final class Scopes {
    private Scopes() {
    }

    public static void cancel(ClientScope scope, CancellationException cause) {
        scope.cancellation = cause;
        scope.closed = true;
    }
}
