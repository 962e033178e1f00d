package unnamed

// A calendar month: the year and the month number (1 = January).
data class YearMonthValue(
    @JvmField val year: Int,
    @JvmField val month: Int,
)
