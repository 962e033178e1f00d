package unnamed

import kotlin.math.PI
import kotlin.math.round
import kotlin.math.sin
import kotlin.random.Random
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.minus
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

// Days of demo history before today: a year.
private const val DEMO_DAYS = 365

// The last two weeks keep the visits the demo has always had, but for the chosen days among them: four
// for Mochi and three for Luna each day, at their usual times, none lasting past its weighing.
private const val USUAL_DAYS = 13

/**
 * The demo account as the cloud would report it at [now]: robots Robbie and Bobbie, cats Mochi and
 * Luna, a year of weighings and the robot activity around them. Visits fall near the same local
 * times of day in [tz] whenever it is built, and each day is made by generators of its own, so
 * rebuilding it later gives the same visit times. Once a day is over two weeks old, a cat may have
 * skipped a visit or made an extra one that day, and stayed in the robot a little longer; over the
 * year each cat's weight rises slowly with a seasonal swell. A few days of the last 30, counted back
 * from today, differ more (see [DemoCat.unusual]), for the pet's Patterns and Insights to find them
 * (RobotInsights.findAnomalies: visits doubled or halved, a weight 3% off, visits 3 minutes longer
 * and twice as long, each beyond twice the spread of the previous 4 weeks). Mochi only uses Robbie;
 * Luna's visits alternate between the two robots. DemoHomeAssistant builds its entity history from
 * this state too.
 */
fun demoState(now: Long, tz: TimeZone): ConfigState {
    val robots = listOf(
        demoRobot("demo-robbie", "Robbie", drawerPercent = 58, litterPercent = 86, hopperOn = true, sleepOnWeekdays = true),
        demoRobot("demo-bobbie", "Bobbie", drawerPercent = 31, litterPercent = 92, hopperOn = false, sleepOnWeekdays = false),
    )
    // (pet id, name, usual weight in pounds, usual visit times as minutes after midnight, the time
    // that an older day's extra visit starts within the hour after, the days of the last 30 that differ)
    val cats = listOf(
        DemoCat(
            "demo-mochi", "Mochi", 10.4, listOf(7 * 60 + 10, 12 * 60 + 40, 18 * 60 + 5, 22 * 60 + 30), 15 * 60 + 45,
            mapOf(
                // Longer visits: each one some seven minutes more in the robot.
                4 to DemoDay(staySeconds = 420),
                // Fewer visits: one, in the late morning.
                16 to DemoDay(visitMinutes = listOf(10 * 60 + 50)),
                // Heavier: the day's weighings 0.6 lb over the usual.
                23 to DemoDay(pounds = 0.6),
            ),
        ),
        DemoCat(
            "demo-luna", "Luna", 8.1, listOf(6 * 60 + 25, 14 * 60 + 50, 20 * 60 + 15), 9 * 60 + 20,
            mapOf(
                // More visits: nine, six of them between the usual ones.
                6 to DemoDay(
                    visitMinutes = listOf(
                        6 * 60 + 25, 8 * 60 + 50, 10 * 60 + 20, 11 * 60 + 35, 14 * 60 + 50, 16 * 60 + 5, 17 * 60 + 15, 19 * 60 + 5, 20 * 60 + 15,
                    ),
                ),
                // Lighter: the day's weighings 0.4 lb under the usual.
                19 to DemoDay(pounds = -0.4),
            ),
        ),
    )

    val today = Instant.fromEpochMilliseconds(now).toLocalDateTime(tz).date
    // How many seconds each visit went on after its weighing, by weighing time.
    val stays = HashMap<Long, Int>()
    val weights = cats.associate { cat ->
        val readings = ArrayList<WeightRecord>()
        for (daysBack in DEMO_DAYS downTo 0) {
            val day = today.minus(daysBack, DateTimeUnit.DAY)
            val start = day.atStartOfDayIn(tz).toEpochMilliseconds()
            // One generator per cat and day keeps each day's visits the same on every build; a
            // second one picks the older days' skipped and extra visits and their lengths, so the
            // first one's times stay those of the usual days.
            val seed = day.toEpochDays() * 31L + cat.id.hashCode()
            val random = Random(seed)
            val varied = Random(seed.inv())
            val unusual = cat.unusual[daysBack]
            val older = daysBack > USUAL_DAYS
            val visitMinutes = ArrayList(unusual?.visitMinutes ?: cat.visitMinutes)
            if (older && unusual == null) {
                // About one day in six misses a visit, and one in six has an extra one.
                if (varied.nextInt(6) == 0) visitMinutes.removeAt(varied.nextInt(visitMinutes.size))
                if (varied.nextInt(6) == 0) visitMinutes.add(cat.extraMinutes + varied.nextInt(0, 61))
            }
            // The weight rises 0.4 lb over the year and swells a little in the middle of it; the
            // scale adds up to 0.14 lb of noise per visit.
            val dayWeight = cat.weight + 0.1 - 0.4 * daysBack / DEMO_DAYS + 0.1 * sin(PI * daysBack / DEMO_DAYS) + (unusual?.pounds ?: 0.0)
            for (minutes in visitMinutes) {
                val time = start + (minutes + random.nextInt(-25, 26)) * 60_000L + random.nextInt(0, 60) * 1000L
                if (time > now) continue
                val weight = round((dayWeight + random.nextDouble(-0.2, 0.2) * 0.7) * 100.0) / 100.0
                readings.add(WeightRecord(weight, time))
                // An older day's visit goes on up to a minute after the weighing; a chosen day's
                // longer stay varies by up to a minute either way.
                var stay = if (older) varied.nextInt(0, 61) else 0
                if (unusual != null && unusual.staySeconds > 0) stay += unusual.staySeconds + varied.nextInt(-60, 61)
                if (stay > 0) stays[time] = stay
            }
        }
        cat.id to readings.sortedBy { it.timestamp }
    }

    // Each weighing is a visit: cat detected, weight recorded, then, once the cat has left and the
    // robot's 7-minute delay has passed, a clean cycle, ready again two and a half minutes later.
    val activities = robots.associate { it.serial to ArrayList<ActivityItem>() }
    var lunaVisits = 0
    val visits = weights.flatMap { (petId, readings) -> readings.map { petId to it } }.sortedBy { it.second.timestamp }
    for ((petId, reading) in visits) {
        val robotIndex = if (petId == "demo-mochi") 0 else lunaVisits++ % 2
        val events = activities.getValue(robots[robotIndex].serial)
        val t = reading.timestamp
        val left = t + (stays[t] ?: 0) * 1000L
        events.add(ActivityItem(t - 35_000L, "robotStatusCatDetect", null, null, null))
        events.add(ActivityItem(t, "catWeight", reading.weight.toString(), null, null))
        events.add(ActivityItem(left + 420_000L, "robotCycleStatusDump", null, null, null))
        events.add(ActivityItem(left + 570_000L, "robotCycleStatusIdle", null, null, null))
    }
    // Robbie's drawer filled up three days ago; it was emptied the same morning.
    val drawerFull = today.minus(3, DateTimeUnit.DAY).atStartOfDayIn(tz).toEpochMilliseconds() + 9 * 3_600_000L
    activities.getValue("demo-robbie").add(ActivityItem(drawerFull, "DFIFullFlagOn", null, null, null))

    val pets = cats.map { cat ->
        val last = weights.getValue(cat.id).lastOrNull()?.weight ?: cat.weight
        Pet(
            buildJsonObject {
                put("petId", cat.id)
                put("name", cat.name)
                put("type", "CAT")
                put("weight", last)
                put("lastWeightReading", last)
                put("s3ImageURL", "res:files/demo/${cat.name.lowercase()}.jpg")
                put("breeds", JsonArray(listOf(JsonPrimitive(if (cat.name == "Mochi") "MAINE_COON" else "DOMESTIC_SHORTHAIR"))))
                put("birthday", if (cat.name == "Mochi") "2019-05-14" else "2021-09-02")
                put("diet", if (cat.name == "Mochi") "DRY_FOOD" else "BOTH")
                put("environmentType", "INDOOR")
            },
        )
    }

    return ConfigState(
        robots = robots,
        pets = pets,
        weights = weights,
        // A visit of the last few minutes has its clean cycle still to come.
        activities = activities.mapValues { (_, events) -> events.filter { it.timestamp <= now }.sortedBy { it.timestamp } },
        lastRefresh = now,
    )
}

private class DemoCat(
    val id: String,
    val name: String,
    val weight: Double,
    val visitMinutes: List<Int>,
    // An extra visit of the older days starts within the hour after this (minutes after midnight),
    // between the cats' usual visits.
    val extraMinutes: Int,
    // The days of the last 30 that differ from the cat's usual, by days before today.
    val unusual: Map<Int, DemoDay>,
)

// How a chosen day differs: its visit times (null: the usual ones), pounds added to its weighings,
// and seconds added to each visit's stay in the robot.
private class DemoDay(val visitMinutes: List<Int>? = null, val pounds: Double = 0.0, val staySeconds: Int = 0)

// A Litter-Robot 4 as the cloud API describes it, idle and online.
private fun demoRobot(
    serial: String,
    name: String,
    drawerPercent: Int,
    litterPercent: Int,
    hopperOn: Boolean,
    sleepOnWeekdays: Boolean,
): Robot = Robot(
    buildJsonObject {
        put("unitId", serial)
        put("serial", serial)
        put("name", name)
        put("model", "Litter-Robot 4")
        put("isOnline", true)
        put("unitPowerStatus", "ON")
        put("robotStatus", "ROBOT_IDLE")
        put("displayCode", "DC_MODE_IDLE")
        put("DFILevelPercent", drawerPercent)
        put("isDFIFull", false)
        put("litterLevelPercentage", litterPercent)
        put("litterLevelState", "OPTIMAL")
        put("isKeypadLockout", false)
        put("nightLightMode", "AUTO")
        put("nightLightBrightness", 50)
        put("panelBrightnessHigh", 100)
        put("cleanCycleWaitTime", 7)
        put("odometerCleanCycles", 1200)
        put("scoopsSavedCount", 1200)
        put("hopperStatus", if (hopperOn) "ENABLED" else "DISABLED")
        put("isHopperRemoved", !hopperOn)
        put("wifiRssi", -52)
        put("espFirmware", "1.1.84")
        put("picFirmwareVersion", "10500.3072.2.93")
        put("laserBoardFirmwareVersion", "5.0.2.1")
        put("setupDateTime", "2024-03-02T10:15:00.000Z")
        put(
            "weekdaySleepModeEnabled",
            JsonObject(
                listOf("Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday").associateWith { day ->
                    buildJsonObject {
                        // 23:00 to 06:30, as in the demo Home Assistant's schedule entities.
                        put("sleepTime", 23 * 60)
                        put("wakeTime", 6 * 60 + 30)
                        put("isEnabled", sleepOnWeekdays && day != "Saturday" && day != "Sunday")
                    }
                },
            ),
        )
    },
)
