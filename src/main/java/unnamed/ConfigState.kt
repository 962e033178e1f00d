package unnamed

import kotlinx.serialization.json.JsonObject

// Everything the screens show: robots and pets, weights keyed by pet id, activity keyed by robot
// serial, and the progress of the last refresh. The Java screens read it as DeviceStatus,
// HomeState or AppState, which it fills in.
data class ConfigState(
    @JvmField val robots: List<Robot> = emptyList(),
    @JvmField val pets: List<Pet> = emptyList(),
    @JvmField val weights: Map<String, List<WeightRecord>> = emptyMap(),
    @JvmField val activities: Map<String, List<ActivityItem>> = emptyMap(),
    @JvmField val loading: Boolean = false,
    @JvmField val syncing: Boolean = false,
    @JvmField val error: String? = null,
    @JvmField val notice: String = "",
    @JvmField val lastRefresh: Long = 0L,
    @JvmField val settings: Map<String, JsonObject> = emptyMap(),
) : DeviceStatus(robots, pets, activities, loading, lastRefresh) {
    // A fresh state that keeps only the local settings (sign-out, NavigationAction kind 7).
    constructor(settings: Map<String, JsonObject>) : this(settings = settings, robots = emptyList())

    override fun weightReadings(): Map<String, List<WeightRecord>> = weights
}
