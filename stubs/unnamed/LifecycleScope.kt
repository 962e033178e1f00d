// Stands in for androidx.lifecycle's LifecycleCoroutineScopeImpl (an activity's lifecycleScope)
// and the block that registers it with its lifecycle.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** Coroutines of a lifecycle: all of them are cancelled when the lifecycle is destroyed. */
class LifecycleScope(
    @JvmField val lifecycle: Lifecycle,
    override val coroutineContext: CoroutineContext,
) : CoroutineScope, LifecycleObserver {
    init {
        // A scope made for a lifecycle that is already over is over at once.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            coroutineContext.cancel()
        }
    }

    /** Starts following the lifecycle, or cancels the scope if the lifecycle has ended. */
    fun register() {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            lifecycle.addObserver(this)
        } else {
            coroutineContext.cancel()
        }
    }

    override fun onStateChanged(owner: LifecycleOwner, event: LifecycleEvent) {
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            lifecycle.removeObserver(this)
            coroutineContext.cancel()
        }
    }
}

/**
 * The block that lifecycleScope launches on the main thread once it is made: kind 3 of the merged
 * lambdas, which registers the scope with its lifecycle. It doesn't suspend.
 */
class ScopeRegistration(
    private val scope: LifecycleScope,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(receiver: CoroutineScope, continuation: Continuation<Unit>): Any? {
        scope.register()
        return Unit
    }
}
