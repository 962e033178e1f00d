package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

// Which of a folder's clips a visit shows (ClipBrowser.pickClips, as the activity list asks).
class ClipPickTest {
    private val visit = 1_767_200_000_000L

    // Clips at these many seconds from the visit.
    private fun clips(vararg seconds: Int) = seconds.map { TimedMediaId(visit + it * 1000L, "media-source://media_source/local/cats/$it.mp4") }

    private fun pick(clips: List<TimedMediaId>, heldForMin: Double? = null) =
        ClipBrowser.pickClips(visit, clips, heldForMin).map { ((it.timestamp - visit) / 1000).toInt() }

    private val folder = clips(-360, -270, -180, -30, 60, 174, 300, 540, 660)

    @Test
    fun theRunAroundTheVisitEndsAtGapsOfTwoMinutes() {
        // Nearest is -30; the run reaches back to the first gap of two minutes or more (-180 to -30)
        // and on while the next clip is less than two minutes away (60, 174; then 300).
        assertEquals(listOf(-30, 60, 174), pick(folder))
        // A gap of exactly two minutes ends the run.
        assertEquals(listOf(0), pick(clips(-120, 0, 120)))
        assertEquals(listOf(-119, 0, 119), pick(clips(-119, 0, 119)))
        // Only clips from five minutes before to ten after count.
        assertEquals(listOf(540), pick(clips(-301, 540, 601)))
        assertEquals(emptyList<Int>(), pick(clips(-301, 601)))
    }

    @Test
    fun aHeldDurationReachesBackToItsStartLessHalfAMinute() {
        // Held 3 min: every clip from 3.5 min before on belongs to the visit, gaps or not.
        assertEquals(listOf(-180, -30, 60, 174), pick(folder, 3.0))
        // Held 5.5 min reaches past the usual five minutes before.
        assertEquals(listOf(-360, -270, -180, -30, 60, 174), pick(folder, 5.5))
        // After the visit the two-minute gaps still end the run.
        assertEquals(listOf(-30, 60, 174), pick(folder, 0.0))
    }

    @Test
    fun aDurationThatIsNoDurationCountsAsNone() {
        for (held in listOf(-1.0, Double.NaN, Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY)) {
            assertEquals(held.toString(), pick(folder), pick(folder, held))
        }
    }
}
