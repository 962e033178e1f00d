package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stands in for kotlinx.coroutines' ContextScope (CoroutineScope(context)): a scope of the context it holds. */
public final class Wrapper implements ComposeScope {
    private final CoroutineContext context;

    public Wrapper(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + context + ")";
    }
}
