package unnamed;

import kotlin.coroutines.Continuation;

/**
 * kotlin.coroutines.Continuation under the name the library code in ComposeUiHelpers uses.
 */
public interface ContinuationRef extends Continuation {
}
