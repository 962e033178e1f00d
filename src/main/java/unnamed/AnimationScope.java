package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Something scrollable with the coroutine scope its scroll animations run in (the semantics
 * "scroll by" action of FunctionDispatcher kind 1 launches a ScrollTask there).
 */
public interface AnimationScope {
    CoroutineScope scope();

    /** Scrolls by the given distances in pixels, suspending until the scroll is done. */
    Object scrollBy(float x, float y, kotlin.coroutines.Continuation continuation);
}
