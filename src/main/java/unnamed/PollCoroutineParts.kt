package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow

// What PollCoroutine's kinds work on, besides LiveService (kind 2).

/** A value read now (getValue) or watched as it changes (valueFlow; PollCoroutine kind 0). */
interface ValueHolder {
    fun getValue(): Any?

    /** The value each time a snapshot changes it; null when there is nothing to watch. */
    fun valueFlow(): Flow<Any?>? = snapshotFlow { getValue() }
}

/** Told each value of a watched ValueHolder (PollCoroutine kind 0). */
fun interface ValueListener {
    fun onValue(value: Any?)
}

/**
 * A text field's cursor (PollCoroutine kind 1): [level] is its opacity, which blinks between 1 and
 * 0 while the field has focus, or stays at 1 when [animated] is false.
 */
class CursorBlink(val animated: Boolean) {
    val level: MutableFloatState = mutableFloatStateOf(0f)
}

fun MutableFloatState.set(value: Float) {
    floatValue = value
}

/**
 * Animation requests handled one at a time in order of arrival (PollCoroutine kind 3): each is
 * animated on [target]; [activeRequest] is the one running, null when none.
 */
interface AnimationRequests {
    val requests: ReceiveChannel<Any?>
    val target: Any?
    val metrics: PixelMetrics
    var activeRequest: Any?

    /** Animates [request] on [target]; [distance] and [threshold] are in pixels. */
    suspend fun animate(target: Any?, request: Any?, distance: Float, threshold: Float)
}

/** Turns lengths in dp into pixels for the screen's density. */
fun interface PixelMetrics {
    fun toPixels(dp: Float): Float
}

/**
 * PollCoroutine kind 4's work: the robots whose new activity is read at once ([sources]) and
 * merged into the history; [pending] says the merged history is then written to the phone.
 */
class ActivitySync(val sources: List<Robot>, val pending: Boolean)

/** A robot's activity since its latest known entry, keyed by its serial (PollCoroutine kind 4). */
suspend fun AppSettings.fetch(robot: Robot): Pair<String, List<ActivityItem>> {
    val since = state.value.activities[robot.serial]?.maxOfOrNull { it.timestamp }
    return robot.serial to fetchActivity(robot, since)
}

/** Known and fetched activity together, each entry once, in time order. */
fun AppSettings.mergeEntries(old: List<ActivityItem>?, fresh: List<ActivityItem>): List<ActivityItem> =
    ((old ?: emptyList()) + fresh).distinct().sortedBy { it.timestamp }

/** Writes the history to the phone when [pending] says it has changes not yet written. */
suspend fun AppSettings.sync(pending: Boolean) {
    if (pending) saveHistory()
}

/** Work that runs once a job has finished (PollCoroutine's last kind). */
fun interface FollowUpTask {
    fun execute()
}
