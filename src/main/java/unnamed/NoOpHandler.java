package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class NoOpHandler implements FlowCollector {
    public static final NoOpHandler instance = new NoOpHandler();

    /**
     * Ignores both arguments and always returns Unit; use the shared instance.
     */
    @Override
    public final Object emit(Object obj, Continuation frame) {
        return Unit.INSTANCE;
    }
}
