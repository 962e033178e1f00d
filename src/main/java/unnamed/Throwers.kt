package unnamed

// Throws outlined from argument checks.
object Throwers {
    @JvmStatic
    fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    // Another name for illegalArgument.
    @JvmStatic
    fun invalidArgument(message: String): Nothing = illegalArgument(message)

    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    // A remove() with no next() before it.
    @JvmStatic
    fun illegalState(): Nothing = throw IllegalStateException()

    // A next() past the last element.
    @JvmStatic
    fun noSuchElement(): Nothing = throw NoSuchElementException()
}
