@file:JvmName("Alerts")

package unnamed

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import io.github.lanbevik.meowstache.R
import java.util.concurrent.ConcurrentHashMap
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.toLocalDateTime

// The channel App creates for the alerts.
const val ALERT_CHANNEL = "pet_alerts"

private const val HOUR = 3_600_000L
private const val DAY = 24 * HOUR

// By robot serial, the firmware of an update that the last checkFirmware found available.
private val firmwareUpdates = ConcurrentHashMap<String, String>()

/**
 * The alerts that [state] gives under the user's [settings] at [now]: the robot notices of every
 * robot (RobotInsights.buildNotices), then each pet's alerts, then the daily recap.
 */
@JvmOverloads
fun computeAlerts(state: ConfigState, settings: AlertState, now: Long = nowMillis()): ArrayList<Notice> {
    val alerts = ArrayList<Notice>()
    for (robot in state.robots) {
        alerts.addAll(RobotInsights.buildNotices(now, robotStatus(robot, state, now), settings.robotFlags))
    }
    for (pet in state.pets) {
        alerts.addAll(petAlerts(pet, state, settings, now))
    }
    recap(state, settings, now)?.let { alerts.add(it) }
    return alerts
}

// Posts each alert on the "pet_alerts" channel (tapping one opens the app) and into the inbox.
fun postAlerts(context: Context, alerts: List<Notice>) {
    val manager = context.getSystemService(NotificationManager::class.java) ?: return
    val open = context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
        PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_IMMUTABLE)
    }
    for (alert in alerts) {
        val builder = Notification.Builder(context, ALERT_CHANNEL)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(alert.title)
            .setContentText(alert.text)
            .setStyle(Notification.BigTextStyle().bigText(alert.text))
            .setContentIntent(open)
            .setAutoCancel(true)
            // A notification still showing doesn't sound again when a later check posts it anew.
            .setOnlyAlertOnce(true)
        if (alert.silent) {
            // In a group that only its (absent) summary may sound for, the notification stays
            // quiet (the API 34 platform has no setSilent).
            builder.setGroup(alert.tag).setGroupAlertBehavior(Notification.GROUP_ALERT_SUMMARY)
        }
        manager.notify(alert.tag, 0, builder.build())
    }
    AppSettings.addMessages(alerts)
}

/**
 * Asks, for each robot, whether a firmware update is available (AppSettings.firmwareStatus), for
 * the "Software update available" notices of later checks. A robot whose status can't be told
 * keeps what the previous check found.
 */
suspend fun checkFirmware(robots: List<Robot>) {
    for (robot in robots) {
        val status = AppSettings.firmwareStatus(robot) ?: continue
        // The status is the versions, a line break, then "Update available" or "Up to date".
        if (status.endsWith("\nUpdate available")) {
            firmwareUpdates[robot.serial] = status.substringBefore('\n')
        } else {
            firmwareUpdates.remove(robot.serial)
        }
    }
}

// What buildNotices needs to know about [robot].
fun robotStatus(robot: Robot, state: ConfigState, now: Long): RobotStatus {
    val events = state.activities[robot.serial] ?: emptyList()
    // Only the last day's visits can be notified, so older events aren't matched.
    val recent = events.filter { now - it.timestamp < DAY }
    val weighings = recent.filter { it.value == "catWeight" }
    // A weighing's actionValue is the weight in pounds.
    val readings = weighings.map { WeightRecord(it.actionValue?.toDoubleOrNull() ?: 0.0, it.timestamp) }
    val durations = RobotInsights.estimateVisitDurations(readings, recent, robot.cleanCycleWaitTime)
    val visits = weighings.map { weighing ->
        CatVisit(
            weighing.timestamp,
            durations[weighing.timestamp],
            AppSettings.findPetForActivity(weighing)?.name,
            weighing.actionValue?.toDoubleOrNull()?.let { AppSettings.formatWeightDefault(it) },
        )
    }
    val raw = robot.raw
    return RobotStatus(
        serial = robot.serial,
        name = robot.name,
        events = events,
        visits = visits,
        litterLevel = raw.getString("litterLevelState"),
        // No deep clean is recorded anywhere, so the reminders count from the robot's setup.
        lastDeepClean = raw.getString("setupDateTime")?.let { parseTimestamp(it) },
        online = raw.getBoolean("isOnline"),
        lastSeen = raw.getString("lastSeen")?.let { parseTimestamp(it) },
        pendingFirmware = firmwareUpdates[robot.serial],
    )
}

// The alerts about one pet; its weight readings are its visits.
private fun petAlerts(pet: Pet, state: ConfigState, settings: AlertState, now: Long): List<Notice> {
    val alerts = ArrayList<Notice>()
    val petId = pet.petId
    val name = pet.name
    val zone = TimeZone.currentSystemDefault()
    val today = localDate(now, zone)
    val weights = (state.weightReadings()[petId] ?: emptyList()).sortedBy { it.timestamp }
    val last = weights.lastOrNull()
    // A pet without any reading yet has no visit to count from.
    if (settings.litterEnabled && last != null) {
        val away = now - last.timestamp
        if (away >= settings.litterThreshold * DAY) {
            // One alert per absence: the id carries the last visit.
            val id = "pet:novisit:$petId:${last.timestamp}"
            val hours = away / HOUR
            val span = if (hours < 48) "$hours hours" else formatNumber("%.1f days", away.toDouble() / DAY)
            alerts.add(Notice(id, petId, "No litter box visit: $name", "$name hasn't used the litter box for $span.", id, false))
        }
    }
    if (settings.visitsEnabled) {
        val count = weights.count { now - it.timestamp in 0 until DAY }
        if (count > settings.visitsThreshold) {
            // At most one alert per pet and day.
            val id = "pet:visits:$petId:$today"
            alerts.add(
                Notice(
                    id, petId, "Many visits: $name",
                    "$name used the litter box $count times in the last 24 hours, more than ${settings.visitsThreshold}.", id, false,
                ),
            )
        }
    }
    val target = settings.weightTargets[petId]
    if (target != null) {
        // The daily averages of the last two days with readings, the later one last.
        val daily = weights.groupBy { localDate(it.timestamp, zone) }.toSortedMap().entries.toList().takeLast(2)
        if (daily.size == 2) {
            val before = daily[0].value.map { it.weight }.average()
            val after = daily[1].value.map { it.weight }.average()
            val goal = target.weight
            val direction = when {
                before < goal && after >= goal -> "risen to"
                before > goal && after <= goal -> "fallen to"
                else -> null
            }
            if (direction != null) {
                val id = "pet:target:$petId:${daily[1].key}"
                alerts.add(
                    Notice(
                        id, petId, "Target weight reached: $name",
                        "$name's daily average weight has $direction ${AppSettings.formatWeightDefault(after)}, crossing the ${AppSettings.formatWeightDefault(goal)} target.",
                        id, false,
                    ),
                )
            }
        }
    }
    if (settings.patternsEnabled) {
        // Yesterday, the last whole day, and the 28 days before it are all that the comparison reads:
        // today's visits so far aren't a whole day's.
        val window = weights.filter { now - it.timestamp < 31 * DAY }
        val durations = visitDurations(window, state, now - 31 * DAY)
        for (anomaly in RobotInsights.findAnomalies(window, durations, RobotInsights.dateInSystemZone(now - DAY))) {
            val (what, value, usual) = when (anomaly.metric) {
                Metric.VISITS -> Triple("visits", formatNumber("%.0f visits", anomaly.value), formatNumber("%.1f", anomaly.baseline))
                Metric.WEIGHT -> Triple("weight", AppSettings.formatWeightDefault(anomaly.value), AppSettings.formatWeightDefault(anomaly.baseline))
                else -> Triple("visit length", RobotInsights.formatDuration(anomaly.value), RobotInsights.formatDuration(anomaly.baseline))
            }
            val id = "pet:pattern:$petId:${anomaly.metric}:$today"
            alerts.add(
                Notice(
                    id, petId, (if (anomaly.significant) "Very unusual " else "Unusual ") + what + ": " + name,
                    "$name yesterday: $value, against $usual on average over the previous 4 weeks.", id, false,
                ),
            )
        }
    }
    return alerts
}

// Yesterday's summary for every pet, once the recap hour has come today.
private fun recap(state: ConfigState, settings: AlertState, now: Long): Notice? {
    val zone = TimeZone.currentSystemDefault()
    if (!settings.recapEnabled || state.pets.isEmpty()) return null
    if (Instant.fromEpochMilliseconds(now).toLocalDateTime(zone).hour < settings.recapHour) return null
    val endOfYesterday = localDate(now, zone).atStartOfDayIn(zone).toEpochMilliseconds() - 1
    val yesterday = RobotInsights.dateInSystemZone(endOfYesterday)
    val lines = state.pets.map { pet ->
        val readings = RobotInsights.readingsOn(state.weightReadings()[pet.petId] ?: emptyList(), yesterday)
        if (readings.isEmpty()) {
            "${pet.name}: no visits"
        } else {
            "${pet.name}: ${readings.size} " + (if (readings.size == 1) "visit" else "visits") +
                " \u00b7 " + AppSettings.formatWeightDefault(readings.map { it.weight }.average())
        }
    }
    val id = "recap:${localDate(endOfYesterday, zone)}"
    return Notice(id, "", "Daily recap", lines.joinToString("\n"), id, false)
}

// The last answers of visitDurations with what they were asked (weights, state, since): the
// screens ask again on each recomposition, and each answer pairs every weighing of the robots'
// history (a year of them in the demo). A state is never changed, only replaced, so the same
// state object gives the same answer.
private val durationAnswers = ArrayDeque<Pair<Triple<List<WeightRecord>, ConfigState, Long>, Map<Long, Double>>>()

// How long each of [weights]' visits lasted, in minutes by reading time, from every robot's
// events since [since].
fun visitDurations(weights: List<WeightRecord>, state: ConfigState, since: Long): Map<Long, Double> {
    synchronized(durationAnswers) {
        durationAnswers.firstOrNull { (asked, _) -> asked.second === state && asked.third == since && asked.first == weights }
            ?.let { return it.second }
    }
    val durations = HashMap<Long, Double>()
    for (robot in state.robots) {
        val events = (state.activities[robot.serial] ?: emptyList()).filter { it.timestamp >= since }
        durations.putAll(RobotInsights.estimateVisitDurations(weights, events, robot.cleanCycleWaitTime))
    }
    synchronized(durationAnswers) {
        // Sixteen answers cover the screens of a few pets.
        durationAnswers.addFirst(Triple(weights.toList(), state, since) to durations)
        if (durationAnswers.size > 16) durationAnswers.removeLast()
    }
    return durations
}

private fun localDate(millis: Long, zone: TimeZone): LocalDate =
    Instant.fromEpochMilliseconds(millis).toLocalDateTime(zone).date
