/*
 * Turns Home Assistant registry and state data for ESPHome Litter Robot devices into robot
 * records, and builds the commands that act on those entities. fetchDevicesAndEntities fetches the
 * device and entity registries, and buildLitterRobotDevices matches each device's entities to
 * canonical keys from knownEntityIds or to numbered cat slots. buildRobotState then reads live
 * states through that key-to-entity-id map. It writes them as status fields plus the haEntities,
 * haState and haHidden keys, which requireEntity, hasEntity and getHiddenEntityIds read back from
 * a Preferences record. numericHistory, getSlots and buildEntityUpdate support per-cat weight
 * history and entity renaming.
 */
@file:JvmName("LitterRobotMapperKt")

package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

/**
 * Order starts on Sunday; it sets both the generated per-day entity keys and the order of the
 * weekday sleep object's entries.
 */
val weekdays = listOf(
    "sunday", "monday", "tuesday", "wednesday",
    "thursday", "friday", "saturday"
)

/**
 * Canonical keys an entity can be matched to by platform and id suffix; alias pairs are both
 * listed, and the seven weekdays add three schedule keys each, 21 in all.
 */
val knownEntityIds = listOf(
    "sensor.status",
    "sensor.waste_drawer_level",
    "sensor.litter_level",
    "sensor.last_cat_weight",
    "sensor.clean_cycles",
    "sensor.hopper_status",
    "sensor.fault",
    "sensor.power_type",
    "sensor.wifi_signal",
    "binary_sensor.waste_drawer_full",
    "binary_sensor.sleeping",
    "binary_sensor.hopper_empty",
    "switch.power",
    "switch.control_panel_lockout",
    "switch.hopper",
    "select.night_light_mode",
    "select.night_light_brightness",
    "select.panel_brightness",
    "number.clean_cycle_delay",
    "button.manual_cycle",
    "button.reset",
    "button.replace_filter",
    "button.empty_litter",
    "switch.smart_cat_detection",
    "switch.auto_cycle",
    "switch.odor_control",
    "switch.sleep_override",
    "sensor.robot_status",
    "number.cycle_delay",
    "switch.panel_lockout",
    "switch.night_light",
) + weekdays.flatMap { day ->
    listOf("switch.${day}_sleep_schedule", "time.${day}_sleep_time", "time.${day}_wake_time")
}

/**
 * Key is the preferred canonical id and value the alternate; after matching, a device that exposed
 * only the alternate has its entity copied under the preferred key, so readers need only ask for
 * the preferred one.
 */
val entityAliases = mapOf(
    "sensor.status" to "sensor.robot_status",
    "number.clean_cycle_delay" to "number.cycle_delay",
    "switch.control_panel_lockout" to "switch.panel_lockout",
)

/**
 * Returns null when the object has no "attributes" object.
 */
fun JsonObject.attribute(attr: String): String? {
    val attributes = getObject("attributes")
    return if (attributes != null) attributes.getString(attr) else null
}

/**
 * A missing or non-array "haHidden" yields an empty list, and non-string elements are dropped.
 */
fun getHiddenEntityIds(robot: Preferences): List<String> {
    val array = robot.raw["haHidden"] as? JsonArray
    val ids = array?.mapNotNull { it.asStringOrNull() }
    return ids ?: emptyList()
}

/**
 * Each run of characters outside a-z and 0-9 becomes one dash, with no trimming: "Cat #1!" gives
 * "ha-cat-1-".
 */
fun String.toHaUniqueId(): String = "ha-${lowercase().replace(Regex("[^a-z0-9]+"), "-")}"

/**
 * Every read goes through device.entityMap, so an unmapped key or an entity with no state object
 * gives null, and most fields are then left out.
 */
fun buildRobotState(device: LitterRobotDevice, statesById: Map<String, JsonObject>): JsonObject {
    val entities = device.entityMap
    fun stateOf(key: String): String? = entityState(device, statesById, key)

    // The brightness selects' options read as the levels that the app's robot screen and commands
    // use (Low 25, Medium 50, High 100); a numeric state reads as itself.
    val levelOf: (String?) -> Int? = { when (it) { "Low" -> 25; "Medium" -> 50; "High" -> 100; else -> it?.toDoubleOrNull()?.toInt() } }

    return buildJsonObject {
        val serial = device.id
        put("unitId", serial)
        put("serial", serial)
        put("name", device.name)
        put("model", device.model)
        // Keeps only the text before the first " (", so "1.2.3 (build 7)" becomes "1.2.3"; without
        // that marker the string is kept whole.
        put("haFirmware", device.firmware?.let { it.indexOf(" (").takeIf { i -> i != -1 }?.let { i -> it.substring(0, i) } ?: it })
        val robotStatus = stateOf("sensor.status")
        // A missing status entity counts as offline, just as an "unavailable" or "unknown" state
        // does.
        put("isOnline", robotStatus != null && robotStatus != "unavailable" && robotStatus != "unknown")
        // A device with no power switch is reported as powered on.
        val powerSwitchState = if (entities["switch.power"] != null) {
            stateOf("switch.power") == "on"
        } else {
            true
        }
        put("unitPowerStatus", if (powerSwitchState) "ON" else "OFF")

        // Known status texts become robot status codes; any other text, or null, passes through as
        // is. For "Fault detected" the fault sensor's text is used unless it is "None" or missing,
        // in which case "Fault detected" itself is written.
        val robotStatusMapping = when (robotStatus) {
            "Powered off" -> "ROBOT_POWER_OFF"
            "Powering on" -> "ROBOT_POWER_UP"
            "Powering off" -> "ROBOT_POWER_DOWN"
            "Sleeping" -> "ROBOT_IDLE"
            "Emptying litter" -> "ROBOT_EMPTY"
            "Cat detected" -> "ROBOT_CAT_DETECT"
            "Waiting to cycle" -> "ROBOT_CAT_DETECT_DELAY"
            "Clean cycle in progress" -> "ROBOT_CLEAN"
            "Cycle paused" -> "ROBOT_CLEAN"
            "Fault detected" -> stateOf("sensor.fault")?.takeIf { it != "None" } ?: robotStatus
            "Ready" -> "ROBOT_IDLE"
            "Bonnet removed" -> "ROBOT_BONNET"
            "Cycle interrupted" -> "ROBOT_CLEAN"
            else -> robotStatus
        }

        put("robotStatus", robotStatusMapping)

        // sleepStatus and robotCycleState are written only for these states and are otherwise
        // absent, not false.
        if (robotStatus == "Sleeping") {
            put("sleepStatus", "SLEEPING")
        }

        if (robotStatus == "Cycle interrupted") {
            put("robotCycleState", "CYCLE_STATE_CAT_DETECT")
        } else if (robotStatus == "Cycle paused") {
            put("robotCycleState", "CYCLE_STATE_PAUSE")
        }

        // A non-numeric drawer level omits the field, but isDFIFull is always written, as false
        // when the binary sensor is missing.
        stateOf("sensor.waste_drawer_level")?.toDoubleOrNull()?.let { put("DFILevelPercent", it) }
        val dfiFull = stateOf("binary_sensor.waste_drawer_full") == "on"
        put("isDFIFull", dfiFull)

        stateOf("sensor.litter_level")?.toDoubleOrNull()?.let { level ->
            put("litterLevelPercentage", level)
            // 70 or more is OPTIMAL, 40 to under 70 is LOW, lower is EMPTY: 55.5 gives LOW, 39.9
            // gives EMPTY.
            put("litterLevelState", when {
                level >= 70 -> "OPTIMAL"
                level >= 40 -> "LOW"
                else -> "EMPTY"
            })
        }

        // Reads the preferred alias key, which also holds a panel_lockout switch when only that
        // exists.
        put("isKeypadLockout", stateOf("switch.control_panel_lockout") == "on")

        // The select's option text is preferred; otherwise the switch maps to "On"/"Off". After
        // uppercasing, "Off" is written as "OFF".
        val nightLightMode = stateOf("select.night_light_mode") ?: stateOf("switch.night_light")?.let { if (it == "on") "On" else "Off" }
        if (nightLightMode != null) put("nightLightMode", nightLightMode.uppercase())
        levelOf(stateOf("select.night_light_brightness"))
            ?.let { put("nightLightBrightness", it) }
        levelOf(stateOf("select.panel_brightness"))
            ?.let { put("panelBrightnessHigh", it) }
        // toInt truncates, so a state of "12.7" is written as 12.
        stateOf("number.clean_cycle_delay")?.toDoubleOrNull()?.toInt()
            ?.let { put("cleanCycleWaitTime", it) }
        // The same clean-cycle count fills both counters.
        stateOf("sensor.clean_cycles")?.toDoubleOrNull()?.toInt()?.let {
            put("odometerCleanCycles", it)
            put("scoopsSavedCount", it)
        }

        // The status sensor wins unless it is unknown or unavailable; otherwise the hopper switch
        // gives "Ready" when on, which reaches the last branch, or "Disabled". With the switch on
        // and hopper_empty on, the result is EMPTY. "Not connected" writes no hopper fields.
        val hopperState = stateOf("sensor.hopper_status")?.takeUnless { it == "unknown" || it == "unavailable" }
            ?: if (entities["switch.hopper"] != null) {
                if (stateOf("switch.hopper") == "on") "Ready" else "Disabled"
            } else null

        if (hopperState != null) {
            when (hopperState) {
                "Not connected" -> { }
                "Disabled" -> { put("hopperStatus", "DISABLED"); put("isHopperRemoved", true) }
                "Needs refill" -> put("hopperStatus", "EMPTY")
                else -> put("hopperStatus",
                    if (stateOf("binary_sensor.hopper_empty") == "on") "EMPTY" else "ENABLED")
            }
        }

        stateOf("sensor.wifi_signal")?.toDoubleOrNull()?.toInt()
            ?.let { put("wifiRssi", it) }

        // lastSeen is the status entity's last_updated, not the time of any other entity.
        entities["sensor.status"]?.let { statesById[it] }?.getString("last_updated")?.let { put("lastSeen", it) }

        val weekdaySleep = weekdays.associate { dayName ->
            // Minutes since midnight of a time entity's "HH:MM[:SS]" state.
            val minutesOf: (String) -> Int? = { key ->
                val parts = stateOf(key)?.split(':')
                val hours = parts?.getOrNull(0)?.toIntOrNull()
                val minutes = parts?.getOrNull(1)?.toIntOrNull()
                if (hours != null && minutes != null) hours * 60 + minutes else null
            }
            // Keys are capitalized day names such as "Sunday".
            val weekdayName = dayName.replaceFirstChar { it.uppercase() }

            val weekday = buildJsonObject {
                put("sleepTime", minutesOf("time.${dayName}_sleep_time"))
                put("wakeTime", minutesOf("time.${dayName}_wake_time"))
                put("isEnabled", stateOf("switch.${dayName}_sleep_schedule") == "on")
            }

            weekdayName to weekday
        }
        put("weekdaySleepModeEnabled", JsonObject(weekdaySleep))

        // haEntities maps canonical keys to entity ids. haState holds only keys whose entity has a
        // state object, and haHidden is sorted so its order is stable.
        put("haEntities", JsonObject(entities.mapValues { JsonPrimitive(it.value) }))
        put("haState", JsonObject(entities.mapNotNull { (key, id) -> statesById[id]?.getString("state")?.let { key to JsonPrimitive(it) } }.toMap()))
        put("haHidden", JsonArray(device.hidden.sorted().map { JsonPrimitive(it) }))
        device.entry?.let { put("haEntry", it) }
    }
}

/**
 * Null when the key is unmapped or its entity has no state in statesById.
 */
fun entityState(device: LitterRobotDevice, statesById: Map<String, JsonObject>, key: String): String? {
    val id = device.entityMap[key]
    val entity = if (id != null) statesById[id] else null
    return if (entity != null) entity.getString("state") else null
}

/**
 * The returned domain is the part of the canonical key before the dot, for example "switch".
 * Numeric command values stay numbers; all others are stringified, so null becomes "null". An
 * unmapped key throws, with a message that depends on whether the key is listed as hidden;
 * "select.night_light_mode" reads there as "night light mode".
 */
fun requireEntity(robot: Preferences, platform: String, kind: String, vararg commands: Pair<String, Any?>): Triple<String, String, JsonObject> {
    val entityId = robot.raw.getObject("haEntities")?.getString(platform)
    if (entityId != null) {
        val domain = platform.substringBefore('.')
        val data = buildJsonObject {
            put("entity_id", entityId)
            commands.forEach { (k, v) -> if (v is Number) put(k, v) else put(k, v.toString()) }
        }
        return Triple(domain, kind, data)
    }
    throw RobotCommandException(
        if (platform in getHiddenEntityIds(robot)) {
            "The ${platform.substringAfter('.').replace('_', ' ')} entity is disabled in Home Assistant: enable it on the robot's device page"
        } else {
            "This robot's firmware has no ${platform.substringAfter('.').replace('_', ' ')} control in Home Assistant"
        }
    )
}

/**
 * Missing robot or slot values default to "" and 0, and non-string entity ids are dropped.
 */
fun getSlots(pet: Pet): List<Triple<String, Int, List<String>>> = pet.raw.getArray("haSlots").map {
    Triple(
        it.getString("robot") ?: "",
        it.getInt("slot") ?: 0,
        (it["entities"] as? JsonArray ?: JsonArray(emptyList())).mapNotNull { e -> e.asStringOrNull() }
    )
}

fun hasEntity(robot: Preferences, platform: String): Boolean =
    robot.raw.getObject("haEntities")?.getString(platform) != null

/**
 * Non-numeric states are skipped. The first numeric value is only a baseline, and later values are
 * recorded only when they differ from the previous one. States 4.1, 4.1, "x", 4.3 give one triple:
 * the 4.3 timestamp, 4.3 and 4.1.
 */
fun numericHistory(weightTimeSeries: List<TimedValue>): ArrayList<Triple<Long, Double, Double?>> {
    val weightChanges = ArrayList<Triple<Long, Double, Double?>>()
    var previousValue: Double? = null
    var first = true
    for (entry in weightTimeSeries) {
        val newValue = entry.state.toDoubleOrNull() ?: continue
        if (!first && (previousValue == null || newValue != previousValue)) {
            weightChanges.add(Triple(entry.timestamp, newValue, previousValue))
        }
        first = false
        previousValue = newValue
    }
    return weightChanges
}

/**
 * Groups are domain, slot number and type. "sensor.cat_2_weight" gives sensor, 2, weight, and
 * "number.set_cat_1_weight" gives number, 1, weight, since the optional prefix absorbs "set_".
 */
val catEntityPattern = Regex("^(sensor|number|button)\\.(?:.*_)?cat_(\\d+)_([a-z_]+)$")

/**
 * Builds an entity registry update that renames the entity after the cat; disabled entities also
 * get disabled_by cleared.
 */
fun buildEntityUpdate(slot: Int, entityId: String, catName: String, disabled: Boolean): JsonObject {
    return buildJsonObject {
        put("type", "config/entity_registry/update")
        put("entity_id", entityId)

        // A trailing numeric suffix is dropped first. With slot 1 and name "Cat A",
        // "sensor.cat_1_last_weight_2" becomes "Cat A Last Weight", while
        // "number.set_cat_1_weight" becomes "Set Cat A Weight".
        val normalizedName = entityId.substringAfter('.').replace(Regex("_\\d+$"), "")
        val isWeightEntity = normalizedName.endsWith("set_cat_${slot}_weight")
        val suffix = normalizedName.substringAfter("cat_${slot}_").split('_')
            .joinToString(" ") { word -> word.replaceFirstChar { it.uppercase() } }
        put("name", if (isWeightEntity) "Set $catName Weight" else "$catName $suffix")
        if (disabled) put("disabled_by", JsonNull)
    }
}

suspend fun fetchDevicesAndEntities(api: ApiHandler): List<LitterRobotDevice> {
    val registryRequests = listOf(
        buildJsonObject { put("type", "config/device_registry/list") },
        buildJsonObject { put("type", "config/entity_registry/list") },
    )

    // Results come back in request order, so index 0 is devices and index 1 is entities; each must
    // be a JSON array of objects.
    val registryResults = api.sendCommands(registryRequests)
        .map { element -> (element as JsonArray).map { it.jsonObject } }

    return buildLitterRobotDevices(
        devices = registryResults[0],
        allEntities = registryResults[1],
    )
}

fun buildLitterRobotDevices(
    devices: List<JsonObject>,
    allEntities: List<JsonObject>,
): List<LitterRobotDevice> {
    // Only ESPHome entities are kept, grouped by device_id in registry order.
    val esphomeEntities = allEntities.filter { it.getString("platform") == "esphome" }
    val entitiesByDevice = LinkedHashMap<String?, ArrayList<JsonObject>>()
    for (e in esphomeEntities) {
        entitiesByDevice.getOrPut(e.getString("device_id")) { ArrayList() }.add(e)
    }
    return devices
        .filter {
            val model = it.getString("model") ?: ""
            // A device is kept only if its model contains "Litter Robot", it owns at least one
            // ESPHome entity, and it is not disabled.
            model.contains("Litter Robot") && entitiesByDevice.containsKey(it.getString("id")) && it["disabled_by"]?.asStringOrNull() == null
        }
        .map { d ->
            val device = buildJsonObject {
                put("id", d.getString("id"))
                put("name", d.getString("name_by_user") ?: d.getString("name"))
                put("model", d.getString("model"))
                put("sw", d.getString("sw_version"))
                // Only the first config entry id is kept, or null when there is none.
                put("entry", (d["config_entries"] as? JsonArray)?.firstOrNull()?.asStringOrNull())
                put("entities", JsonArray(entitiesByDevice.getValue(d.getString("id"))))
            }

            val entityMap = HashMap<String, String>()
            val catEntityMaps = HashMap<Int, CatSlot>()
            val disabledPlatforms = HashSet<String>()
            val disabledAliasTargets = HashSet<String>()

            for (entity in (device["entities"] as? JsonArray ?: JsonArray(emptyList()))) {
                val entityEl = entity as? JsonObject
                val entityId = entityEl?.getString("entity_id") ?: entity.asStringOrNull() ?: continue
                // An entity counts as disabled when disabled_by holds a string; every disabled id,
                // cat entity or not, is collected.
                val disabled = entityEl?.get("disabled_by")?.asStringOrNull() != null
                if (disabled) {
                    disabledAliasTargets.add(entityId)
                }

                // With original name "Litter level" the normalized id is "sensor.litter_level";
                // without one, "sensor.litter_level_2" normalizes to "sensor.litter_level".
                val platform = entityId.substringBefore('.')
                // Prefer the entity's original name, as its id may carry a device prefix or suffix.
                val normalized = entityEl?.getString("original_name")
                    ?.lowercase()
                    ?.replace(Regex("[^a-z0-9]+"), "_")
                    ?.let { "$platform." + it.trim('_') }
                    ?: entityId.replace(Regex("_\\d+$"), "")

                val catMatch = catEntityPattern.matchEntire(normalized)
                if (catMatch != null) {
                    val (domain, slot, type) = catMatch.destructured
                    val slotInt = slot.toInt()
                    // Slot data accumulates over entities. The weight and visits ids come only
                    // from enabled sensors, while the cat name comes from the weight sensor's
                    // registry name even when it is disabled. Every matching id is appended to the
                    // slot's list.
                    val catSlot = catEntityMaps.getOrElse(slotInt) { CatSlot(null, null, emptyList(), null) }
                    var catName = catSlot.name
                    val weight = if (domain == "sensor" && type == "weight" && !disabled) entityId else catSlot.weightEntity
                    val detection = if (domain == "sensor" && type == "visits" && !disabled) entityId else catSlot.visitsEntity
                    val raw = catSlot.entities + entityId
                    if (domain == "sensor" && type == "weight" && entityEl != null) {
                        (entityEl.getString("name"))?.let { catName = it }
                    }
                    catEntityMaps[slotInt] = CatSlot(weight, detection, raw, catName)
                } else {
                    val suffix = normalized.substringAfter('.')
                    // Matches need the same platform and a suffix equal to, or ending in "_" plus,
                    // the known suffix; the longest key wins. "control_panel_lockout" matches both
                    // lockout keys and keeps "switch.control_panel_lockout".
                    val canonical = knownEntityIds
                        .filter { it.substringBefore('.') == platform && (suffix == it.substringAfter('.') || suffix.endsWith("_" + it.substringAfter('.'))) }
                        .maxByOrNull { it.length }
                    if (canonical != null) {
                        // A disabled match only marks the key as hidden; among enabled entities
                        // the first one matched keeps the key.
                        if (disabled) {
                            disabledPlatforms.add(canonical)
                        } else if (entityMap[canonical] == null) {
                            entityMap[canonical] = entityId
                        }
                    }
                }
            }
            // Runs after every entity is mapped, so an entity the device maps directly to the
            // preferred key is never replaced.
            for ((preferred, alternate) in entityAliases) {
                val viaAlternate = entityMap[alternate]
                if (viaAlternate != null && entityMap[preferred] == null) {
                    entityMap[preferred] = viaAlternate
                }
            }

            // hidden keeps canonical keys seen only on disabled entities; missing id, name or
            // model fall back to the defaults shown.
            LitterRobotDevice(
                id = device.getString("id") ?: "",
                name = device.getString("name") ?: "Litter-Robot",
                model = device.getString("model") ?: "Litter Robot",
                firmware = device.getString("sw"),
                entry = device.getString("entry"),
                entityMap = entityMap,
                catEntityMap = catEntityMaps,
                hidden = if (entityMap.keys.isEmpty()) disabledPlatforms.toSet() else disabledPlatforms
                    .filter { it !in entityMap.keys }
                    .toSet(),
                disabled = disabledAliasTargets,
            )
        }
}

// Converts a weight in the given unit to pounds.
fun normalizeWeight(value: Double, unit: String?): Double = when (unit?.lowercase()) {
    "kg" -> value / 0.45359237
    "g" -> value / 0.45359237 / 1000
    "oz" -> value / 16
    else -> value
}
