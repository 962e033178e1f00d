package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout

/*
 * Stands in for the task runner that GuardedRun.kt's runGuarded drives (its owner, gate and
 * exclusive runner), written from that caller: one task at a time, a later task of at least the
 * same priority cancelling the one running (as Compose's MutatorMutex does), each a TaskBlock run
 * against an endpoint with a time limit.
 */

/** The endpoint a guarded task (a TaskBlock) runs against. */
typealias TaskContext = Endpoint

/** How a task weighs against the one running: a task of at least the same priority cancels it. */
enum class TaskPriority { Default, UserInput, PreventUserInput }

/** Runs one block at a time (MutatorMutex.mutate). */
class ExclusiveRunner {
    private class Running(val priority: TaskPriority, val job: Job)

    private val current = AtomicReference<Running?>(null)
    private val mutex = Mutex()

    suspend fun <R> runExclusive(priority: TaskPriority, block: suspend () -> R): R = coroutineScope {
        val mine = Running(priority, coroutineContext[Job]!!)
        while (true) {
            val old = current.get()
            if (old != null && old.priority > priority) {
                throw CancellationException("A task of higher priority is running")
            }
            if (current.compareAndSet(old, mine)) {
                old?.job?.cancel(CancellationException("Replaced by a later task"))
                break
            }
        }
        mutex.withLock {
            try {
                block()
            } finally {
                current.compareAndSet(mine, null)
            }
        }
    }
}

/**
 * Tells who waits on the owner's tasks how the last one ended: complete() when it finished,
 * release(cause) once it is over (with the cancellation that ended it, or null).
 */
class TaskGate {
    private var finished = false
    private var outcome = CompletableDeferred<Boolean>()

    /** How the current task ends: true when it finished, false when it failed; fails with the cancellation's cause. */
    val result: Deferred<Boolean> get() = outcome

    fun complete() {
        finished = true
    }

    fun release(cause: Throwable?) {
        val ended = outcome
        outcome = CompletableDeferred()
        if (cause != null) ended.completeExceptionally(cause) else ended.complete(finished)
        finished = false
    }
}

/** Runs guarded tasks (runGuarded): whether one is running, a flag its callers set while one is wanted, the gate and the runner. */
class TaskOwner {
    @JvmField val gate = TaskGate()
    @JvmField val runner = ExclusiveRunner()
    @JvmField var running = false
    @JvmField var flag = false

    /** Runs block against the endpoint within timeoutMs, unless the caller's job has ended; its result, when one is wanted, goes to lastResult. */
    suspend fun execute(context: TaskContext, block: TaskBlock, timeoutMs: Long, job: Job) {
        job.ensureActive()
        lastResult = withTimeout(timeoutMs) { block.resolve(context) }
    }

    /** What the last task that finished gave (a clip's playable URL). */
    @JvmField var lastResult: String? = null
}
