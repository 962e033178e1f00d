package unnamed

import android.app.Activity
import android.app.Dialog
import android.widget.Toast
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * The video dialog's work, launched in the activity's lifecycle scope: asks [videoUrl] for the
 * clip's playable URL, then has the player load and play it. When the URL can't be had (such as
 * "Home Assistant couldn't find that video"), the dialog closes with that message.
 */
class VideoDialogCoroutine(
    private val videoUrl: suspend () -> String,
    private val activity: Activity,
    private val dialog: Dialog,
    private val player: ExoPlayerImpl,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val url = try {
            videoUrl()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Toast.makeText(activity, e.message ?: e.toString(), Toast.LENGTH_LONG).show()
            dialog.dismiss()
            return
        }
        player.setMediaItem(MediaItem.fromUri(url))
        player.play()
        player.prepare()
    }
}
