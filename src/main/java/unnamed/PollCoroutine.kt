/*
 * Runs one of several coroutine bodies picked by an integer kind, casting receiver, argument and
 * scope to what that kind needs. The kinds collect a value flow into a listener, blink a cursor
 * level, wait out a reconnect window before syncing live, serve animation requests, fetch and
 * merge activities in parallel, forward a flow into a producer, or join a job and then run a
 * follow-up.
 */
package unnamed

import androidx.compose.runtime.withFrameMillis
import io.github.lanbevik.meowstache.LiveService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive

internal class PollCoroutine(
        private val kind: Int,
        private val receiver: Any?,
        private val argument: Any?,
) : suspend (CoroutineScope) -> Unit {
    // As a launch block: runs this kind with the launched coroutine's scope.
    override suspend fun invoke(scope: CoroutineScope) {
        invokeSuspend(scope)
    }

    /**
     * Only kinds 3, 4 and 5 use scope, and each of them casts it.
     */
    suspend fun invokeSuspend(scope: Any?): Any? {
        when (kind) {
            0 -> run {
                // Waits for one frame first, and a null flow ends the body at once.
                withFrameMillis { }
                val flow = (receiver as ValueHolder).valueFlow() ?: return Unit
                val listener = argument as ValueListener
                flow.collect { listener.onValue(it) }
            }
            1 -> run {
                (receiver as Job?)?.cancelAndJoin()
                val blink = argument as CursorBlink
                try {
                    blink.level.set(1.0f)
                    // Without animation, the level holds at 1 until cancelled.
                    if (!blink.animated) awaitCancellation()
                    // Toggle the level every 500 ms until cancelled.
                    while (true) {
                        delay(500L)
                        blink.level.set(0.0f)
                        delay(500L)
                        blink.level.set(1.0f)
                    }
                } finally {
                    // Runs on cancellation too, so the level always ends at 0.
                    blink.level.set(0.0f)
                }
            }
            2 -> run {
                argument as LiveService
                val limiter = argument.reconnectLimiter
                // Wait until two minutes have passed since the last attempt, plus a 5 s margin.
                val remaining = limiter.lastAttempt + 120000L - limiter.clock()
                // For example, an attempt 30 s ago leaves 90000 ms, so the wait is 95 s; an
                // attempt more than two minutes old waits only 5 s.
                delay(maxOf(remaining, 0L) + 5000L)
                // Stamped after the wait, so the next window starts from this attempt.
                limiter.lastAttempt = limiter.clock()
                // Any failure from syncLive is caught and dropped.
                runCatching { syncLive(argument as LiveService) }
            }
            3 -> run {
                argument as AnimationRequests
                val coroutineScope = scope as CoroutineScope
                try {
                    while (coroutineScope.isActive) {
                        val request = argument.requests.receive()
                        // Requests are handled one at a time, and receive suspends until the next
                        // one arrives.
                        argument.animate(argument.target, request, argument.metrics.toPixels(6.0f), argument.metrics.toPixels(1.0f))
                    }
                } finally {
                    argument.activeRequest = null
                }
            }
            4 -> run {
                argument as ActivitySync
                val coroutineScope = scope as CoroutineScope
                // awaitAll fails if any fetch fails, which skips the merge and the sync.
                val results = argument.sources.map { source -> coroutineScope.async { AppSettings.fetch(source) } }.awaitAll()
                // Fetched keys get their old and new items merged, while other keys keep their
                // entries.
                AppSettings.state.update { current ->
                    current.copy(activities = current.activities + results.associate { (key, items) -> key to AppSettings.mergeEntries(current.activities[key], items) })
                }
                // Sync runs only after the merged state has been written.
                AppSettings.sync(argument.pending)
            }
            5 -> run {
                val producer = scope as ProducerScope<Any?>
                (argument as Flow<Any?>).collect { producer.send(it) }
            }
            else -> run {
                (receiver as Job).join()
                (argument as FollowUpTask).execute()
            }
        }
        return Unit
    }
}
