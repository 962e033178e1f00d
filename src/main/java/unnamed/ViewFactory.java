package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

/**
 * Builds a flow for the given context, offset (capacity) and options (buffer overflow).
 */
public interface ViewFactory extends Flow {
    Flow create(CoroutineContext context, int offset, BufferOverflow options);
}
