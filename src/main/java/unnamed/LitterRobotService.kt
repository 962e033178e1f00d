/*
 * Turns Home Assistant REST and registry calls, all sent through one ApiHandler, into robot, pet,
 * weight and activity data, and turns app actions back into service calls. fetch reads the
 * devices, the current states and the history. It builds pets from the occupied cat slots, derives
 * activity events from the status, weight and drawer histories, and pairs rises in the visit
 * counters with weight readings. recordWeight picks a free slot on each chosen robot, renames that
 * slot's entities, reloads config entries and then polls until the number entity shows the weight.
 * Most single actions go through callService; the class keeps no state besides the client.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.round
import kotlinx.coroutines.delay
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

/**
 * Every request made by this class goes through client, so a second instance built on the same
 * handler behaves the same way.
 */
class LitterRobotService(
    private val client: ApiHandler,
) {
    // The transport, which AppSettings also uses for the visit clips.
    val endpoint: ApiHandler get() = client

    companion object {
        /**
         * Gives 0.0 when the id is null, when the entity is missing from states, or when its state
         * is not a number (for example "unavailable"), so recordWeight treats all of these as an
         * empty value.
         */
        @JvmStatic
        fun getStateValue(states: Map<String, JsonObject>, entityId: String?): Double {
            if (entityId == null) return 0.0
            return states[entityId]?.stringValue("state")?.toDoubleOrNull() ?: 0.0
        }

        /**
         * Resolves the role to an entity id through robot.roles and then looks up that id's
         * history; a missing role or a missing history both give an empty list.
         */
        @JvmStatic
        fun getLinkedEntities(
            robot: RobotState,
            history: Map<String, List<HistoryPoint>>,
            role: String,
        ): List<HistoryPoint> {
            return robot.roles[role]?.let { history[it] } ?: emptyList()
        }
    }

    // --- cat weight change ---

    suspend fun recordWeight(name: String, weight: Double, robotIds: Set<String>): List<String> {
        // Entities without an entity_id all fall under the "" key, and when two entries share an
        // id, associateBy keeps the last one.
        val states = jsonParser.parseToJsonElement(client.get("/api/states")).jsonArray
            .map { it.jsonObject }
            .associateBy { it.stringValue("entity_id") ?: "" }

        // Ids in robotIds that match no fetched robot are ignored without any error.
        val robots = fetchDevicesAndEntities(client).filter { it.id in robotIds }

        // The union of every selected robot's reload entities decides later which updates carry
        // the reload flag.
        val reloadEntityIds = robots.flatMap { it.reloadEntityIds }.toSet()

        // Collects the names of robots whose every slot already has a weight or a visit count; the
        // caller receives this list.
        val weightChangeNotSupported = mutableListOf<String>()
        // A slot is usable when neither its weight nor its visit counter has a value yet
        val weightChangeSupported = robots.mapNotNull { robot ->
            val slot = robot.slots.entries.sortedBy { it.key }.firstOrNull { entry ->
                getStateValue(states, entry.value.weightEntity) <= 0.0 &&
                    getStateValue(states, entry.value.visitsEntity) <= 0.0
            }?.key
            // Slots are tried in ascending key order, so the lowest free slot wins: if slot 1 has
            // weight 4.5 and slot 2 reads 0 for both values, slot 2 is chosen.
            if (slot == null) {
                weightChangeNotSupported += robot.name
                null
            } else {
                // The triple carries the robot, the chosen slot key and that slot's entity ids,
                // and the loops below destructure it.
                Triple(robot, slot, robot.slots.getValue(slot).entities)
            }
        }

        // When no robot has a free slot, nothing is sent, and every selected robot's name comes
        // back.
        if (weightChangeSupported.isEmpty()) return weightChangeNotSupported

        // Builds one update per entity of each chosen slot; the last argument is true only for
        // entities listed as reload entities.
        val updates = buildList {
            for ((_, slot, entities) in weightChangeSupported) {
                for (entityId in entities) {
                    add(buildEntityUpdate(slot, entityId, name, entityId in reloadEntityIds))
                }
            }
        }
        // All updates go out in one sendCommands batch before any reload or polling starts.
        client.sendCommands(updates)

        // Reload config entries
        val reloaded = weightChangeSupported.filter { (_, _, entities) -> entities.any { it in reloadEntityIds } }
        // Each config entry is reloaded once, even when several chosen robots share it; robots
        // without a configEntryId are skipped.
        for (entryId in reloaded.mapNotNull { it.first.configEntryId }.distinct()) {
            client.post("/api/config/config_entries/entry/$entryId/reload", "{}")
        }

        // Retry until the number entity reports the new weight
        for ((_, _, entities) in weightChangeSupported) {
            // A slot without a number entity is not polled.
            val numberEntity = entities.firstOrNull { it.startsWith("number.") } ?: continue
            var attempt = 1
            // Makes at most 20 attempts per number entity, numbered 1 to 20.
            while (attempt < 21) {
                // The first attempt runs at once unless a reload was posted; each later attempt
                // waits 1.5 s first, so waiting adds up to 30 s with a reload and 28.5 s without.
                if (reloaded.isNotEmpty() || attempt > 1) delay(1500L)
                // A failed request or unparsable reply counts as no state, and the loop goes on to
                // the next attempt.
                val state = runCatching {
                    jsonParser.parseToJsonElement(client.get("/api/states/$numberEntity")).jsonObject.stringValue("state")
                }.getOrNull()
                if (state != null) {
                    val value = state.toDoubleOrNull()
                    // The tolerance of 0.01 lets a reported 4.499 count as a match for 4.5.
                    if (value != null && abs(value - weight) < 0.01) break
                }

                // The value is posted again on each attempt that reads a different value; nothing
                // is posted when the state is unreadable or "unavailable".
                if (state != null && state != "unavailable") {
                    // A failing set_value post is swallowed, so polling goes on.
                    runCatching {
                        client.post(
                            "/api/services/number/set_value",
                            JsonObject(buildMap { put("entity_id", JsonPrimitive(numberEntity)); put("value", JsonPrimitive(weight)) }).toString(),
                        )
                    }
                }
                attempt++
            }
        }
        // Robots that got no slot are still reported even when the others were updated.
        return weightChangeNotSupported
    }

    // --- robot actions (catchall for services) ---

    suspend fun callService(
        robot: Preferences,
        entityId: String,
        service: String,
        vararg data: Pair<String, Any?>,
    ) {
        // The triple's first two parts form the service path, and its third part becomes the JSON
        // body.
        val triple = requireEntity(robot, entityId, service, *data)
        client.post("/api/services/${triple.first}/${triple.second}", triple.third.toString())
    }

    /**
     * Each known action name maps to a fixed entity key and service; any other name throws
     * ActionException.
     */
    @Throws(ActionException::class)
    suspend fun sendCommand(robot: Preferences, action: String, payload: String?) {
        when (action) {
            "powerOff" -> callService(robot, "switch.power", "turn_off")
            "powerOn" -> callService(robot, "switch.power", "turn_on")
            "cleanCycle" -> callService(robot, "button.manual_cycle", "press")
            "emptyLitter" -> callService(robot, "button.empty_litter", "press")
            "panelBrightnessHigh" -> callService(robot, "select.panel_brightness", "select_option", "option" to "High")
            "panelBrightnessMed" -> callService(robot, "select.panel_brightness", "select_option", "option" to "Medium")
            "panelBrightnessLow" -> callService(robot, "select.panel_brightness", "select_option", "option" to "Low")
            "keyPadLockOutOn" -> callService(robot, "switch.control_panel_lockout", "turn_on")
            "keyPadLockOutOff" -> callService(robot, "switch.control_panel_lockout", "turn_off")
            "nightLightModeOn" -> if (hasEntity(robot, "select.night_light_mode") || !hasEntity(robot, "switch.night_light")) {
                // The select is used when the robot has it, or when it has no night-light switch
                // either; only a robot that has the switch and lacks the select gets the switch
                // call.
                callService(robot, "select.night_light_mode", "select_option", "option" to "On")
            } else {
                callService(robot, "switch.night_light", "turn_on")
            }
            "nightLightModeOff" -> if (hasEntity(robot, "select.night_light_mode") || !hasEntity(robot, "switch.night_light")) {
                callService(robot, "select.night_light_mode", "select_option", "option" to "Off")
            } else {
                callService(robot, "switch.night_light", "turn_off")
            }
            "nightLightModeAuto" -> callService(robot, "select.night_light_mode", "select_option", "option" to "Auto")
            "setNightLightValue" -> {
                // A null payload, or one without a numeric nightLightPower, throws
                // ActionException.
                val night = jsonParser.parseToJsonElement(payload ?: throw ActionException("Missing nightLightPower")).jsonObject
                val power = night.doubleValue("nightLightPower") ?: throw ActionException("Missing nightLightPower")
                // The power is cut into three levels: 25 gives Low, 40 gives Medium and 80 gives
                // High.
                val level = when {
                    power <= 25.0 -> "Low"
                    power <= 50.0 -> "Medium"
                    else -> "High"
                }
                callService(robot, "select.night_light_brightness", "select_option", "option" to level)
            }
            "setClumpTime" -> {
                val clump = jsonParser.parseToJsonElement(payload ?: throw ActionException("Missing clumpTime")).jsonObject
                val clumpTime = clump.doubleValue("clumpTime") ?: throw ActionException("Missing clumpTime")
                // The delay is truncated to an Int before sending, so 7.9 becomes 7.
                callService(robot, "number.clean_cycle_delay", "set_value", "value" to clumpTime.toInt())
            }
            "replaceFilter" -> callService(robot, "button.replace_filter", "press")
            "shortResetPress" -> callService(robot, "button.reset", "press")
            "hopperOff" -> callService(robot, "switch.hopper", "turn_off")
            "hopperOn" -> callService(robot, "switch.hopper", "turn_on")
            else -> throw ActionException("Not available with the ESPHome firmware: $action")
        }
    }

    // --- diagnostics ---
    suspend fun getDiagnostics(appVersion: String): String {
        // Both registry lists are asked for in one batch, and the results are read by position in
        // the same order; a result that is not a JsonArray makes the cast throw.
        val registries = client.sendCommands(
            listOf(
                JsonObject(buildMap { put("type", JsonPrimitive("config/device_registry/list")) }),
                JsonObject(buildMap { put("type", JsonPrimitive("config/entity_registry/list")) }),
            ),
        ).map { result -> (result as JsonArray).map { it.jsonObject } }

        // A device without a model counts as "" and is dropped.
        val devices = registries[0].filter { (it.stringValue("model") ?: "").contains("Litter Robot") }
        val deviceIds = devices.mapNotNull { it.stringValue("id") }.toSet()
        // Only entities attached to the kept devices go into the report.
        val entities = registries[1].filter { it.stringValue("device_id") in deviceIds }

        // Keeps only the states of those entities, scanning the entity list once for each state.
        val states = jsonParser.parseToJsonElement(client.get("/api/states")).jsonArray
            .map { it.jsonObject }
            .filter { state -> entities.any { it.stringValue("entity_id") == state.stringValue("entity_id") } }

        // Entities whose disabled_by gives a string are left out of the history query.
        val enabledEntityIds = entities
            .filter { it["disabled_by"]?.asStringOrNull() == null }
            .mapNotNull { it.stringValue("entity_id") }

        // History of the last 24 hours
        val start = instantFromMillis(nowMillis() - 86400000L)
        // With no enabled entity, no history request is made and the report gets an empty array.
        val history: JsonElement = if (enabledEntityIds.isEmpty()) {
            JsonArray(emptyList())
        } else {
            val ids = enabledEntityIds.joinToString(",")
            val end = instantFromMillis(nowMillis())
            jsonParser.parseToJsonElement(
                client.get("/api/history/period/$start?filter_entity_id=$ids&end_time=$end&minimal_response&no_attributes"),
            )
        }

        // Copies only the listed keys; a key missing from the source stays missing.
        val pick = { obj: JsonObject, keys: List<String> -> JsonObject(obj.filterKeys { it in keys }) }

        return buildJsonObject {
            put("app", "meowstache")
            put("appVersion", appVersion)
            put("kind", "home-assistant-diagnostics")
            // haVersion is null when the config request or its parsing fails, so the rest of the
            // report is still produced.
            put(
                "haVersion",
                runCatching {
                    jsonParser.parseToJsonElement(client.get("/api/config")).jsonObject.stringValue("version")
                }.getOrNull(),
            )
            put(
                "devices",
                JsonArray(devices.map { pick(it, listOf("id", "name", "name_by_user", "model", "manufacturer", "sw_version", "disabled_by")) }),
            )
            put(
                "entities",
                JsonArray(entities.map { pick(it, listOf("entity_id", "device_id", "original_name", "name", "disabled_by", "platform", "entity_category")) }),
            )
            put("states", JsonArray(states))
            put("history", history)
            // Records how buildLitterRobotDevices mapped roles, hidden entities and cat slots, so
            // this mapping can be checked against the raw lists above.
            put(
                "mapped",
                JsonArray(
                    buildLitterRobotDevices(devices, entities).map { robot ->
                        JsonObject(
                            buildMap<String, JsonElement> {
                                put("robot", JsonPrimitive(robot.name))
                                put(
                                    "roles",
                                    JsonObject(
                                        buildMap<String, JsonElement> {
                                            for ((role, entityId) in robot.roles) put(role, JsonPrimitive(entityId))
                                        },
                                    ),
                                )
                                // Sorting makes the hidden list come out in the same order every
                                // time.
                                put("hidden", JsonArray(robot.hidden.sorted().map { JsonPrimitive(it) }))
                                put(
                                    "cats",
                                    JsonObject(
                                        buildMap<String, JsonElement> {
                                            for ((slot, info) in robot.slots) {
                                                // Slot keys become strings, and a slot without a
                                                // name shows "-".
                                                put(
                                                    slot.toString(),
                                                    JsonPrimitive("${info.name ?: "-"} weight=${info.weightEntity} visits=${info.visitsEntity}"),
                                                )
                                            }
                                        },
                                    ),
                                )
                            },
                        )
                    },
                ),
            )
        }.toString()
    }

    // --- pet history + assignment ---

    suspend fun fetch(since: Long?): LitterRobotData {
        // States are read once here and serve both the slot scan and the unit lookups further
        // down.
        val robots = fetchDevicesAndEntities(client)
        val states = jsonParser.parseToJsonElement(client.get("/api/states")).jsonArray
            .map { it.jsonObject }
            .associateBy { it.stringValue("entity_id") ?: "" }

        val catSlots = mutableListOf<PetSlot>()
        // A LinkedHashMap keeps pets in first-seen order, and a later slot with the same petId
        // merges into the existing entry.
        val pets = LinkedHashMap<String, JsonObject>()
        for (robot in robots) {
            for ((slot, info) in robot.slots.entries.sortedBy { it.key }) {
                val weightState = info.weightEntity?.let { states[it] }
                val weight = weightState?.stringValue("state")?.toDoubleOrNull()?.let {
                    normalizeWeight(it, weightState.attribute("unit_of_measurement"))
                }
                val visits = info.visitsEntity?.let { states[it] }?.stringValue("state")?.toDoubleOrNull() ?: 0.0
                // && binds tighter than ||, so a slot is kept when it has a positive weight or a
                // positive visit count: weight null with 3 visits is kept, while 0 and 0 is
                // skipped.
                if (weight != null && !(weight <= 0.0) || !(visits <= 0.0)) {
                    val fullName = info.name ?: weightState?.attribute("friendly_name") ?: "Cat $slot Weight"
                    // Robot "Kitchen" with the name "Kitchen Luna Weight" gives "Luna"; if nothing
                    // is left, the cat is named "Cat 2" for slot 2.
                    var catName = fullName.removePrefix(robot.name + " ").removeSuffix(" Weight").trim()
                    if (catName.isEmpty()) catName = "Cat $slot"
                    val petId = petIdFor(catName)
                    catSlots.add(PetSlot(robot, slot, info, petId))
                    val existing = pets[petId]
                    pets[petId] = buildJsonObject {
                        put("petId", petId)
                        // The name from the first merged slot is kept over later ones.
                        put("name", existing?.stringValue("name") ?: catName)
                        put("type", "CAT")
                        // This slot's weight wins; without one, the earlier slot's weight is kept.
                        val lastWeight = weight ?: existing?.doubleValue("weight")
                        if (lastWeight != null) {
                            put("weight", lastWeight)
                            put("lastWeightReading", lastWeight)
                        }
                        val picture = weightState?.attribute("entity_picture")
                        val imageUrl = if (picture != null) {
                            // A picture path starting with "/" is made absolute with the client's
                            // base URL.
                            if (picture.startsWith("/")) client.baseUrl() + picture else picture
                        } else {
                            existing?.stringValue("s3ImageURL")
                        }
                        if (imageUrl != null) put("s3ImageURL", imageUrl)
                        // Each merged slot appends its robot, slot and entities, so haSlots lists
                        // every slot of this pet.
                        val haSlots = existing?.get("haSlots") as? JsonArray ?: JsonArray(emptyList())
                        val slotInfo = JsonObject(
                            buildMap<String, JsonElement> {
                                put("robot", JsonPrimitive(robot.id))
                                put("slot", JsonPrimitive(slot))
                                put("entities", JsonArray(info.entities.map { JsonPrimitive(it) }))
                            },
                        )
                        put("haSlots", JsonArray(haSlots + slotInfo))
                    }
                }
            }
        }

        // Asks for history of the status, last-weight and drawer entities of each robot, plus the
        // visit counter of each kept slot.
        val trackedEntityIds = robots.flatMap { robot ->
            listOfNotNull(
                robot.roles["sensor.status"],
                robot.roles["sensor.last_cat_weight"],
                robot.roles["binary_sensor.waste_drawer_full"],
            )
        } + catSlots.mapNotNull { it.info.visitsEntity }
        // Without a since time, the whole history that Home Assistant keeps is asked for.
        val sinceIso = instantFromMillis(since ?: 0L).toString()
        val history: Map<String, List<HistoryPoint>> = if (trackedEntityIds.isEmpty()) {
            emptyMap()
        } else {
            val ids = trackedEntityIds.joinToString(",")
            // end_time is set one hour after now.
            val end = instantFromMillis(nowMillis() + 3600000L)
            val body = client.get("/api/history/period/$sinceIso?filter_entity_id=$ids&end_time=$end&minimal_response&no_attributes")
            // Each series is named by the entity_id of its first point; empty series and points
            // without a parsable time or a state are dropped.
            jsonParser.parseToJsonElement(body).jsonArray.mapNotNull { series ->
                val points = series.jsonArray.map { it.jsonObject }
                val entityId = points.firstOrNull()?.stringValue("entity_id")
                if (entityId != null) {
                    entityId to points.mapNotNull { point ->
                        val time = point.stringValue("last_changed")?.let { parseTimestamp(it) }
                        val state = point.stringValue("state")
                        if (time != null && state != null) HistoryPoint(time, state) else null
                    }
                } else {
                    null
                }
            }.toMap()
        }

        // Keeps robots in fetch order, keyed by robot id.
        val eventsByRobot = LinkedHashMap<String, List<ActivityItem>>()
        for (robot in robots) {
            val statusHistory = getLinkedEntities(robot, history, "sensor.status")
            val weightHistory = getLinkedEntities(robot, history, "sensor.last_cat_weight")
            val drawerHistory = getLinkedEntities(robot, history, "binary_sensor.waste_drawer_full")
            val weightUnit = robot.roles["sensor.last_cat_weight"]?.let { states[it] }?.attribute("unit_of_measurement")
            val events = mutableListOf<ActivityItem>()
            var previous: String? = null
            // Events come only from state changes; for Ready, Clean cycle, Clean cycle, Ready, a
            // dump event comes at the second point and an idle event at the fourth.
            for (point in statusHistory) {
                val state = point.state
                if (state != previous) {
                    when (state) {
                        "Ready", "Sleeping" -> if (previous == "Clean cycle in progress") {
                            events.add(Timestamped(point.time, "robotCycleStatusIdle"))
                        }
                        "Bonnet removed" -> events.add(Timestamped(point.time, "bonnetRemovedYes"))
                        "Cat detected" -> events.add(Timestamped(point.time, "robotStatusCatDetect"))
                        "On battery" -> events.add(Timestamped(point.time, "powerTypeDC"))
                        "Clean cycle in progress" -> events.add(Timestamped(point.time, "robotCycleStatusDump"))
                        "Cycle interrupted" -> events.add(Timestamped(point.time, "robotCycleStateCatDetect"))
                    }
                }
                // previous follows every point, so a repeated state never emits a second event.
                previous = state
            }
            // Weights are normalized with the unit of the weight sensor; values that are not
            // positive are skipped, and the rest are rounded to two decimals, so 4.567 becomes
            // 4.57.
            for ((time, value) in numericHistory(weightHistory)) {
                val normalized = normalizeWeight(value, weightUnit)
                if (normalized > 0.0) {
                    events.add(Timestamped(time, "catWeight", (round(normalized * 100.0) / 100.0).toString()))
                }
            }
            // Drawer became full on each off -> on transition
            drawerHistory.zipWithNext()
                .filter { (before, after) -> before.state == "off" && after.state == "on" }
                .forEach { events.add(Timestamped(it.second.time, "DFIFullFlagOn")) }
            // Sorting by timestamp merges the status, weight and drawer events into one timeline.
            eventsByRobot[robot.id] = events.sortedBy { it.timestamp }
        }

        val weightsByPet = HashMap<String, MutableList<WeightReading>>()
        val extraEvents = HashMap<String, MutableList<ActivityItem>>()
        for (catSlot in catSlots) {
            val robot = catSlot.robot
            val robotId = robot.id
            // This is the same lookup that getLinkedEntities does for the weight role.
            val weightPoints = robot.roles["sensor.last_cat_weight"]?.let { history[it] } ?: emptyList()
            val visitPoints = catSlot.info.visitsEntity?.let { history[it] } ?: emptyList()
            val weightUnit = robot.roles["sensor.last_cat_weight"]?.let { states[it] }?.attribute("unit_of_measurement")
            // Only positive numeric readings are kept, each paired with its time.
            val readings = weightPoints.mapNotNull { point ->
                point.state.toDoubleOrNull()?.takeIf { it > 0.0 }?.let { point.time to normalizeWeight(it, weightUnit) }
            }
            // Only rises are kept; a point without a previous numeric value, or a counter that
            // stays the same or drops, makes no visit.
            val visitIncrements = numericHistory(visitPoints).filter { (_, value, previousValue) ->
                previousValue != null && value > previousValue
            }
            // Pair each visit with the latest weight reading up to 5 s after it
            var lastMatched = Long.MIN_VALUE
            val matched = visitIncrements.mapNotNull { increment ->
                var time = increment.first
                // For each visit, takes the latest reading at or before 5000 ms after it.
                val reading = readings.lastOrNull { it.first <= time + 5000L }
                if (reading == null) {
                    null
                } else {
                    // A reading is fresh when no earlier visit used it and it lies less than 10
                    // minutes before the visit. For a reading at 100 s and visits at 102 s and 300
                    // s, the first visit is stamped 100 s; the second keeps 300 s but reuses the
                    // same weight.
                    val fresh = reading.first > lastMatched && time - reading.first < 600000L
                    if (fresh) lastMatched = reading.first
                    if (fresh) time = reading.first
                    WeightReading(round(reading.second * 100.0) / 100.0, time)
                }
            }
            // Slots with the same petId on different robots add to one weight list.
            weightsByPet.getOrPut(catSlot.petId) { mutableListOf() }.addAll(matched)
            // Readings already logged as catWeight at the same timestamp are not added again as
            // events.
            val loggedTimes = (eventsByRobot[robotId] ?: emptyList())
                .filter { it.activityType == "catWeight" }
                .map { it.timestamp }
                .toSet()
            extraEvents.getOrPut(robotId) { mutableListOf() }.addAll(
                matched.filter { it.timestamp !in loggedTimes }.map { Timestamped(it.timestamp, "catWeight", it.weight.toString()) },
            )
        }

        // A robot that got no extra events keeps its own list, which is sorted again.
        val events = eventsByRobot.mapValues { (robotId, robotEvents) ->
            (robotEvents + (extraEvents[robotId] ?: emptyList())).sortedBy { it.timestamp }
        }
        val robotModels = robots.map { Robot(buildRobotState(it, states)) }
        val petModels = pets.values.map { Pet(it) }
        // Each pet's weights are sorted by timestamp, since slots may have added them out of
        // order.
        val weights = weightsByPet.mapValues { entry -> entry.value.sortedBy { it.timestamp } }
        return LitterRobotData(robotModels, petModels, weights, events)
    }

    suspend fun updatePet(pet: Pet, name: String) {
        // Each record is destructured as a slot and its entity ids, and every entity gets the new
        // name.
        val records = getSlots(pet)
        val updates = buildList {
            for ((_, slot, entities) in records) {
                for (entityId in entities) {
                    // Unlike recordWeight, no entity is marked for reload here.
                    add(buildEntityUpdate(slot, entityId, name, false))
                }
            }
        }
        client.sendCommands(updates)
    }

    // --- device rename ---

    suspend fun rename(robot: Preferences, name: String) {
        // robot.serial is sent as the device_id of the registry update.
        client.sendCommands(
            listOf(
                buildJsonObject {
                    put("type", "config/device_registry/update")
                    put("device_id", robot.serial)
                    put("name_by_user", name)
                },
            ),
        )
    }

    // --- button press + sleep schedule ---

    suspend fun removePet(pet: Pet) {
        // Presses the first button entity of each of the pet's slots; slots without a button are
        // skipped.
        val records = getSlots(pet)
        for ((_, _, entities) in records) {
            val button = entities.firstOrNull { it.startsWith("button.") } ?: continue
            client.post("/api/services/button/press", JsonObject(buildMap { put("entity_id", JsonPrimitive(button)) }).toString())
        }
    }

    suspend fun setRobotOption(robot: Preferences, schedule: String, enabled: Boolean, sleepTime: Int, wakeTime: Int) {
        val base = schedule.lowercase()
        // Converts minutes after midnight to a time, so 1350 becomes "22:30:00".
        val formatTime = { minutes: Int -> "%02d:%02d:00".format(minutes / 60, minutes % 60) }
        // Both times are set before the schedule switch is turned on or off.
        callService(robot, "time.${base}_sleep_time", "set_value", "time" to formatTime(sleepTime))
        callService(robot, "time.${base}_wake_time", "set_value", "time" to formatTime(wakeTime))
        callService(robot, "switch.${base}_sleep_schedule", if (enabled) "turn_on" else "turn_off")
    }

    // --- number setter ---

    suspend fun setPetWeight(pet: Pet, value: Double) {
        val records = getSlots(pet)
        for ((_, _, entities) in records) {
            val number = entities.firstOrNull { it.startsWith("number.") } ?: continue
            // The weight is rounded to two decimals before posting, so 4.567 is sent as 4.57.
            client.post(
                "/api/services/number/set_value",
                JsonObject(buildMap { put("entity_id", JsonPrimitive(number)); put("value", JsonPrimitive(round(value * 100) / 100)) }).toString(),
            )
        }
    }

    // --- single entity setter ---

    // Sets one of the robot's entities, named by its key ("switch.auto_cycle"), to a value: "on" or
    // "off" for a switch, an option for a select, a number or an HH:MM:SS time.
    suspend fun setOption(robot: Preferences, key: String, value: String) {
        // The domain is the text before the first dot; a key without a dot is taken whole and
        // lands in the error branch unless it matches a domain.
        when (key.substringBefore('.')) {
            "switch" -> callService(robot, key, if (value == "on" || value == "true") "turn_on" else "turn_off")
            "select" -> callService(robot, key, "select_option", "option" to value)
            "number" -> callService(robot, key, "set_value", "value" to (value.toDoubleOrNull() ?: throw ActionException("Not a number: $value")))
            "time" -> callService(robot, key, "set_value", "time" to value)
            "button" -> callService(robot, key, "press")
            else -> throw ActionException("Meowstache can't set $key")
        }
    }
}
