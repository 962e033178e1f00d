package unnamed

import kotlinx.datetime.Instant
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

// The Home Assistant backend's model types and JSON helpers.

// AppSettings calls the Home Assistant service HaConnection and the demo server DemoEndpoint.
typealias HaConnection = LitterRobotService
typealias DemoEndpoint = DemoHomeAssistant

// The Kotlin code reads a robot under the name of Robot's base Preferences; robot.raw is its JSON.
val Preferences.raw: JsonObject get() = json

/** One state of an entity's history: the time it began (epoch millis) and the state text. */
data class TimedValue(@JvmField val ts: Long, @JvmField val value: String)

typealias HistoryPoint = TimedValue

val TimedValue.timestamp: Long get() = ts
val TimedValue.time: Long get() = ts
val TimedValue.state: String get() = value

/**
 * The entities of one cat slot ("Cat N") of a robot's cat tracker: the weight and visit-counter
 * sensors (only when enabled), every entity of the slot, and the cat's name from the registry.
 */
data class CatSlot(
    val weightEntity: String?,
    val visitsEntity: String?,
    val entities: List<String>,
    val name: String?,
)

/**
 * A Litter-Robot device found in Home Assistant's registries. [entityMap] maps each known entity
 * key ("sensor.status") to the entity id on this robot; [catEntityMap] holds the cat slots by
 * number; [hidden] lists the known keys whose entity is disabled, and [disabled] every disabled
 * entity id.
 */
data class LitterRobotDevice(
    val id: String,
    val name: String,
    val model: String,
    val firmware: String?,
    val entry: String?,
    val entityMap: Map<String, String>,
    val catEntityMap: Map<Int, CatSlot>,
    val hidden: Set<String>,
    val disabled: Set<String>,
)

// LitterRobotService's names for the same device.
typealias RobotState = LitterRobotDevice

val LitterRobotDevice.roles: Map<String, String> get() = entityMap
val LitterRobotDevice.slots: Map<Int, CatSlot> get() = catEntityMap
val LitterRobotDevice.configEntryId: String? get() = entry
val LitterRobotDevice.reloadEntityIds: Set<String> get() = disabled

/** A pet found in one slot of one robot, with the id of the pet it belongs to. */
data class PetSlot(val robot: LitterRobotDevice, val slot: Int, val info: CatSlot, val petId: String)

/** What one fetch from Home Assistant gives: robots, pets, weights by pet id and activity by robot serial. */
data class LitterRobotData(
    val robots: List<Robot>,
    val pets: List<Pet>,
    val weights: Map<String, List<WeightRecord>>,
    val activities: Map<String, List<ActivityItem>>,
)

// A weighing: weight in pounds and the time it was taken.
typealias WeightReading = WeightRecord

// LitterRobotService builds robot activity entries as Timestamped(time, type[, value]).

fun Timestamped(timestamp: Long, activityType: String, value: String? = null): ActivityItem =
    ActivityItem(timestamp, activityType, value, null, null)

val ActivityItem.activityType: String get() = value

/** A clip of the media folder: the time in its file name (epoch millis) and its media-source id. */
data class TimedMediaId(val timestamp: Long, val mediaId: String)

typealias Clip = TimedMediaId

/** Home Assistant (or the demo) refused or failed a request; the message says why. */
class ApiException(message: String) : Exception(message)

typealias ServiceException = ApiException

// A robot command that this robot can't carry out; the message is shown to the user.
typealias RobotCommandException = ActionException

// Parses the JSON that Home Assistant sends.
val jsonParser: Json get() = json

// Field readers under LitterRobotService's names.
fun JsonObject.stringValue(key: String): String? = getString(key)

fun JsonObject.doubleValue(key: String): Double? = getDouble(key)

/** The text of a JSON string or number; null for JSON null, objects and arrays. */
fun JsonElement.asStringOrNull(): String? = (this as? JsonPrimitive)?.contentOrNull

fun instantFromMillis(millis: Long): Instant = Instant.fromEpochMilliseconds(millis)

// Cats are merged across robots by name, so the pet id comes from the name: "Mochi" gives "ha-mochi".
fun petIdFor(catName: String): String = catName.toHaUniqueId()
