package unnamed

import io.github.lanbevik.meowstache.MainActivity
import kotlinx.coroutines.launch
import kotlinx.serialization.SerializationException

/**
 * "Restore history" (kind 3): asks for a backup file through the import launcher. FileIoCallback
 * (mode 1) hands its text to the activity's callbackHolder, set here, and AppSettings.restoreBackup
 * merges it into this phone's history in the screen's scope; a toast tells how it went. Nothing
 * happens when no file is picked.
 */
class RestoreAction(
    private val activity: MainActivity,
    private val scope: TaskScope,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : ClickCallback {
    override fun execute(): Any {
        activity.callbackHolder = ActivityHandle { outcome ->
            if (outcome != null) scope.launch { activity.showToast(restore(outcome)) }
        }
        activity.importLauncher.launch(arrayOf("application/json"))
        return Unit
    }

    private suspend fun restore(read: Outcome): String {
        read.exceptionOrNull()?.let { return "Couldn't read the file: " + (it.message ?: it.toString()) }
        return try {
            "Restored: " + AppSettings.restoreBackup(read.value as String) + " cat weights in your history"
        } catch (e: SerializationException) {
            // Not JSON, or JSON of another shape.
            "Not a Meowstache backup"
        } catch (e: IllegalArgumentException) {
            // restoreBackup's own refusals: another app's file, a newer version, another account.
            e.message ?: e.toString()
        }
    }
}
