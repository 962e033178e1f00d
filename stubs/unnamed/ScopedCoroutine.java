package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

/**
 * Stands in for kotlinx.coroutines' ScopeCoroutine as coroutineScope makes it; the callers pass
 * the caller's continuation first and its context second.
 */
public final class ScopedCoroutine extends ScopeCoroutine {
    public ScopedCoroutine(Continuation continuation, CoroutineContext context) {
        super(context, continuation);
    }
}
