package unnamed

import android.widget.Toast
import io.github.lanbevik.meowstache.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * "Install" in the firmware dialog (SwitchComposeLambda case 3, kind 4): asks the cloud to
 * install the latest firmware on [robot] and tells in a toast whether the update started.
 */
class InstallAction(
    private val scope: CoroutineScope,
    private val robot: Robot,
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : ClickCallback {
    override fun execute(): Any {
        scope.launch {
            val result = AppSettings.updateFirmware(robot)
            val message = result.fold(
                { started -> if (started) "Updating " + robot.name + "…" else "The update didn't start" },
                { e -> "Failed: " + e.message },
            )
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
        }
        return Unit
    }
}
