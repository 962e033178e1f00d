/*
 * Combines the latest values of several suspend tasks. One coroutine per task sends indexed
 * updates into a shared channel. This loop keeps the newest value for each index and passes a
 * snapshot to the merger once every source has produced something.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

class CombineFlows(
    val flows: Array<SuspendTask>,
    val flowHolder: FlowHolder,
    val merger: Merger,
    val collector: ValueCollector
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val size = flows.size
        if (size == 0) return

        val results = arrayOfNulls<Any>(size)
        // NO_VALUE marks a slot that has not been filled yet, so a source that sends null still
        // counts as delivered.
        results.fill(NO_VALUE)
        val channel = Channel<IndexedUpdate>(size)
        val activeSources = AtomicInteger(size)
        val flowCount = size

        for (index in 0 until size) {
            scope.launch(block = SourceCollector(flows, index, activeSources, channel))
        }

        // Epoch in which each source last delivered a value
        val collected = ByteArray(flowCount)
        var remaining = flowCount
        var epoch: Byte = 0

        while (true) {
            epoch++
            var update = channel.receiveCatching().getOrNull() ?: return
            // Drains queued updates without suspending. For example, with two sources and
            // (0,a),(1,b) queued, both are stored in epoch 1 and tryReceive finds nothing. The
            // remaining count is then 0, so [a,b] is merged once.
            while (true) {
                val index = update.index
                val previous = results[index]
                results[index] = update.value
                if (previous === NO_VALUE) remaining--
                // A second value from the same source in one epoch ends the batch
                if (collected[index] == epoch) break
                collected[index] = epoch
                update = channel.tryReceive().getOrNull() ?: break
            }

            // Emit only once every source has delivered at least one value
            if (remaining == 0) {
                val merged = arrayOfNulls<CombinedItem>(flowHolder.flows.size)
                // The merger receives a fresh copy, so later updates to results do not change
                // arrays it already holds.
                results.copyInto(merged as Array<Any?>)
                merger.merge(collector, merged)
            }
        }
    }
}
