package unnamed

// A function of one value, for callers that pass selectors and step callbacks as objects.
fun interface ValueFunction {
    fun compute(value: Any?): Any?
}
