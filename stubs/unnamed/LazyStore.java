package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stands in for the lifecycle's internal atomic reference (Lifecycle.internalScopeRef): the slot
 * in which the lifecycle's coroutine scope is published once it is first asked for.
 */
public final class LazyStore {
    public final AtomicReference<Object> value = new AtomicReference<>();
}
