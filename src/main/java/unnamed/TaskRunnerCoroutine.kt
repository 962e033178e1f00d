/*
 * Runs the task at index. Whichever run brings the shared counter to zero, even by throwing, calls
 * finish(null).
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

suspend fun runTask(tasks: Array<SuspendTask>, index: Int, remaining: AtomicInteger, onComplete: CompletionCallback) {
    try {
        tasks[index].execute(SuspendBody(onComplete, index))
    } finally {
        if (remaining.decrementAndGet() == 0) {
            onComplete.finish(null)
        }
    }
}
