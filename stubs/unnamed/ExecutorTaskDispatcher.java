// Stands in for kotlinx.coroutines' ExecutorCoroutineDispatcherImpl (internal to kotlinx): the
// coroutine dispatcher over an Executor (Executor.asCoroutineDispatcher()).
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.JobKt;

/**
 * Unlike kotlinx's ExecutorCoroutineDispatcherImpl, this stub does not implement Delay, so delays
 * and timeouts never run on a ScheduledExecutorService executor; the default delay handling takes
 * them instead.
 */
public final class ExecutorTaskDispatcher extends ExecutorCoroutineDispatcher {
    private final Executor executor;

    public ExecutorTaskDispatcher(Executor executor) {
        this.executor = executor;
    }

    @Override
    public Executor getExecutor() {
        return executor;
    }

    /** A task the executor rejects cancels its coroutine's job and runs on Dispatchers.IO instead, so it still ends. */
    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        try {
            executor.execute(block);
        } catch (RejectedExecutionException e) {
            CancellationException cancellation = new CancellationException("The task was rejected");
            cancellation.initCause(e);
            JobKt.cancel(context, cancellation);
            Dispatchers.getIO().dispatch(context, block);
        }
    }

    @Override
    public void close() {
        if (executor instanceof ExecutorService) {
            ((ExecutorService) executor).shutdown();
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ExecutorTaskDispatcher && ((ExecutorTaskDispatcher) other).executor == executor;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(executor);
    }

    @Override
    public String toString() {
        return executor.toString();
    }
}
