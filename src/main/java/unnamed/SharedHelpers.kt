package unnamed

// String building shared by the insight rules (the compiler's outlined concatenations), and the
// start of a vector path.
object SharedHelpers {
    @JvmStatic
    fun concat3(first: Any?, second: Any?, third: Any?): String = "$first$second$third"

    @JvmStatic
    fun concat5(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?): String =
        "$first$second$third$fourth$fifth"

    // A builder holding the five parts, for callers that append more.
    @JvmStatic
    fun startBuilder(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?): StringBuilder =
        StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth)

    // [prefix], then [value], then [suffix].
    @JvmStatic
    fun concatWithLong(value: Long, suffix: String, prefix: String): String = prefix + value + suffix

    // A path builder whose first command moves to (x, y).
    @JvmStatic
    fun pathStartingAt(x: Float, y: Float): PathBuilder = PathBuilder().apply { moveTo(x, y) }
}
