package unnamed

// Throws outlined from argument checks.
object Throwers {
    @JvmStatic
    fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    // Another name for illegalArgument.
    @JvmStatic
    fun invalidArgument(message: String): Nothing = illegalArgument(message)
}
