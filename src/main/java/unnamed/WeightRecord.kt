package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

// A cat's weight reading, in pounds, at a time (epoch millis). There is one reading per time.
// The Java screens call it Timestamped, and read the weight also as value, the time as time.
@Serializable
data class Timestamped(@JvmField val weight: Double, @JvmField val timestamp: Long) {
    val id: Long get() = timestamp

    @Transient
    @JvmField
    val value: Double = weight

    @Transient
    @JvmField
    val time: Long = timestamp
}

typealias WeightRecord = Timestamped
