// Stands in for kotlinx.coroutines' runBlocking internals as CollectionUtils.runBlockingCompat
// reaches them: BlockingCoroutine (BlockingRunner), the thread's EventLoop and its
// ThreadLocalEventLoop holder (LoopRunner, LoopHolder), the default scheduler (DefaultTaskDispatcher
// in DispatcherPool), CoroutineStart (StartMode), the Incomplete job state (IncompleteState) and
// CompletedExceptionally (FailedResult). Their kotlinx forms are internal or private to kotlinx, so
// Java cannot name them; these do the same work over the public coroutine API.
package unnamed

import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

/**
 * An event loop driven by one thread: dispatched tasks queue up and run when that thread calls
 * processNextEvent. A dispatch wakes the thread in case it is parked waiting for work.
 */
class LoopRunner(private val thread: Thread) : CoroutineDispatcher() {
    private val queue = ConcurrentLinkedQueue<Runnable>()

    // Uses by runners driving this loop; an unconfined use counts in the high 32 bits.
    private var useCount = 0L

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        queue.add(block)
        if (Thread.currentThread() !== thread) LockSupport.unpark(thread)
    }

    fun incrementUseCount(unconfined: Boolean) {
        useCount += delta(unconfined)
    }

    fun decrementUseCount(unconfined: Boolean) {
        useCount -= delta(unconfined)
    }

    /**
     * Runs the next queued task, if any. Returns 0 when more tasks wait, and Long.MAX_VALUE when
     * the queue is empty, so the caller parks until a dispatch or a completion wakes it.
     */
    fun processNextEvent(): Long {
        queue.poll()?.run()
        return if (queue.isEmpty()) Long.MAX_VALUE else 0L
    }

    companion object {
        // The use-count step of an ordinary (not unconfined) use.
        const val countUnit = 1

        private fun delta(unconfined: Boolean): Long = if (unconfined) 1L shl 32 else countUnit.toLong()
    }
}

/** Each thread's event loop, made on first use by currentLoop. */
object LoopHolder {
    @JvmField
    val threadLocalLoop = ThreadLocal<LoopRunner>()

    @JvmStatic
    fun currentLoop(): LoopRunner =
        threadLocalLoop.get() ?: LoopRunner(Thread.currentThread()).also { threadLocalLoop.set(it) }
}

/** Dispatches onto the shared default pool (Dispatchers.Default): the context's fallback dispatcher. */
open class DefaultTaskDispatcher : CoroutineDispatcher() {
    override fun isDispatchNeeded(context: CoroutineContext): Boolean = Dispatchers.Default.isDispatchNeeded(context)

    override fun dispatch(context: CoroutineContext, block: Runnable) = Dispatchers.Default.dispatch(context, block)

    override fun toString(): String = "Dispatchers.Default"
}

object DispatcherPool {
    @JvmField
    val defaultDispatcher = DefaultTaskDispatcher()
}

/** How a coroutine starts, as kotlinx's CoroutineStart of the same name. */
enum class StartMode(val coroutineStart: CoroutineStart) {
    DEFAULT(CoroutineStart.DEFAULT),
    LAZY(CoroutineStart.LAZY),
    ATOMIC(CoroutineStart.ATOMIC),
    UNDISPATCHED(CoroutineStart.UNDISPATCHED),
}

/** The state of a coroutine that has not completed yet. */
interface IncompleteState

/** The final state of a coroutine that failed: its cause. */
class FailedResult(@JvmField val cause: Throwable)

/**
 * The coroutine of a blocking run: the block runs with this runner as its scope, and its end wakes
 * the blocked thread. getState() is an IncompleteState until then, then the block's result or a
 * FailedResult.
 */
class BlockingRunner(
    context: CoroutineContext,
    private val blockedThread: Thread,
    @JvmField val eventLoop: LoopRunner?,
) : Continuation<Any?>, CoroutineScope {
    private val job = Job(context[Job])

    override val context: CoroutineContext = context + job

    override val coroutineContext: CoroutineContext get() = context

    @Volatile
    private var current: Any? = Running

    fun getState(): Any? = current

    @OptIn(InternalCoroutinesApi::class)
    fun start(mode: StartMode, receiver: Any?, block: Function2<*, *, *>) {
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend Any?.() -> Any?
        mode.coroutineStart.invoke(body, receiver, this)
    }

    override fun resumeWith(result: Result<Any?>) {
        val failure = result.exceptionOrNull()
        current = if (failure == null) result.getOrNull() else FailedResult(failure)
        if (failure == null) job.complete() else job.completeExceptionally(failure)
        LockSupport.unpark(blockedThread)
    }

    // Cancels the block's job; the block ends (and the runner completes) at its next suspension.
    fun cancelWith(cause: Throwable) {
        job.cancel(CancellationException("Blocking call was interrupted", cause))
    }

    private object Running : IncompleteState
}
