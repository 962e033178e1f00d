package unnamed

import kotlin.reflect.KClass
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.capturedKClass

object Descriptors {
    // The class a contextual or polymorphic descriptor was made for; null for others.
    @OptIn(ExperimentalSerializationApi::class)
    @JvmStatic
    fun capturedClass(descriptor: SerialDescriptor): KClass<*>? = descriptor.capturedKClass
}
