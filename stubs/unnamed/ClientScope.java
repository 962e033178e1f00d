package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * Stands in for Ktor's HttpClient engine scope: counts the calls that use it (activeCount); the
 * last one to end closes it, or cancels it when it ended with an error (DispatchFunction default).
 */
public class ClientScope {
    public volatile int activeCount;
    public volatile boolean closed;
    public volatile CancellationException cancellation;

    public void close() {
        closed = true;
    }
}
