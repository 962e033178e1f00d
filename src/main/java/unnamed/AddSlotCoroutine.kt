/*
 * Holds two suspend bodies. The first loops over a channel and, for each value it takes, launches
 * the handler in the given scope with two shared states. The second adds a trimmed name and slot
 * set through AppSettings, shows the outcome in a long toast, then clears a flag and calls a
 * completion callback.
 */
package unnamed

import android.widget.Toast
import androidx.compose.runtime.MutableState
import io.github.lanbevik.meowstache.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch

internal class LatestValueCoroutine(
        private val channel: ReceiveChannel<Any?>,
        private val handler: UpdateHandler,
        private val first: MutableState<*>,
        private val second: MutableState<*>,
) {
    suspend fun invokeSuspend(scope: CoroutineScope): Any? {
        for (element in channel) {
            // Skip to the newest buffered element, if there is one.
            val latest = channel.tryReceive().getOrNull() ?: element
            // Each value starts its own child coroutine, so the loop never waits for a handler to
            // finish.
            scope.launch { handler.handle(latest, first, second) }
        }
        return Unit
    }
}

internal class AddSlotCoroutine(
        private val nameFlow: MutableState<String>,
        private val slotsFlow: MutableState<Set<String>>,
        private val onDone: () -> Unit,
        private val context: MainActivity,
        private val target: MutableState<Boolean>,
        private val amount: Double?,
) {
    suspend fun invokeSuspend(result: Any?): Any? {
        var name: String = nameFlow.value.toString().trim()
        var slots: Set<String> = slotsFlow.value
        // A null amount throws here, before any toast, flag reset or callback.
        var r: Result<List<String>> = AppSettings.add(name, amount!!, slots)
        var fail: Throwable? = r.exceptionOrNull()
        if (fail == null) {
            var placed: List<String> = r.getOrThrow()
            // A non-empty result is joined with ", ", so ["a", "b"] yields "Added, but no free
            // slot on a, b".
            var msg: String = if (placed.isEmpty()) (nameFlow.value.trim() + " added") else ("Added, but no free slot on " + placed.joinToString())
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
        } else {
            Toast.makeText(context, "Couldn't add: " + fail.message, Toast.LENGTH_LONG).show()
        }
        // Reached on both the success path and the failure path.
        target.value = false
        onDone.invoke()
        return Unit
    }
}
