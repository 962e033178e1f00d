package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stands in for kotlinx.coroutines.CoroutineScope under the name the robot screens give it; the
 * scope of rememberCoroutineScope (CompositionCoroutineScope) is one.
 */
public interface ComposeScope extends CoroutineScope {
}
