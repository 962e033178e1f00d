// Stands in for androidx.compose.ui.input.pointer.PointerInputEventHandler: the suspending block of
// a pointerInput modifier, run with its node as the pointer-input scope.
package androidx.compose.ui.input.pointer

import unnamed.PointerInputReceiver

fun interface PointerInputEventHandler {
    suspend operator fun PointerInputReceiver.invoke()
}
