// Stands in for Compose UI's AwaitPointerEventScope (EventScope) and the coroutine pieces of
// SuspendingPointerInputModifierNodeImpl that the first commit's PointerInputNode constructs: the
// handler coroutine of one awaitPointerEventScope call (PointerAwaiter), the job that runs the
// pointerInput block (PointerLoopLambda) and the cancellation of an awaiting handler
// (CancelHandler). Also the results of SuspendLauncher's gesture helpers.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine

typealias EventPass = PointerPass

// The size of the area a pointer scope covers (packed IntSize).
class PointerRegion(@JvmField val extent: Long)

// Reads the pointer events of one node, one pass at a time.
interface EventScope : Density {
    // The area of the node (its size).
    val region: PointerRegion

    // How far outside the node a pointer still counts as on it (packed Size, each side).
    fun margin(): Long

    // The event being dispatched, or the last one.
    val currentEvent: PointerEvent

    // Suspends until the next event reaches this scope in the given pass.
    suspend fun awaitEvent(pass: EventPass): PointerEvent

    // Whether the coroutine running in this scope may go on.
    fun isContextActive(context: CoroutineContext): Boolean = context.isActive

    // Waits until no pointer is pressed (awaitAllPointersUp).
    suspend fun awaitRelease(pass: EventPass) {
        if (currentEvent.changes.none { it.pressed }) return
        do {
            val event = awaitEvent(pass)
        } while (event.changes.any { it.pressed })
    }

    // Waits for the first pointer to go down unused (awaitFirstDown) and gives its change.
    suspend fun awaitFirstChange(): PointerChange {
        while (true) {
            val event = awaitEvent(EventPass.Main)
            val down = event.changes.firstOrNull { it.isPressedNow() }
            if (down != null && event.changes.all { it.isPressedNow() || it.pressed }) return down
        }
    }
}

// The scope of one awaitPointerEventScope call on a node: it is also the completion of the
// handler block, which hands the block's result to the caller's continuation.
class PointerAwaiter(
    private val node: PointerInputNode,
    private val completion: Continuation<Any?>,
) : EventScope, Continuation<Any?> {
    @JvmField var pass: PointerPass = PointerPass.Main

    @JvmField var continuation: CancellableContinuation<PointerEvent>? = null

    override val context: CoroutineContext get() = completion.context

    override fun resumeWith(result: Result<Any?>) {
        synchronized(node.lock) { node.hitPaths.remove(this) }
        completion.resumeWith(result)
    }

    // Ends a wait for an event (the caller was cancelled).
    fun cancel(cause: Throwable?) {
        continuation?.cancel(cause)
        continuation = null
    }

    override suspend fun awaitEvent(pass: EventPass): PointerEvent =
        suspendCancellableCoroutine { waiting ->
            this.pass = pass
            continuation = waiting
        }

    override val currentEvent: PointerEvent get() = node.lastEvent ?: PointerEvents.EMPTY

    override val region: PointerRegion get() = PointerRegion(node.lastTime)

    // A node smaller than the 48 dp touch target counts touches up to half the difference out.
    override fun margin(): Long {
        val minimum = toPx(48f)
        val width = (node.lastTime shr 32).toInt()
        val height = node.lastTime.toInt()
        val horizontal = ((minimum - width) / 2f).coerceAtLeast(0f)
        val vertical = ((minimum - height) / 2f).coerceAtLeast(0f)
        return (horizontal.toRawBits().toLong() shl 32) or (vertical.toRawBits().toLong() and 0xffffffffL)
    }

    override fun getDensity(): Float = node.density

    override fun getFontScale(): Float = node.fontScale
}

// The job of a pointerInput node: runs the node's handler with the node as its scope.
class PointerLoopLambda(
    private val node: PointerInputNode,
    completion: Continuation<*>?,
    // The case of the compiler's merged lambda class (1 for this one).
    @JvmField val kind: Byte,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { with(node.handler) { node.invoke() } }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}

// Cancels the event wait of a handler whose caller was cancelled.
class CancelHandler(
    private val awaiter: PointerAwaiter,
    // The case of the compiler's merged lambda class (5 for this one).
    @JvmField val kind: Byte,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        awaiter.cancel(cause)
    }
}

// Told when a press starts and when it ends (SuspendLauncher's launchWithSchedule).
interface PressTracker {
    fun onStart()

    fun onEnd()
}

// How a wait for the end of a press ended (SuspendLauncher's launchFinalCheck).
sealed class GestureResult

// Every pointer went up: the change of the first.
class ReleasedResult(@JvmField val change: PointerChange) : GestureResult()

// Some pointers went up while others stayed down.
object SkippedResult : GestureResult()

// The press was used elsewhere or left the node.
object AbortedResult : GestureResult()

class ResultHolder {
    @JvmField var result: GestureResult? = null
}
