package unnamed

// A pair whose halves Java code reads as fields.
data class LegendItem<out A, out B>(@JvmField val first: A, @JvmField val second: B) {
    // A pending export (MainActivity.activityState) reads its halves as the content to write and
    // the writer that writes it.
    @JvmField
    val content: A = first

    @JvmField
    val writer: B = second
}
