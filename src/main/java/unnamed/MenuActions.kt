package unnamed

import io.github.lanbevik.meowstache.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.datetime.LocalDate

/**
 * MenuActionRunnable kind 6, run by AppSettings.runInBackground: gathers the Home Assistant
 * diagnostics and lets the user save them as a JSON file through the export launcher, as the
 * backup (kind 14) is saved. A failure shows in the app's error dialog (the scope's handler).
 */
class DiagnosticsExport(
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend () -> Unit {
    override suspend fun invoke() {
        activity.activityState = LegendItem(AppSettings.diagnostics(), ExportDone(activity))
        activity.exportLauncher.launch("meowstache-diagnostics-" + LocalDate.today() + ".json")
    }
}

/** What a save through the export launcher ends with (an Outcome from FileIoCallback): a toast saying so. */
class ExportDone(private val activity: MainActivity) : DbOperation {
    override fun perform(input: Any?): Any {
        val error = (input as Outcome).exceptionOrNull()
        activity.showToast(if (error == null) "Saved" else "Couldn't save: " + (error.message ?: error.toString()))
        return Unit
    }
}
