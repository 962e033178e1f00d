package unnamed

// A pair whose halves Java code reads as fields.
data class LegendItem<out A, out B>(@JvmField val first: A, @JvmField val second: B)
