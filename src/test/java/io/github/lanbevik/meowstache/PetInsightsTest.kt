/*
 * Unit tests of RobotInsights' rules on plain data, with no UI. Every timestamp comes from at,
 * which counts days back from a fixed today and turns a local hour into epoch milliseconds in the
 * system's time zone, so the tests and RobotInsights agree on which local day a reading falls in.
 * The cases cover findAnomalies against a pet's earlier weeks, buildBuckets for each chart period,
 * buildNotices from a robot's recent events and visit under its flags, and daySummary for one
 * local day.
 */
package io.github.lanbevik.meowstache

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atTime
import kotlinx.datetime.minus
import kotlinx.datetime.toInstant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.Act
import unnamed.CatVisit
import unnamed.ChartMetric
import unnamed.ChartPeriod
import unnamed.RobotFlags
import unnamed.RobotInsights
import unnamed.RobotStatus
import unnamed.Timestamped

/** The insight rules of RobotInsights: a pet's patterns, the charts' periods, a robot's notices and a pet's day. */
class PetInsightsTest {
    /**
     * Fixed, so bucket bounds and labels can be asserted as exact dates.
     */
    private val today = LocalDate(2026, 3, 20)

    /**
     * at(0, 12) is noon today; at(1, 7, 10) is 07:10 yesterday.
     */
    private fun at(daysBack: Int, hour: Int, minute: Int = 0): Long =
        today.minus(daysBack, DateTimeUnit.DAY).atTime(hour, minute).toInstant(TimeZone.currentSystemDefault()).toEpochMilliseconds()

    @Test
    fun aDayStandsOutFromThePetsPrevious4WeeksOnceItHasAWeekOfThem() {
        // Two weeks of 4 visits a day near 10 lb, then a day of 10 visits at 10.8 lb.
        val usual = (1..14).flatMap { back -> listOf(8, 12, 16, 20).map { Timestamped(10.0 + back % 2 * 0.05, at(back, it)) } }
        // Ten readings from 09:00 to 18:00 today at 10.8 lb, against the usual 4 a day at 10.0 or
        // 10.05 (odd days back add 0.05).
        val busy = (1..10).map { Timestamped(10.8, at(0, 8 + it)) }
        val found = RobotInsights.findAnomalies(usual + busy, emptyMap(), today)
        // Only visits and weight stand out; no other metric is found, and the durations map is
        // empty.
        assertEquals(setOf(ChartMetric.VISITS, ChartMetric.WEIGHT), found.map { it.metric }.toSet())
        val visits = found.first { it.metric == ChartMetric.VISITS }
        // The visits anomaly compares a baseline of 4 a day with today's 10 and is marked
        // significant (the 1.0).
        assertEquals(listOf(4.0, 10.0, 1.0), listOf(visits.baseline, visits.value, if (visits.significant) 1.0 else 0.0))
        // Six days before it are too few to compare with.
        assertEquals(emptyList<Any>(), RobotInsights.findAnomalies(usual.filter { it.timestamp >= at(6, 0) } + busy, emptyMap(), today))
    }

    @Test
    fun aChartsPeriodsAreItsDaysToTodayOrItsMonths() {
        // WEEK: 7 daily buckets, the first starting six days back and the last ending today.
        val week = RobotInsights.buildBuckets(ChartPeriod.WEEK, today, null)!!
        assertEquals(listOf(7, LocalDate(2026, 3, 14), today), listOf(week.size, week.first().start, week.last().end))
        // MONTH: 30 daily buckets starting 29 days back; the last is labelled day/month, as
        // "20/3".
        val month = RobotInsights.buildBuckets(ChartPeriod.MONTH, today, null)!!
        assertEquals(listOf(30, LocalDate(2026, 2, 19), "20/3"), listOf(month.size, month.first().start, month.last().label))
        // YEAR: 12 monthly buckets, from the first of the month eleven months back to the last day
        // of this month.
        val year = RobotInsights.buildBuckets(ChartPeriod.YEAR, today, null)!!
        assertEquals(listOf(12, LocalDate(2025, 4, 1), LocalDate(2026, 3, 31)), listOf(year.size, year.first().start, year.last().end))
        // ALL starts at the month of the first date given, so November through March makes 5
        // monthly buckets.
        val all = RobotInsights.buildBuckets(ChartPeriod.ALL, today, LocalDate(2025, 11, 5))!!
        assertEquals(listOf(5, LocalDate(2025, 11, 1), LocalDate(2025, 11, 30)), listOf(all.size, all.first().start, all.first().end))
    }

    @Test
    fun aRobotsNoticesComeFromItsLast6HoursAsItsFlagsAllow() {
        val now = at(0, 12)
        // A visit ten minutes before now that lasted 2.5 minutes.
        val visit = CatVisit(at(0, 11, 50), 2.5, "Mochi", "4.8 kg")
        fun robot(events: List<Act>) = RobotStatus("LR4-1", "Upstairs", events, listOf(visit), "LOW", null, true, now, null)
        // The drawer-full event is an hour old; the idle one, seven hours before noon, lies
        // outside the six-hour window and adds nothing.
        val events = listOf(Act(at(0, 11), "DFIFullFlagOn", null, null, null), Act(at(0, 5), "robotCycleStatusIdle", null, null, null))
        val notices = RobotInsights.buildNotices(now, robot(events), RobotFlags())
        // The visit gives two notices, and the robot's "LOW" level gives the low-litter one.
        assertEquals(listOf("Waste drawer full", "Mochi visited Upstairs", "Mochi visited Upstairs", "Low litter"), notices.map { it.title })
        // The two visit notices differ by the duration: 2.5 minutes is shown as 2m 30s.
        assertEquals(listOf("4.8 kg \u00b7 at 11:50", "4.8 kg \u00b7 2m 30s \u00b7 at 11:50"), notices.subList(1, 3).map { it.text })
        // With these three flags off no notice is left, so each of the four above depends on one
        // of them.
        val quiet = RobotInsights.buildNotices(now, robot(events), RobotFlags(drawerFull = false, lowLitter = false, catVisitSummary = false))
        assertEquals(emptyList<Any>(), quiet)
    }

    @Test
    fun aPetsDayIsItsVisitsOfThatLocalDay() {
        // Three readings yesterday, at 07:10, 07:40 and 19:00, and one today at 06:00 that must
        // not count.
        val readings = listOf(Timestamped(10.0, at(1, 7, 10)), Timestamped(10.2, at(1, 7, 40)), Timestamped(10.4, at(1, 19)), Timestamped(9.0, at(0, 6)))
        val durations = mapOf(at(1, 7, 10) to 2.0, at(1, 19) to 4.0)
        val day = RobotInsights.daySummary(readings, durations, today.minus(1, DateTimeUnit.DAY), TimeZone.currentSystemDefault())
        // Durations attach by exact timestamp; the 07:40 reading has none, so its entry is null.
        assertEquals(listOf(2.0, null, 4.0), day.visits.map { it.durationMinutes })
        // 10.2 agrees with the average of 10.0, 10.2 and 10.4; 3.0 with the average of 2 and 4,
        // the missing duration left out.
        assertEquals(10.2, day.weight()!!, 1e-9)
        assertEquals(3.0, day.duration()!!, 1e-9)
        // Two of the three visits fall in hour 7.
        assertEquals(7, day.peakHour(today))
        // Two days back has no readings, so its summary has no visits.
        assertTrue(RobotInsights.daySummary(readings, durations, today.minus(2, DateTimeUnit.DAY), TimeZone.currentSystemDefault()).visits.isEmpty())
    }
}
