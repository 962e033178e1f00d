/*
 * Unit tests, with no Android host, of how registry and state JSON become robots and cats.
 * buildLitterRobotDevices filters the device registry and matches entities to known keys and cat
 * slots. buildRobotState turns entity states into the robot JSON that Robot reads, and
 * requireEntity turns a key into a service call or a readable ActionException. buildEntityUpdate
 * renames a cat's entities, and normalizeWeight converts weights to pounds.
 */
package io.github.lanbevik.meowstache

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.ActionException
import unnamed.CatSlot
import unnamed.Pet
import unnamed.Robot
import unnamed.buildEntityUpdate
import unnamed.buildLitterRobotDevices
import unnamed.buildRobotState
import unnamed.getHiddenEntityIds
import unnamed.getSlots
import unnamed.hasEntity
import unnamed.normalizeWeight
import unnamed.requireEntity

// The rules by which Home Assistant's registries and states become the app's robots and cats.
class LitterRobotMapperTest {
    /**
     * Parses the text as a JSON array and casts each element to an object, so any element that is
     * not an object throws.
     */
    private fun objects(text: String) = Json.parseToJsonElement(text).jsonArray.map { it.jsonObject }

    /**
     * Three devices cover the filters: d1 has a user name and a config entry, d2 is disabled by
     * the user, and d3 is another model.
     */
    private val kitchen = objects(
        """[{"id":"d1","name":"Litter-Robot 4","name_by_user":"Kitchen","model":"Litter Robot 4",
            "sw_version":"2026.10.0 (ESPHome 2026.9.1)","config_entries":["e1"]},
           {"id":"d2","name":"Old","model":"Litter Robot 4","disabled_by":"user"},
           {"id":"d3","name":"Feeder","model":"Feeder-Robot"}]""",
    )

    // An ESPHome entity of device d1 (or [device]), as the entity registry lists it.
    private fun entity(id: String, originalName: String? = null, name: String? = null, disabled: Boolean = false, device: String = "d1") =
        Json.parseToJsonElement(
            """{"entity_id":"$id","device_id":"$device","platform":"esphome","original_name":${originalName?.let { "\"$it\"" }},
                "name":${name?.let { "\"$it\"" }},"disabled_by":${if (disabled) "\"integration\"" else "null"}}""",
        ).jsonObject

    /**
     * Pairs an entity id with its state object so that mapOf can take the pair directly; every
     * state carries the same timestamp.
     */
    private fun state(id: String, value: String) =
        id to Json.parseToJsonElement("""{"entity_id":"$id","state":"$value","last_updated":"2026-05-01T12:00:00Z"}""").jsonObject

    @Test
    fun catSlotsComeFromTheCatNEntitiesOfEnabledLitterRobotsByTheirOriginalNames() {
        // The last entity comes from the template platform rather than esphome, and it produces no
        // slot 3.
        val devices = buildLitterRobotDevices(
            kitchen,
            listOf(
                entity("sensor.kitchen_cat_1_weight", "Cat 1 Weight", name = "Mochi Weight"),
                entity("sensor.kitchen_cat_1_visits", "Cat 1 Visits"),
                entity("number.kitchen_set_cat_1_weight", "Set Cat 1 Weight"),
                entity("button.kitchen_cat_1_tracker_reset", "Cat 1 Tracker Reset"),
                // Renamed by the user: the original name still tells its slot. Disabled, so it
                // gives the slot no weight sensor.
                entity("sensor.luna_weight", "Cat 2 Weight", disabled = true),
                entity("sensor.old_status", "Status", device = "d2"),
                entity("sensor.feeder_status", "Status", device = "d3"),
            ) + Json.parseToJsonElement("""{"entity_id":"sensor.kitchen_cat_3_weight","device_id":"d1","platform":"template"}""").jsonObject,
        )
        // Only d1 remains, because d2 is disabled and d3 is not a Litter-Robot model.
        assertEquals(listOf("d1"), devices.map { it.id })
        val robot = devices.single()
        // name_by_user wins over name, and the entry is the first of the config entries.
        assertEquals("Kitchen", robot.name)
        assertEquals("e1", robot.entry)
        // Slot 1 lists its four entities in registry order and takes the user's name of its weight
        // sensor. Slot 2 keeps its disabled entity in the list but has no weight sensor, no visits
        // sensor and no name.
        assertEquals(
            mapOf(
                1 to CatSlot(
                    "sensor.kitchen_cat_1_weight", "sensor.kitchen_cat_1_visits",
                    listOf("sensor.kitchen_cat_1_weight", "sensor.kitchen_cat_1_visits", "number.kitchen_set_cat_1_weight", "button.kitchen_cat_1_tracker_reset"),
                    "Mochi Weight",
                ),
                2 to CatSlot(null, null, listOf("sensor.luna_weight"), null),
            ),
            robot.catEntityMap,
        )
        // haFirmware keeps only the first word of sw_version and drops the part in parentheses.
        assertEquals("2026.10.0", buildRobotState(robot, emptyMap()).getValue("haFirmware").jsonPrimitive.content)
    }

    @Test
    fun knownEntitiesAreFoundByTheirNamesAndTheOlderNamesStandForTheNewer() {
        // These entities have no original name, so they are matched by the id after the device
        // prefix. sensor.litter has no such id and is matched by its original name instead.
        val robot = buildLitterRobotDevices(
            kitchen,
            listOf(
                entity("sensor.lr4_robot_status"),
                entity("number.lr4_cycle_delay"),
                entity("switch.lr4_panel_lockout"),
                entity("sensor.lr4_wifi_signal_2"),
                entity("sensor.litter", "Litter Level"),
                entity("select.lr4_night_light_brightness"),
                entity("switch.lr4_something_else"),
            ),
        ).single()
        // Each older key maps to the same entity as its newer key. The trailing _2 of the wifi id
        // is ignored, and switch.lr4_something_else matches no key, so it is left out.
        assertEquals(
            mapOf(
                "sensor.robot_status" to "sensor.lr4_robot_status",
                "sensor.status" to "sensor.lr4_robot_status",
                "number.cycle_delay" to "number.lr4_cycle_delay",
                "number.clean_cycle_delay" to "number.lr4_cycle_delay",
                "switch.panel_lockout" to "switch.lr4_panel_lockout",
                "switch.control_panel_lockout" to "switch.lr4_panel_lockout",
                "sensor.wifi_signal" to "sensor.lr4_wifi_signal_2",
                "sensor.litter_level" to "sensor.litter",
                "select.night_light_brightness" to "select.lr4_night_light_brightness",
            ),
            robot.entityMap,
        )
        val json = buildRobotState(
            robot,
            mapOf(
                state("sensor.lr4_robot_status", "Ready"), state("number.lr4_cycle_delay", "7.0"),
                state("switch.lr4_panel_lockout", "on"), state("sensor.litter", "55"),
                state("select.lr4_night_light_brightness", "Medium"),
            ),
        )
        // Worked through: the number state 7.0 becomes a wait of 7, the switch state on becomes
        // true, and a litter level of 55 becomes LOW.
        val shown = Robot(json)
        assertEquals("Ready", shown.status.first)
        assertEquals(7, shown.cleanCycleWaitTime)
        assertEquals("true", json.getValue("isKeypadLockout").jsonPrimitive.content)
        assertEquals("LOW", json.getValue("litterLevelState").jsonPrimitive.content)
        // The select's option as the level that the robot screen shows and setNightLightValue sends.
        assertEquals(50, json.getValue("nightLightBrightness").jsonPrimitive.content.toInt())
    }

    @Test
    fun disabledEntitiesAreHiddenAndACommandOnOneSaysHowToEnableIt() {
        val device = buildLitterRobotDevices(
            kitchen,
            listOf(
                entity("sensor.lr4_status"),
                entity("switch.lr4_night_light", disabled = true),
                entity("select.lr4_panel_brightness"),
                entity("number.lr4_clean_cycle_delay"),
            ),
        ).single()
        // hidden holds the key, not the device's own entity id.
        assertEquals(setOf("switch.night_light"), device.hidden)
        val robot = Robot(buildRobotState(device, mapOf(state("sensor.lr4_status", "Ready"))))
        assertEquals(listOf("switch.night_light"), getHiddenEntityIds(robot))
        assertFalse(hasEntity(robot, "switch.night_light"))
        assertTrue(hasEntity(robot, "select.panel_brightness"))

        // A hidden key gets a message that names the feature and says where to enable it. A key
        // with no entity at all gets a message saying the firmware lacks that control.
        assertEquals(
            "The night light entity is disabled in Home Assistant: enable it on the robot's device page",
            assertThrows(ActionException::class.java) { requireEntity(robot, "switch.night_light", "turn_on") }.message,
        )
        assertEquals(
            "This robot's firmware has no hopper control in Home Assistant",
            assertThrows(ActionException::class.java) { requireEntity(robot, "switch.hopper", "turn_on") }.message,
        )
        // The result is a triple of the domain taken from the key's prefix, the service, and data
        // with entity_id first and then each extra pair in order.
        val (domain, service, data) = requireEntity(robot, "select.panel_brightness", "select_option", "option" to "High")
        assertEquals("select/select_option", "$domain/$service")
        assertEquals("""{"entity_id":"select.lr4_panel_brightness","option":"High"}""", data.toString())
        // A numeric extra stays a JSON number.
        assertEquals("""{"entity_id":"number.lr4_clean_cycle_delay","value":7}""", requireEntity(robot, "number.clean_cycle_delay", "set_value", "value" to 7).third.toString())
    }

    @Test
    fun aCatsEntitiesAreNamedAfterItAndItsSlotsAreReadBack() {
        fun update(entityId: String, disabled: Boolean) = buildEntityUpdate(1, entityId, "Mochi", disabled)
        // The Cat 1 part of the name becomes the cat's name and the rest is kept: Set stays in
        // front, and a trailing _2 in the id does not reach the name.
        assertEquals("Set Mochi Weight", update("number.kitchen_set_cat_1_weight", false).getValue("name").jsonPrimitive.content)
        assertEquals("Mochi Weight", update("sensor.kitchen_cat_1_weight", false).getValue("name").jsonPrimitive.content)
        assertEquals("Mochi Tracker Reset", update("button.kitchen_cat_1_tracker_reset_2", false).getValue("name").jsonPrimitive.content)
        // A disabled entity is enabled with the rename; the others keep their state.
        val enabling = update("sensor.kitchen_cat_1_visits", true)
        assertEquals("Mochi Visits", enabling.getValue("name").jsonPrimitive.content)
        // For a disabled entity, disabled_by is sent as an explicit JSON null, which enables it;
        // otherwise the key is absent, so the registry keeps the entity's state.
        assertEquals(JsonNull, enabling["disabled_by"])
        assertNull(update("sensor.kitchen_cat_1_visits", false)["disabled_by"])
        assertEquals("config/entity_registry/update", enabling.getValue("type").jsonPrimitive.content)

        val pet = Pet(
            Json.parseToJsonElement(
                """{"petId":"ha-mochi","name":"Mochi","haSlots":[{"robot":"d1","slot":1,"entities":["sensor.kitchen_cat_1_weight","number.kitchen_set_cat_1_weight"]},
                    {"robot":"d2","slot":3,"entities":[]}]}""",
            ) as JsonObject,
        )
        // getSlots reads haSlots in order as robot, slot and entity list, and keeps an empty list
        // as it is.
        assertEquals(
            listOf(Triple("d1", 1, listOf("sensor.kitchen_cat_1_weight", "number.kitchen_set_cat_1_weight")), Triple("d2", 3, emptyList())),
            getSlots(pet),
        )
    }

    @Test
    fun weightsInKilogramsGramsAndOuncesBecomePounds() {
        // Worked numbers: 2 kg times about 2.2046 is 4.409 lb, 2000 g is 2 kg, and the unit
        // ignores case. 80 oz divided by 16 is 5 lb, while lb and a missing unit leave the value
        // unchanged.
        assertEquals(4.409, normalizeWeight(2.0, "kg"), 0.001)
        assertEquals(4.409, normalizeWeight(2000.0, "g"), 0.001)
        assertEquals(4.409, normalizeWeight(2.0, "KG"), 0.001)
        assertEquals(5.0, normalizeWeight(80.0, "oz"), 1e-9)
        assertEquals(5.0, normalizeWeight(5.0, "lb"), 1e-9)
        assertEquals(5.0, normalizeWeight(5.0, null), 1e-9)
    }
}
