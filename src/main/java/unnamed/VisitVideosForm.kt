package unnamed

import android.widget.Toast
import androidx.compose.runtime.MutableState
import io.github.lanbevik.meowstache.MainActivity
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The account's "Visit Videos" row opens this dialog (title ScreenLambda kind 9) over the settings:
 * the set-up form (SettingsContent kind 0: in cloud mode the Home Assistant address and token
 * first, then the media folder and the optional away address, and the form's message). "Connect"
 * checks the folder through AppSettings.connectClips: clips found close the dialog with a toast;
 * a folder with none, or an error such as "Enter the media folder's name", shows in the form.
 */
object VisitVideosForm {
    private const val GROUP_OPEN = 1935046032

    /** The dialog over the screen while [open] is true. */
    @JvmStatic
    fun show(open: MutableState<Any?>, composer: Composer) {
        PetViews.whileOpen(open, GROUP_OPEN, composer) { dialog(open, composer) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun dialog(open: MutableState<Any?>, composer: Composer) {
        val activity = composer.consume(LocalActivity.current) as MainActivity
        val scope = PetViews.remember(composer) { CoroutineUtils.compositionScope(composer) } as CoroutineScope
        fun field(initial: () -> String?) = PetViews.remember(composer) { StateHelpers.mutableStateOf(initial() ?: "") } as MutableState<Any?>
        // A set-up made before comes back as it was saved.
        val url = field { AppSettings.prefs.getPlain("camUrl") }
        val token = field { AppSettings.secrets.getDecrypted("camToken") }
        val folder = field { AppSettings.getClipsFolder() }
        val away = field { AppSettings.prefs.getPlain("camAwayUrl") }
        val message = PetViews.remember(composer) { StateHelpers.mutableStateOf(null) } as MutableState<Any?>
        val busy = PetViews.remember(composer) { StateHelpers.mutableStateOf(false) } as MutableState<Any?>
        val cloud = !AppSettings.isLocalMode()
        val colors = CoreDefaults.textFieldColors(ChartColors.textPrimary(), ChartColors.textPrimary(), 0L, 0L, ChartColors.accent,
            ChartColors.accent, ChartColors.fieldBorder(), ChartColors.accent, composer, 2139088636)
        val form = SettingsContent(activity, cloud, colors, url, token, folder, away, message)
        val close = { open.value = false; Unit }
        ChartColors.AlertDialog(
            close,
            { c: Any?, _: Any? ->
                PetViews.textButton("Connect", busy.value != true, c as Composer) {
                    busy.value = true
                    message.value = "Looking for clips\u2026"
                    scope.launch {
                        connect(activity, folder.value as String, if (cloud) url.value as String else null,
                            if (cloud) token.value as String else null, away.value as String, message, close)
                        busy.value = false
                    }
                }
            },
            null,
            { c: Any?, _: Any? -> PetViews.textButton("Cancel", true, c as Composer, close) },
            ScreenLambda(9.toByte()),
            form,
            null, ColorPalette.dialogColor(), 0L, 0L, 0L, null, composer, 0, 16020,
        )
    }

    private suspend fun connect(activity: MainActivity, folder: String, url: String?, token: String?, away: String, message: MutableState<Any?>, close: () -> Unit) {
        try {
            val found = AppSettings.connectClips(folder, url, token, away)
            if (found == 0) {
                // Saved, but Home Assistant has nothing there (or no such folder): most often a typo.
                message.value = "No clips in \u201c${AppSettings.getClipsFolder()}\u201d yet: check the media folder's name"
                return
            }
            Toast.makeText(activity, "Visit Videos: $found ${if (found == 1) "clip" else "clips"} in ${AppSettings.getClipsFolder()}", Toast.LENGTH_LONG).show()
            close()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            message.value = e.message ?: e.toString()
        }
    }
}
