package unnamed

import kotlinx.datetime.Instant
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor

object Conversions {
    // ImageBitmap.asAndroidBitmap(): the Android bitmap under a Compose image.
    @JvmStatic
    fun toBitmap(image: BitmapImage): android.graphics.Bitmap = image.bitmap

    @JvmStatic
    fun instantOfEpochMillis(millis: Long): Instant = Instant.fromEpochMilliseconds(millis)

    // The error for a map whose key type can't be a JSON object key (kotlinx.serialization's
    // InvalidKeyKindException, whose class is internal).
    @JvmStatic
    fun invalidKeyKind(keyDescriptor: SerialDescriptor): SerializationException =
        SerializationException(
            "Value of type '" + keyDescriptor.serialName + "' can't be used in JSON as a key in the map. " +
                "It should have either primitive or enum kind, but its kind is '" + keyDescriptor.kind + "'.\n" +
                "Use 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to " +
                "[key1, value1, key2, value2,...] arrays.",
        )

    // Compares two values of which either may be null; null sorts first.
    @JvmStatic
    fun compareValues(a: Comparable<*>?, b: Comparable<*>?): Int = kotlin.comparisons.compareValues(a, b)
}
