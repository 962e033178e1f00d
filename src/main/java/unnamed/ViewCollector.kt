/*
 * Runs collection of a SourceFlow on behalf of a view, reusing the parent scope's coroutine
 * context and passing the same pending reference into every SafeBlock it builds.
 */
package unnamed

import android.view.View
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext

class ViewCollector(
    val view: View,
    val owner: ViewOwner,
    val parentScope: CoroutineScope
) : CoroutineScope {
    val pending = AtomicReference<Any?>(null)
    override val coroutineContext: CoroutineContext get() = parentScope.coroutineContext

    /**
     * The Nothing return type means it only ends by throwing.
     */
    suspend fun collectSafely(flow: SourceFlow): Nothing {
        withSessionCancellingPrevious(
            SafeBlock(RequestAction(flow, this, 4), pending, ScopeAction(this, 2))
        )
    }
}
