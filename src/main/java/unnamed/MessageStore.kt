package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

// A MutableStateFlow under the name the Java screens give it, with the two-argument setter they
// call (the expected value is not checked: store sets the value).
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class MessageStore<T>(private val flow: MutableStateFlow<T>) : MutableStateFlow<T> by flow {
    @Suppress("UNCHECKED_CAST")
    fun store(expected: Any?, value: Any?) {
        flow.value = value as T
    }
}
