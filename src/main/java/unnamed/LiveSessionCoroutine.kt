package unnamed

import android.content.Context
import android.os.SystemClock
import io.github.lanbevik.meowstache.LiveService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

// How many posted alert ids "sent" remembers; the oldest are forgotten first.
private const val SENT_LIMIT = 500

/**
 * LiveService's coroutines, several kinds in one class (as PollCoroutine): each kind casts
 * receiver and argument to its own types. Kind 9 is the session that LiveService launches in
 * onCreate; it runs until the service's scope is cancelled.
 */
internal class LiveSessionCoroutine(
        private val kind: Int,
        private val receiver: Any?,
        private val argument: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            9 -> run {
                argument as LiveService
                LiveService.liveSessionStart = nowMillis()
                // Each pass is one connection: connect() waits out the reconnect limit and then
                // listens (syncLive). When that ends, the next pass connects again.
                while (scope.isActive) {
                    argument.connect()
                    argument.connectJob?.join()
                }
            }
            else -> throw IllegalArgumentException("LiveSessionCoroutine has no kind $kind")
        }
    }
}

/**
 * One live connection, which PollCoroutine kind 2 opens once the reconnect limit allows: reads the
 * robots afresh (from Home Assistant or the demo in local mode, from the cloud otherwise), then
 * posts the alerts that are turned on and weren't posted before. The Home Assistant transport has
 * no event subscription, so a connection is one read and the reconnect limit sets how often the
 * robots are read.
 */
suspend fun syncLive(service: LiveService) {
    AppSettings.refresh(false)
    // One check at a time decides what is new, so two checks can't post the same alert.
    service.stateLock.withLock {
        postNewAlerts(service, computeAlerts(AppSettings.state.value, AppSettings.alerts.value))
    }
}

/**
 * Posts those of [alerts] whose ids aren't among the ids already posted (kept under "sent", which
 * a change of account clears) and remembers them; returns the alerts posted.
 */
fun postNewAlerts(context: Context, alerts: List<Notice>): List<Notice> {
    val prefs = AppSettings.prefs
    // An unreadable list counts as empty, so its alerts are posted again rather than lost.
    val sent = prefs.getPlain("sent")?.let { runCatching { json.decodeFromString<List<String>>(it) }.getOrNull() } ?: emptyList()
    val known = sent.toHashSet()
    val fresh = alerts.filter { it.id !in known }
    if (fresh.isEmpty()) return fresh
    postAlerts(context, fresh)
    prefs.putString("sent", json.encodeToString((sent + fresh.map { it.id }).takeLast(SENT_LIMIT)))
    return fresh
}

/**
 * LiveService's connection attempts: when the last one was made, by [clock] (milliseconds since
 * the phone started, which a change of the phone's time doesn't move). PollCoroutine kind 2 waits
 * until two minutes have passed since it. Before the first attempt it lies far in the past.
 */
class ReconnectLimiter(val clock: () -> Long = SystemClock::elapsedRealtime) {
    @Volatile
    var lastAttempt = Long.MIN_VALUE / 2
}
