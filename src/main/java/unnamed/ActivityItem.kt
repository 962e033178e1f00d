/*
 * Gives a robot's activity entry (Act) a hand-written serialized form and the file it is saved in.
 * ActSerializer always writes ts and value, and writes each of the three optional strings only
 * when it is non-null. On reading, fields may come in any order: each one read sets its index bit
 * in a mask, and the mask and values then go to Act's constructor. The file-level UseSerializers
 * applies this serializer wherever Act appears, as in HistoryFile's activities map.
 */
@file:UseSerializers(ActSerializer::class)

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

// Kotlin code calls a robot's activity entry (Act) ActivityItem, and its time `timestamp`.
typealias ActivityItem = Act

val Act.timestamp: Long get() = ts

// Act is stored as {"ts","value","actionValue","valueString","stateString"}; the first two are required.
object ActSerializer : KSerializer<Act> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("Act") {
        element<Long>("ts")
        element<String>("value")
        element<String?>("actionValue", isOptional = true)
        element<String?>("valueString", isOptional = true)
        element<String?>("stateString", isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: Act) = encoder.encodeStructure(descriptor) {
        encodeLongElement(descriptor, 0, value.ts)
        encodeStringElement(descriptor, 1, value.value)
        // A null string is left out of the output entirely rather than written as null.
        if (value.actionValue != null) encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.actionValue)
        if (value.valueString != null) encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.valueString)
        if (value.stateString != null) encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.stateString)
    }

    override fun deserialize(decoder: Decoder): Act = decoder.decodeStructure(descriptor) {
        var mask = 0
        var ts = 0L
        var value: String? = null
        // Slots 0 to 2 hold the strings of indices 2 to 4, so strings[index - 2] lines them up;
        // any string that is absent stays null.
        val strings = arrayOfNulls<String>(3)
        while (true) {
            val index = decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> ts = decodeLongElement(descriptor, 0)
                1 -> value = decodeStringElement(descriptor, 1)
                else -> strings[index - 2] = decodeNullableSerializableElement(descriptor, index, String.serializer(), null)
            }
            // Bit n records that element n was read: an entry with only ts and value gives 1 or 2,
            // that is 3.
            mask = mask or (1 shl index)
        }
        // If "value" never appears, it stays null and bit 1 stays clear in the mask passed along.
        Act(mask, ts, value, strings[0], strings[1], strings[2])
    }
}

class ActCompanion {
    fun serializer(): KSerializer<Act> = ActSerializer
}

// The history file of one mode: weights keyed by pet id, activity keyed by robot serial.
@Serializable
data class HistoryFile(
    val weights: Map<String, List<WeightRecord>> = emptyMap(),
    val activities: Map<String, List<ActivityItem>> = emptyMap(),
)
