package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for androidx.compose.ui.input.pointer.PointerInputScope: what a pointerInput block
 * runs in. awaitPointerEvent is awaitPointerEventScope: it runs block (a suspend function of an
 * EventScope) with a scope that receives this node's events, and returns block's result.
 */
public interface PointerInputReceiver extends Density {
    Object awaitPointerEvent(Function2 block, Continuation continuation);
}
