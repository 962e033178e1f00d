// Stands in for kotlinx.coroutines' ContextScope (internal to kotlinx): the CoroutineScope made from a
// context, whose context the database setup reads as a field.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class ContextScope implements CoroutineScope {
    public final ContextElements context;

    public ContextScope(ContextElements context) {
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
