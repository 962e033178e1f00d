// Stands in for the coroutine side of the Compose runtime (Recomposer's effect context,
// AndroidUiFrameClock, LaunchedEffectImpl, rememberCoroutineScope's scope and produceState's
// collector); Java holders of the stand-in (CoroutineUtils, ComposeFunctions) call into it.
package unnamed

import android.view.Choreographer
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume

/** Frames come from the main thread's Choreographer, as on a device. */
object ChoreographerFrameClock : MonotonicFrameClock {
    override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R =
        suspendCancellableCoroutine { continuation ->
            val callback = Choreographer.FrameCallback { frameTimeNanos ->
                continuation.resume(onFrame(frameTimeNanos))
            }
            Choreographer.getInstance().postFrameCallback(callback)
            continuation.invokeOnCancellation { Choreographer.getInstance().removeFrameCallback(callback) }
        }
}

/** The exception that cancels an effect whose composable has left the composition. */
class LeftCompositionCancellationException :
    CancellationException("The coroutine scope left the composition")

object ComposeEffects {
    @JvmStatic
    fun newEffectContext(): CoroutineContext =
        Dispatchers.Main + ChoreographerFrameClock + SupervisorJob()

    @JvmStatic
    fun cancel(context: CoroutineContext) {
        context[Job]?.cancel(LeftCompositionCancellationException())
    }

    /** The suspend block that keeps state equal to the latest value of flow. */
    @JvmStatic
    fun collectInto(flow: StateFlow<Any?>, state: MutableState<Any?>): suspend CoroutineScope.() -> Unit = {
        flow.collect { state.value = it }
    }
}

/**
 * LaunchedEffect's remembered object: launches block when it is remembered and cancels it when
 * forgotten (its composable left, or one of its keys changed).
 */
class LaunchedEffectJob(
    private val parentContext: CoroutineContext,
    block: Function2<*, *, *>,
) : RememberObserver {
    @Suppress("UNCHECKED_CAST")
    private val task = block as suspend CoroutineScope.() -> Unit
    private val scope = CoroutineScope(parentContext + Job(parentContext[Job]))
    private var job: Job? = null

    override fun onRemembered() {
        job?.cancel(LeftCompositionCancellationException())
        job = scope.launch(block = task)
    }

    override fun onForgotten() {
        job?.cancel(LeftCompositionCancellationException())
        job = null
    }

    override fun onAbandoned() {
        onForgotten()
    }
}

/**
 * rememberCoroutineScope's scope: coroutines launched in it run until the composable that
 * remembered it leaves the composition.
 */
class CompositionCoroutineScope(parentContext: CoroutineContext) : ComposeScope, ScopeHandle, TaskScope, RememberObserver {
    override val coroutineContext: CoroutineContext = parentContext + Job(parentContext[Job])

    // The scope is live from the moment it is made; only leaving the composition changes it.
    override fun onRemembered() = Unit

    override fun onForgotten() {
        cancel(LeftCompositionCancellationException())
    }

    override fun onAbandoned() {
        onForgotten()
    }
}
