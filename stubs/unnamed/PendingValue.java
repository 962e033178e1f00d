package unnamed;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/**
 * Stands in for a value that completes once (CompletableDeferred): DispatchFunction kind 14 fails
 * it with the error of a job that ends before it completed.
 */
public final class PendingValue {
    public final CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred(null);

    public boolean isCompleted() {
        return deferred.isCompleted();
    }

    public boolean fail(Throwable error) {
        return deferred.completeExceptionally(error);
    }

    public boolean complete(Object value) {
        return deferred.complete(value);
    }
}
