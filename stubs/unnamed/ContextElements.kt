// Stands in for the coroutine context that kotlinx's runBlocking and flow operators pass around
// (a kotlin CoroutineContext), under the names CollectionUtils gives it: ContextElements reads its
// dispatcher by CoreDefaults.dispatcherKey, and EmptyContext is EmptyCoroutineContext.
package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

interface ContextElements : CoroutineContext {
    /** The dispatcher (continuation interceptor) of this context, or null. */
    operator fun get(key: CoreDefaults): CoroutineContext.Element? = get(ContinuationInterceptor)

    override fun plus(context: CoroutineContext): ContextElements
}

/** A ContextElements over any coroutine context. */
class ContextElementSet(private val elements: CoroutineContext) : ContextElements {
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = elements[key]

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R = elements.fold(initial, operation)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = elements.minusKey(key)

    override fun plus(context: CoroutineContext): ContextElements = ContextElementSet(elements + context)

    override fun equals(other: Any?): Boolean = other is ContextElementSet && other.elements == elements

    override fun hashCode(): Int = elements.hashCode()

    override fun toString(): String = elements.toString()
}

object EmptyContext : ContextElements {
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = null

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R = initial

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = this

    override fun plus(context: CoroutineContext): ContextElements =
        context as? ContextElements ?: ContextElementSet(context)

    override fun toString(): String = EmptyCoroutineContext.toString()
}
