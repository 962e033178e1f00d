package unnamed;

import kotlin.coroutines.Continuation;

/**
 * What a PointerNode hands a pointer position to (a ServiceLocals.service): handle suspends while
 * it works on the position (an Offset, packed floats); callback is the node's answer for it.
 */
public interface LocalService {
    Object handle(long position, PositionCallback callback, Continuation continuation);
}
