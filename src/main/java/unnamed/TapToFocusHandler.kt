package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlinx.coroutines.CoroutineScope

// A text field's tap handler (kind 1): each tap asks for focus, keeps the tap's position as the
// pending tap, and hands it (a PositionEvent) to the field's tap action when it has one.
class TapToFocusHandler(
    @JvmField val kind: Byte,
    private val actions: State<*>,
    private val scope: CoroutineScope,
    private val pendingTap: MutableState<Any?>,
    private val focusRequester: FocusRequester,
) : PointerInputEventHandler {
    override suspend fun PointerInputReceiver.invoke() {
        while (true) {
            awaitPointerEvent { events: Any?, inner: Any? -> runSuspending(inner) { tap(events as EventScope) } }
        }
    }

    private suspend fun tap(events: EventScope) {
        val down = events.awaitFirstChange()
        focusRequester.requestFocus()
        pendingTap.value = down.position
        (actions.value as? DbOperation)?.perform(PositionEvent(down.position))
    }
}
