// Stands in for kotlin's ListBuilder (internal to the stdlib), which buildList fills: a list that
// grows while being built and becomes read-only once finished (CollectionUtils.finishList).
package unnamed

class BuildingList(initialCapacity: Int) : AbstractMutableList<Any?>(), RandomAccess {
    private var items = arrayOfNulls<Any?>(initialCapacity)

    @JvmField var length = 0
    @JvmField var readOnly = false

    override val size: Int get() = length

    fun checkMutable() {
        if (readOnly) throw UnsupportedOperationException()
    }

    override fun get(index: Int): Any? {
        checkIndex(index, length)
        return items[index]
    }

    override fun set(index: Int, element: Any?): Any? {
        checkMutable()
        checkIndex(index, length)
        return items[index].also { items[index] = element }
    }

    override fun add(index: Int, element: Any?) {
        checkMutable()
        checkIndex(index, length + 1)
        // A full array doubles here, to at least 8 slots, while the stdlib's list builder grows by
        // about half.
        if (length == items.size) items = items.copyOf(maxOf(8, items.size * 2))
        System.arraycopy(items, index, items, index + 1, length - index)
        items[index] = element
        length++
        modCount++
    }

    override fun removeAt(index: Int): Any? {
        checkMutable()
        checkIndex(index, length)
        val removed = items[index]
        System.arraycopy(items, index + 1, items, index, length - index - 1)
        items[--length] = null
        modCount++
        return removed
    }

    private fun checkIndex(index: Int, limit: Int) {
        if (index < 0 || index >= limit) throw IndexOutOfBoundsException("index: $index, size: $length")
    }

    companion object {
        // The shared finished empty list.
        @JvmField
        val EMPTY = BuildingList(0).also { it.readOnly = true }
    }
}
