package unnamed

import android.widget.Toast
import io.github.lanbevik.meowstache.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A robot command launched from a robot screen (SwitchComposeLambda case 15, the night light
 * dialog's apply): sends [command] with [argument] to [robot]; a failure is shown as a toast.
 * [completion] and [kind] are the merged lambda's constructor leftovers (kind 6 is this body). Launch
 * calls it as a Function2 (scope, continuation), which this suspend function of one argument is.
 */
class RobotCommandTask(
    private val robot: Robot,
    private val command: String,
    private val argument: String?,
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppSettings.sendCommand(robot, command, argument).exceptionOrNull()?.let { e ->
            Toast.makeText(activity, "Failed: " + e.message, Toast.LENGTH_LONG).show()
        }
    }
}
