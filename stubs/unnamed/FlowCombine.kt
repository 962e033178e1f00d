package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/*
 * Stand-ins for the internals of kotlinx.coroutines' combine (flow/internal/Combine.kt) that
 * CombineFlows and runTask use: the sources are real Flows, the updates go through a real Channel.
 */

/** A source of the combine: a Flow. */
typealias SuspendTask = Flow<Any?>

/** Collects a source: Flow.collect. */
suspend fun SuspendTask.execute(collector: FlowCollector<Any?>) = collect(collector)

/** Where the sources send their updates: the combine's channel. */
typealias CompletionCallback = SendChannel<IndexedUpdate>

/** Ends the channel (with a cause, or normally for null) once every source has ended. */
fun CompletionCallback.finish(cause: Throwable?): Boolean = close(cause)

/** The downstream collector that the combined values go to. */
typealias ValueCollector = FlowCollector<Any?>

/** One value of the combined array. */
typealias CombinedItem = Any

/** Marks a source that has not delivered a value yet (kotlinx's UNINITIALIZED). */
@JvmField
val NO_VALUE: Any = object {
    override fun toString() = "NO_VALUE"
}

/** A value that source index delivered. */
class IndexedUpdate(@JvmField val index: Int, @JvmField val value: Any?)

/** The coroutine that collects one source into the channel. */
class SourceCollector(
    private val flows: Array<SuspendTask>,
    private val index: Int,
    private val activeSources: AtomicInteger,
    private val channel: CompletionCallback,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = runTask(flows, index, activeSources, channel)
}

/** The sources of a combine, whose count sizes the array of combined values. */
class FlowHolder(@JvmField val flows: Array<SuspendTask>)

/** The combine's transform: gets each complete array of latest values. */
fun interface Merger {
    suspend fun merge(collector: ValueCollector, values: Array<CombinedItem?>)
}
