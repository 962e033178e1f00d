package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * The key of a context element: kotlin's CoroutineContext.Key (one per kind of element, such as
 * the job's) under the name the flow context check gives it.
 */
public interface ContextKey extends CoroutineContext.Key {
}
