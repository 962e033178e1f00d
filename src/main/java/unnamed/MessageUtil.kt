@file:JvmName("MessageUtil")

package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

// Readers for fields of the cloud and Home Assistant JSON. A missing field, a JSON null or a value
// of another kind reads as null (false for booleans).

fun JsonObject.getString(key: String): String? = (this[key] as? JsonPrimitive)?.takeUnless { it.content == "null" && !it.isString }?.content

// getString as the robot's history reads a stored value.
fun JsonObject.readString(key: String): String? = getString(key)

fun JsonObject.getObject(key: String): JsonObject? = this[key] as? JsonObject

fun JsonObject.getInt(key: String): Int? = getString(key)?.let { it.toIntOrNull() ?: it.toDoubleOrNull()?.toInt() }

fun JsonObject.getDouble(key: String): Double? = getString(key)?.toDoubleOrNull()

fun JsonObject.getBoolean(key: String): Boolean = getString(key).toBoolean()

// The objects of an array field; other elements are skipped.
fun JsonObject.getArray(key: String): List<JsonObject> = (this[key] as? JsonArray)?.filterIsInstance<JsonObject>() ?: emptyList()

fun JsonObject.getStringList(key: String): List<String> =
    (this[key] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.takeIf { p -> p.isString }?.content } ?: emptyList()

// The same readers on a sleep schedule (Java's FunctionDispatcher kind 26).
fun ScheduleJson.child(key: String): ScheduleJson? = json.getObject(key)?.let(::ScheduleJson)

fun ScheduleJson.getBoolean(key: String): Boolean = json.getBoolean(key)

fun ScheduleJson.getInt(key: String): Int? = json.getInt(key)
