package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.coroutines.coroutineContext

// A pointerInput block that tells of each press as it starts and ends (SuspendLauncher's
// launchWithSchedule, in the awaitEachGesture loop of launchPlainRetry).
class PressCounter(private val onPress: Runnable, private val onRelease: Runnable) : PointerInputEventHandler {
    @Suppress("UNCHECKED_CAST")
    override suspend fun PointerInputReceiver.invoke() {
        val gestures: suspend EventScope.() -> Unit = {
            launchPlainRetry(ScopeContext(coroutineContext)) {
                launchWithSchedule(object : PressTracker {
                    override fun onStart() = onPress.run()

                    override fun onEnd() = onRelease.run()
                })
            }
        }
        awaitPointerEvent(gestures as Function2<Any?, Any?, Any?>)
    }
}
