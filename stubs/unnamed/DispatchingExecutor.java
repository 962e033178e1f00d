// Stands in for kotlinx.coroutines' DispatcherExecutor (private to kotlinx): the Executor view of a
// coroutine dispatcher (CoroutineDispatcher.asExecutor()).
package unnamed;

import java.util.concurrent.Executor;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatchingExecutor implements Executor {
    public final CoroutineDispatcher dispatcher;

    public DispatchingExecutor(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void execute(Runnable block) {
        if (dispatcher.isDispatchNeeded(EmptyCoroutineContext.INSTANCE)) {
            dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, block);
        } else {
            block.run();
        }
    }

    @Override
    public String toString() {
        return dispatcher.toString();
    }
}
