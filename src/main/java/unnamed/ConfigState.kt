package unnamed

import kotlinx.serialization.json.JsonObject

// Everything the screens show: robots and pets, weights keyed by pet id, activity keyed by robot
// serial, and the progress of the last refresh. The Java screens read it as DeviceStatus,
// HomeState or AppState, which it fills in. Weights are kept as the robots reported them; this
// phone's assignments of weight readings to pets (SettingsState.assignments, which it carries along)
// apply to the weights the screens read (weightReadings).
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
    @JvmField val assignments: Map<Long, String> = emptyMap(),
) : DeviceStatus(robots, pets, activities, loading, lastRefresh) {
    // A fresh state that keeps only the local settings (sign-out, NavigationAction kind 7).
    constructor(settings: Map<String, JsonObject>) :
        this(settings = settings, robots = emptyList(), assignments = AppSettings.localSettings.value.assignments)

    private val assignedWeights: Map<String, List<WeightRecord>> by lazy { assignWeights(weights, activities, assignments) }

    // The weights by pet with each assigned reading moved to its pet, or to none.
    override fun weightReadings(): Map<String, List<WeightRecord>> = assignedWeights
}

// Each reading at an assigned time leaves the pet it was reported for and joins the assigned pet
// (none for ""). A time with no reading takes its weight from the robots' catWeight event there.
private fun assignWeights(
    weights: Map<String, List<WeightRecord>>,
    activities: Map<String, List<ActivityItem>>,
    assignments: Map<Long, String>,
): Map<String, List<WeightRecord>> {
    if (assignments.isEmpty()) return weights
    val reported = weights.values.flatten().associateBy { it.timestamp }
    val events = activities.values.flatten().filter { it.value == "catWeight" }.associateBy { it.timestamp }
    val result = weights.mapValuesTo(LinkedHashMap()) { (_, readings) -> readings.filter { it.timestamp !in assignments } }
    for ((time, petId) in assignments) {
        if (petId.isEmpty()) continue
        val reading = reported[time] ?: events[time]?.actionValue?.toDoubleOrNull()?.let { WeightRecord(it, time) } ?: continue
        result[petId] = ((result[petId] ?: emptyList()) + reading).sortedBy { it.timestamp }
    }
    return result
}
