package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The video player's request for a visit clip (MainActivity.showVideoPlayer runs it as a suspend
 * function): the clip's playable URL from the clips server.
 */
class ClipUrl(private val clip: TimedMediaId) : DbOperation {
    @Suppress("UNCHECKED_CAST")
    override fun perform(input: Any?): Any? {
        val url: suspend () -> String = { AppSettings.withClipsEndpoint { ClipBrowser.resolveUrl(it, clip) } }
        return url.startCoroutineUninterceptedOrReturn(input as Continuation<String>)
    }
}
