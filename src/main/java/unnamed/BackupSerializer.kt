/*
 * Turns a Backup into its six JSON fields and back by hand, instead of through a generated
 * serializer. The weights and acts fields borrow Backup's own child serializers, so the map shapes
 * stay in one place. serialize always writes all six fields. deserialize reads whatever fields
 * arrive, in any order, and records which ones it saw in a bitmask. That mask goes to Backup's
 * constructor together with the values.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * serializer() gives the shared BackupSerializer object, so every caller decodes and encodes
 * backups the same way.
 */
class BackupCompanion {
    fun serializer(): KSerializer<Backup> = BackupSerializer
}

// A backup is {"app","version","owner","weights","acts","local"}; absent fields take Backup's defaults.
@Suppress("UNCHECKED_CAST")
object BackupSerializer : KSerializer<Backup> {
    /**
     * These are getters, not stored fields, so each use reads entries 3 and 4 of Backup's child
     * serializer list again; those entries line up with element indexes 3 and 4 below.
     */
    private val weightsSerializer get() = Backup.`$childSerializers`[3].value as KSerializer<Map<*, *>>
    private val actsSerializer get() = Backup.`$childSerializers`[4].value as KSerializer<Map<*, *>>

    /**
     * The descriptor is lazy because it needs the child serializers' descriptors. Elements must
     * stay in this order, since serialize and deserialize address them by index 0 to 5.
     */
    override val descriptor: SerialDescriptor by lazy {
        buildClassSerialDescriptor("Backup") {
            element<String?>("app", isOptional = true)
            element<Int>("version", isOptional = true)
            element<String?>("owner", isOptional = true)
            element("weights", weightsSerializer.descriptor, isOptional = true)
            element("acts", actsSerializer.descriptor, isOptional = true)
            element("local", SettingsState.serializer().descriptor, isOptional = true)
        }
    }

    /**
     * Nullable app and owner are still written, so a null shows up as an explicit null rather than
     * as a missing field.
     */
    override fun serialize(encoder: Encoder, value: Backup) = encoder.encodeStructure(descriptor) {
        encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.app)
        encodeIntElement(descriptor, 1, value.version)
        encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.owner)
        encodeSerializableElement(descriptor, 3, weightsSerializer, value.weights)
        encodeSerializableElement(descriptor, 4, actsSerializer, value.acts)
        encodeSerializableElement(descriptor, 5, SettingsState.serializer(), value.local)
    }

    override fun deserialize(decoder: Decoder): Backup = decoder.decodeStructure(descriptor) {
        var mask = 0
        var app: String? = null
        // If "version" is absent this 1 is passed, but bit 1 of the mask stays clear.
        var version = 1
        var owner: String? = null
        var weights: Map<*, *>? = null
        var acts: Map<*, *>? = null
        var local: SettingsState? = null
        while (true) {
            val index = decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> app = decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
                1 -> version = decodeIntElement(descriptor, 1)
                2 -> owner = decodeNullableSerializableElement(descriptor, 2, String.serializer(), null)
                3 -> weights = decodeSerializableElement(descriptor, 3, weightsSerializer)
                4 -> acts = decodeSerializableElement(descriptor, 4, actsSerializer)
                5 -> local = decodeSerializableElement(descriptor, 5, SettingsState.serializer())
            }
            // Bit i is set once element i has been read. For example, input with only "version"
            // and "owner" gives 0b110, which is 6.
            mask = mask or (1 shl index)
        }
        Backup(mask, app, version, owner, weights, acts, local)
    }
}
