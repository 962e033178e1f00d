package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine scope of a place in the composition (rememberCoroutineScope): the tasks launched
 * in it end when that place leaves the composition. The Compose stand-in's
 * CompositionCoroutineScope is the one kind.
 */
public interface TaskScope extends CoroutineScope {
}
