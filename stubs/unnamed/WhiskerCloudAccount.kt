// Stand-in for the data behind the Whisker cloud's Litter-Robot 4 GraphQL API, for
// WhiskerCloudStandIn: one account's robots, pets (with their weight history) and each robot's
// activity log, held in memory and changed by the operations the app sends (rename, hopper,
// firmware update, robot commands) as the real service and robot would. It starts from the demo
// account's visits (demoState) since its robots' setup 45 days ago, under cloud serials, pet ids and
// robot names.
package unnamed

import java.util.UUID
import kotlinx.datetime.TimeZone
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

// An operation the API refuses; its message goes into the reply's "errors".
class CloudApiError(message: String) : Exception(message)

class WhiskerCloudAccount(val userId: String, now: Long = nowMillis()) {
    private val robots = LinkedHashMap<String, JsonObject>()
    private val pets = ArrayList<JsonObject>()
    private val activity = HashMap<String, MutableList<Act>>()
    // A cycle that a robot is running: when it ends, and whether it empties the litter.
    private val cycles = HashMap<String, Pair<Long, Boolean>>()

    // The firmware that the service offers now.
    val latestFirmware: JsonObject = buildJsonObject {
        put("espFirmwareVersion", "1.1.84")
        put("picFirmwareVersion", "10500.3072.2.93")
        put("laserBoardFirmwareVersion", "5.0.2.1")
    }

    init {
        val seed = demoState(now, TimeZone.currentSystemDefault())
        val setup = now - 45 * DAY
        // The end of each robot's first clean cycle: the demo's visits after it are the account's.
        val firstCycleEnd = setup + HOUR + CYCLE
        val clouds = listOf(Triple("LR4C010417", "Upstairs", "1.1.84"), Triple("LR4C020933", "Basement", "1.1.79"))
        seed.robots.zip(clouds) { robot, (serial, name, esp) ->
            robots[serial] = JsonObject(
                robot.raw + mapOf(
                    "serial" to JsonPrimitive(serial), "unitId" to JsonPrimitive(serial), "name" to JsonPrimitive(name),
                    "espFirmware" to JsonPrimitive(esp), "setupDateTime" to JsonPrimitive(isoTimestamp(setup)),
                    "robotCycleState" to JsonPrimitive("CYCLE_STATE_IDLE"), "lastSeen" to JsonPrimitive(isoTimestamp(now)),
                )
            )
            // The robot's first clean cycle, the day it was set up, then the demo's visits since.
            activity[serial] = (
                listOf(Act(setup + HOUR, "robotCycleStatusDump", null, null, null), Act(firstCycleEnd, "robotCycleStatusIdle", null, null, null)) +
                    (seed.activities[robot.serial] ?: emptyList()).filter { it.ts > firstCycleEnd }
                ).toMutableList()
        }
        for (pet in seed.pets) {
            val history = (seed.weights[pet.petId] ?: emptyList()).filter { it.timestamp > firstCycleEnd }.sortedByDescending { it.timestamp }.map {
                buildJsonObject { put("weight", it.weight); put("timestamp", isoTimestamp(it.timestamp)) }
            }
            pets.add(
                JsonObject(
                    pet.raw + mapOf(
                        "petId" to JsonPrimitive(UUID.nameUUIDFromBytes(pet.petId.toByteArray()).toString()),
                        "gender" to JsonPrimitive(if (pet.name == "Mochi") "MALE" else "FEMALE"),
                        "weightHistory" to JsonArray(history),
                    )
                )
            )
        }
    }

    fun robotsOf(user: String?): JsonArray {
        if (user != userId) throw CloudApiError("Not authorized to read the robots of user $user")
        finishCycles()
        return JsonArray(robots.values.toList())
    }

    fun petsOf(user: String?): JsonArray {
        if (user != userId) throw CloudApiError("Not authorized to read the pets of user $user")
        return JsonArray(pets)
    }

    // The robot's activity from [start] up to [end] (ISO times; open when missing), newest first.
    fun activityOf(serial: String?, start: String?, end: String?, limit: Int?): JsonArray {
        robot(serial)
        finishCycles()
        val from = start?.let { parseTimestamp(it) ?: throw CloudApiError("Invalid startTimestamp: $it") } ?: Long.MIN_VALUE
        val until = end?.let { parseTimestamp(it) ?: throw CloudApiError("Invalid endTimestamp: $it") } ?: Long.MAX_VALUE
        return JsonArray(
            activity.getValue(serial!!).filter { it.ts in from until until }.sortedByDescending { it.ts }.take(limit ?: 100).map {
                buildJsonObject {
                    put("timestamp", isoTimestamp(it.ts))
                    put("value", it.value)
                    put("actionValue", it.actionValue)
                    put("valueString", it.valueString)
                    put("stateString", it.stateString)
                }
            }
        )
    }

    // Changes the robot's settings named in [input] (besides its serial); returns the robot.
    fun updateRobot(input: JsonObject): JsonObject {
        val serial = input.getString("serial")
        val robot = robot(serial)
        val changes = input.filter { (key, value) -> key != "serial" && value != JsonNull }
        changes.keys.firstOrNull { it !in robot }?.let { throw CloudApiError("Field '$it' is not defined by type 'LitterRobot4Input'") }
        if (changes["name"]?.let { (it as? JsonPrimitive)?.content?.isBlank() } == true) throw CloudApiError("The robot's name can't be empty")
        return change(serial!!, changes)
    }

    fun toggleHopper(serial: String?, removed: Boolean): JsonObject {
        robot(serial)
        change(serial!!, mapOf("isHopperRemoved" to JsonPrimitive(removed), "hopperStatus" to JsonPrimitive(if (removed) "DISABLED" else "ENABLED")))
        return buildJsonObject { put("success", true) }
    }

    fun compareFirmware(serial: String?): JsonObject {
        val robot = robot(serial)
        return buildJsonObject {
            put("isEspFirmwareUpdateNeeded", older(robot.getString("espFirmware"), latestFirmware.getString("espFirmwareVersion")))
            put("isPicFirmwareUpdateNeeded", older(robot.getString("picFirmwareVersion"), latestFirmware.getString("picFirmwareVersion")))
            put("isLaserboardFirmwareUpdateNeeded", older(robot.getString("laserBoardFirmwareVersion"), latestFirmware.getString("laserBoardFirmwareVersion")))
            put("latestFirmware", latestFirmware)
        }
    }

    // Installs the latest firmware on an online robot that lacks it; false when there's nothing to do.
    fun triggerFirmwareUpdate(serial: String?): JsonObject {
        val robot = robot(serial)
        val needed = compareFirmware(serial).filterKeys { it.startsWith("is") }.values.any { it.toString() == "true" }
        val triggered = needed && robot.getBoolean("isOnline")
        if (triggered) {
            change(
                serial!!, mapOf(
                    "espFirmware" to latestFirmware.getValue("espFirmwareVersion"),
                    "picFirmwareVersion" to latestFirmware.getValue("picFirmwareVersion"),
                    "laserBoardFirmwareVersion" to latestFirmware.getValue("laserBoardFirmwareVersion"),
                )
            )
        }
        return buildJsonObject { put("isUpdateTriggered", triggered) }
    }

    // Does what the robot does with [command]; the reply names an error when it can't.
    fun command(serial: String?, command: String?, value: String?): String {
        val robot = robot(serial)
        finishCycles()
        if (!robot.getBoolean("isOnline")) return "Error: the robot is offline"
        if (!robot.getString("unitPowerStatus").equals("ON") && command != "powerOn") return "Error: the robot is powered off"
        val now = nowMillis()
        fun set(vararg fields: Pair<String, Any?>) = change(serial!!, fields.associate { (k, v) -> k to primitive(v) })
        when (command) {
            "powerOn" -> set("unitPowerStatus" to "ON", "robotStatus" to "ROBOT_IDLE", "robotCycleState" to "CYCLE_STATE_IDLE", "displayCode" to "DC_MODE_IDLE")
            "powerOff" -> {
                cycles.remove(serial)
                set("unitPowerStatus" to "OFF", "robotStatus" to "ROBOT_POWER_OFF", "robotCycleState" to "CYCLE_STATE_IDLE", "displayCode" to "DC_MODE_OFF")
            }
            "cleanCycle", "emptyLitter" -> {
                if (serial in cycles) return "Error: the robot is already cycling"
                val empty = command == "emptyLitter"
                cycles[serial!!] = (now + CYCLE) to empty
                if (!empty) activity.getValue(serial).add(Act(now, "robotCycleStatusDump", null, null, null))
                set("robotStatus" to if (empty) "ROBOT_EMPTY" else "ROBOT_CLEAN", "robotCycleState" to "CYCLE_STATE_CLEAN", "displayCode" to "DC_MODE_CYCLE")
            }
            // A short press of Reset stops a cycle and resets the drawer-full indicator.
            "shortResetPress" -> {
                cycles.remove(serial)
                set("robotStatus" to "ROBOT_IDLE", "robotCycleState" to "CYCLE_STATE_IDLE", "displayCode" to "DC_MODE_IDLE", "DFILevelPercent" to 0, "isDFIFull" to false)
            }
            // The robot's filter reminder starts again; the stand-in notes when.
            "replaceFilter" -> set("filterReplacedDateTime" to isoTimestamp(now))
            "keyPadLockOutOn", "keyPadLockOutOff" -> set("isKeypadLockout" to (command == "keyPadLockOutOn"))
            "nightLightModeOn", "nightLightModeOff", "nightLightModeAuto" -> set("nightLightMode" to command!!.removePrefix("nightLightMode").uppercase())
            "panelBrightnessLow", "panelBrightnessMed", "panelBrightnessHigh" ->
                set("panelBrightnessHigh" to mapOf("panelBrightnessLow" to 25, "panelBrightnessMed" to 50, "panelBrightnessHigh" to 100).getValue(command))
            "setNightLightValue" -> set("nightLightBrightness" to (number(value, "nightLightPower") ?: return "Error: nightLightPower missing").toInt())
            "setClumpTime" -> set("cleanCycleWaitTime" to (number(value, "clumpTime") ?: return "Error: clumpTime missing").toInt())
            "hopperOn", "hopperOff" -> toggleHopper(serial, command == "hopperOff")
            else -> return "Error: unknown command $command"
        }
        return "Command sent"
    }

    private fun robot(serial: String?): JsonObject = robots[serial] ?: throw CloudApiError("No Litter-Robot 4 with serial $serial on this account")

    private fun change(serial: String, fields: Map<String, JsonElement>): JsonObject =
        JsonObject(robots.getValue(serial) + fields).also { robots[serial] = it }

    // Ends the cycles whose time is up: a clean cycle empties into the drawer, an empty cycle
    // leaves the litter level empty.
    private fun finishCycles() {
        val now = nowMillis()
        for ((serial, cycle) in cycles.filterValues { it.first <= now }) {
            cycles.remove(serial)
            val robot = robots.getValue(serial)
            val fields = mutableMapOf<String, Any?>("robotStatus" to "ROBOT_IDLE", "robotCycleState" to "CYCLE_STATE_IDLE", "displayCode" to "DC_MODE_IDLE")
            if (cycle.second) {
                fields += mapOf("litterLevelState" to "EMPTY", "litterLevelPercentage" to 0)
            } else {
                val drawer = minOf(100, (robot.getInt("DFILevelPercent") ?: 0) + 3)
                fields += mapOf(
                    "odometerCleanCycles" to (robot.getInt("odometerCleanCycles") ?: 0) + 1,
                    "scoopsSavedCount" to (robot.getInt("scoopsSavedCount") ?: 0) + 1,
                    "DFILevelPercent" to drawer, "isDFIFull" to (drawer >= 100),
                )
                activity.getValue(serial).add(Act(cycle.first, "robotCycleStatusIdle", null, null, null))
                if (drawer >= 100 && !robot.getBoolean("isDFIFull")) activity.getValue(serial).add(Act(cycle.first, "DFIFullFlagOn", null, null, null))
            }
            change(serial, fields.mapValues { primitive(it.value) })
        }
    }

    private fun primitive(value: Any?): JsonElement = when (value) {
        null -> JsonNull
        is Boolean -> JsonPrimitive(value)
        is Number -> JsonPrimitive(value)
        else -> JsonPrimitive(value.toString())
    }

    // A number field of a command's JSON value, such as {"clumpTime": 7}.
    private fun number(value: String?, key: String): Double? =
        runCatching { json.parseToJsonElement(value ?: "").jsonObject.getDouble(key) }.getOrNull()

    // Whether dotted version [current] is older than [latest]; a missing version counts as older.
    private fun older(current: String?, latest: String?): Boolean {
        val a = current?.split('.')?.map { it.toIntOrNull() ?: 0 } ?: return true
        val b = latest?.split('.')?.map { it.toIntOrNull() ?: 0 } ?: return false
        for (i in 0 until maxOf(a.size, b.size)) {
            val x = a.getOrElse(i) { 0 }
            val y = b.getOrElse(i) { 0 }
            if (x != y) return x < y
        }
        return false
    }

    private companion object {
        const val HOUR = 3_600_000L
        const val DAY = 24 * HOUR
        // A clean cycle takes two and a half minutes, as in the demo's history.
        const val CYCLE = 150_000L
    }
}
