package unnamed

/**
 * Stands in for Ktor's io.ktor.http.EmptyHeaders (Headers.Empty): the header set with no names and
 * no values.
 */
object EmptyHeaders {
    override fun toString(): String = "Headers []"
}
