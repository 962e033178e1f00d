package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** A composable's remembered coroutine scope (rememberCoroutineScope). */
public interface ScopeHandle extends CoroutineScope {
}
