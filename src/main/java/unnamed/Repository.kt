package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A MutableStateFlow as AppSettings' Java callers write it: update(expected, value) (also named
 * updateState) sets value when the flow still holds expected, or always when expected is null.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class Repository<T>(initial: T) : MutableStateFlow<T> by MutableStateFlow(initial) {
    fun update(expected: Any?, value: T): Boolean {
        if (expected == null) {
            this.value = value
            return true
        }
        @Suppress("UNCHECKED_CAST")
        return compareAndSet(expected as T, value)
    }

    fun updateState(expected: Any?, value: T): Boolean = update(expected, value)
}
