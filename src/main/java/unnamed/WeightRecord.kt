package unnamed

import kotlinx.serialization.Serializable

// A cat's weight reading, in pounds, at a time (epoch millis). There is one reading per time.
@Serializable
data class WeightRecord(@JvmField val weight: Double, @JvmField val timestamp: Long) {
    val id: Long get() = timestamp
}
