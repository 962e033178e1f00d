package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.job

// Runs the task through the owner's runner at default priority; however it ends, the
// gate is released and both flags are cleared.
suspend fun TaskOwner.runGuarded(context: TaskContext, block: TaskBlock, timeoutMs: Long) {
    val g = gate
    // Captured before entering the runner, so execute receives the caller's job.
    val job = coroutineContext.job
    try {
        running = true
        runner.runExclusive(TaskPriority.Default) {
            this@runGuarded.execute(context, block, timeoutMs, job)
        }
        // Completed only on success; on failure the gate gets the cancellation cause, or null for
        // other errors.
        g.complete()
    } catch (e: CancellationException) {
        running = false
        g.release(e)
        flag = false
        throw e
    } catch (t: Throwable) {
        running = false
        g.release(null)
        flag = false
        throw t
    }
    running = false
    g.release(null)
    flag = false
}
