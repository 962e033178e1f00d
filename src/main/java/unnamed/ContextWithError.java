/*
 * Pairs a coroutine context with a throwable while forwarding fold, get, minusKey and plus to the
 * wrapped context, so lookups ignore the error. minusKey and plus return the inner context's
 * result unwrapped, so derived contexts no longer carry the error.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextWithError implements CoroutineContext {
    public final CoroutineContext context;
    public final Throwable error;

    public ContextWithError(CoroutineContext context, Throwable error) {
        this.context = context;
        this.error = error;
    }

    @Override
    public final Object fold(Object value, Function2 operation) {
        return this.context.fold(value, operation);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return this.context.get(key);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return this.context.minusKey(key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext other) {
        return this.context.plus(other);
    }
}
