package unnamed;

/** A composable's remembered coroutine scope (rememberCoroutineScope), as the sign-in screens name it. */
public interface ScopeHandle extends ComposeScope {
}
