@file:JvmName("UnsignedInts")

package unnamed

/*
 * Stand-ins for the kotlin.UInt boxing that kotlin's UIntArray does inline: Java cannot call a
 * value class's box-impl/unbox-impl, so UIntArrayCollection unboxes and iterates through these.
 */

/** The bits of a boxed kotlin.UInt. */
fun bitsOf(value: Any): Int = (value as UInt).toInt()

/** kotlin's UIntArray.Iterator: the array's values in order, each as a (boxed) UInt. */
class UIntArrayIterator(private val array: IntArray) : Iterator<UInt> {
    private var index = 0

    override fun hasNext(): Boolean = index < array.size

    override fun next(): UInt =
        if (index < array.size) array[index++].toUInt() else throw NoSuchElementException(index.toString())
}
