package unnamed

// Message building (the compiler's outlined concatenations).
object MessageHelpers {
    @JvmStatic
    fun concat2(first: Any?, second: Any?): String = "$first$second"

    @JvmStatic
    fun concatWithChar(prefix: String, text: String, last: Char): String = prefix + text + last

    @JvmStatic
    fun concatWithInt(prefix: String, value: Int): String = prefix + value

    // [prefix], then [value], then [suffix].
    @JvmStatic
    fun wrapLong(prefix: String, value: Long, suffix: String): String = prefix + value + suffix

    // Another name for wrapLong.
    @JvmStatic
    fun prefixWithLong(prefix: String, value: Long, suffix: String): String = wrapLong(prefix, value, suffix)
}
