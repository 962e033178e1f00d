// Stands in for androidx.compose.foundation.lazy.LazyListState.
package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * Where a lazy list is scrolled: the first visible item (the one at the start of the list's
 * content, after its content padding) and how many pixels it is scrolled past. The list
 * (LazyLists) shows all of its items in a scrolling column or row, so the position is the scroll
 * of that part (scrollState), read against where its last layout put the items. Both are snapshot
 * state, so derived states and composables that read the position follow it.
 */
class LazyListState(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) {
    @JvmField
    val scrollState = ScrollState(0)

    /** Where each item starts along the list, from the last layout (empty before the first). */
    private var itemStarts by mutableStateOf(IntArray(0))
    private var pendingIndex = firstVisibleItemIndex
    private var pendingOffset = firstVisibleItemScrollOffset
    private var hasPending = true

    val firstVisibleItemIndex: Int
        get() {
            val starts = itemStarts
            if (starts.isEmpty()) return pendingIndex
            return indexAt(starts, scrollState.value)
        }

    val firstVisibleItemScrollOffset: Int
        get() {
            val starts = itemStarts
            if (starts.isEmpty()) return pendingOffset
            val position = scrollState.value
            return position - starts[indexAt(starts, position)]
        }

    /** Puts the item at index (scrolled offset pixels past its start) first. */
    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) {
        val starts = itemStarts
        if (starts.isEmpty() || hasPending) {
            pendingIndex = index
            pendingOffset = scrollOffset
            hasPending = true
            return
        }
        scrollState.scrollTo(starts[index.coerceIn(0, starts.size - 1)] + scrollOffset)
    }

    /**
     * The list was laid out with its items at starts; a position asked for before (the initial
     * one, or a scrollToItem before the first layout) is taken now.
     */
    fun onMeasured(starts: IntArray) {
        if (!starts.contentEquals(itemStarts)) {
            itemStarts = starts
        }
        if (hasPending && starts.isNotEmpty()) {
            hasPending = false
            scrollState.scrollWhileMeasuring(starts[pendingIndex.coerceIn(0, starts.size - 1)] + pendingOffset)
        }
    }

    private fun indexAt(starts: IntArray, position: Int): Int {
        var index = 0
        while (index + 1 < starts.size && starts[index + 1] <= position) index++
        return index
    }
}
