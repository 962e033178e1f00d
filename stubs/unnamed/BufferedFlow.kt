// Stands in for kotlinx.coroutines' flow buffering internals as CollectionUtils.withBuffer reaches
// them: Flow (FlowSource), kotlinx.coroutines.flow.internal.FusibleFlow, whose fuse takes kotlinx's
// BufferOverflow where the callers pass OverflowPolicy, and ChannelFlowOperatorImpl (BufferedFlow).
// The buffering itself is the real kotlinx buffer/flowOn operators.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.Flow

interface FlowSource<T> : Flow<T>

/** A flow that takes a buffer (and a context) into itself instead of gaining another wrapper. */
interface FusibleFlow<T> : FlowSource<T> {
    fun fuse(context: CoroutineContext, capacity: Int, policy: OverflowPolicy): FlowSource<T>
}

/**
 * Collects flow in a separate coroutine (in context, when it has elements) through a buffer of
 * capacity values; policy says what a full buffer does. capacity may be Channel.BUFFERED (-2).
 */
class BufferedFlow<T>(
    private val flow: FlowSource<T>,
    private val context: CoroutineContext,
    private val capacity: Int,
    private val policy: OverflowPolicy,
) : FusibleFlow<T> {

    // A dropping policy replaces this buffer's; otherwise the two buffers add up.
    override fun fuse(context: CoroutineContext, capacity: Int, policy: OverflowPolicy): FlowSource<T> {
        val newContext = context + this.context
        if (policy != OverflowPolicy.SUSPEND) return BufferedFlow(flow, newContext, capacity, policy)
        val sum = when {
            this.capacity == Channel.BUFFERED -> capacity
            capacity == Channel.BUFFERED -> this.capacity
            else -> (this.capacity + capacity).let { if (it >= 0) it else Channel.UNLIMITED }
        }
        return BufferedFlow(flow, newContext, sum, this.policy)
    }

    override suspend fun collect(collector: FlowCollector<T>) {
        val buffered = flow.buffer(capacity, BufferOverflow.valueOf(policy.name))
        val empty = context.fold(true) { _, _ -> false }
        (if (empty) buffered else buffered.flowOn(context)).collect(collector)
    }
}
