package unnamed

// The day summary's clicks and ordering (VisitSummaryLambda kind 1).

/** Kind 16: a visit of the breakdown opens its visit screen ("visit/{pet}/{ts}"). */
class VisitClick(
    @JvmField val navigator: Navigator,
    @JvmField val pet: Pet,
    @JvmField val visit: DayReading,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : NoArgAction {
    override fun execute(): Any {
        Navigator.openScreen(navigator, "visit/" + pet.petId + "/" + visit.timestamp)
        return Unit
    }
}

/** Kind 10: "See More" lists every visit of the day. */
class ExpandAction(
    @JvmField val summary: DaySummary,
    @JvmField val shown: Selection,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : NoArgAction {
    override fun execute(): Any {
        shown.intValue = summary.visits.size
        return Unit
    }
}

/** Kind 1: the breakdown's order, newest visit first. */
class EntryComparator(@Suppress("UNUSED_PARAMETER") kind: Byte) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = (b as DayReading).timestamp.compareTo((a as DayReading).timestamp)
}
