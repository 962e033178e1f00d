package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Supplies one result value and adds only getResult to CoroutineContext.Element.
 */
public interface ResultProvider extends CoroutineContext.Element {
    Object getResult();
}
