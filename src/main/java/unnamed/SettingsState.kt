package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

// Settings kept on this phone only: per-robot settings, the shop region, robot notes, the time of
// each robot's last reset, scoop-count corrections, and the pet that each weight time is assigned to.
@Serializable
data class SettingsState(
    @JvmField val settings: Map<String, JsonObject> = emptyMap(),
    @JvmField val region: String = "",
    @JvmField val notes: Map<String, SettingsItem> = emptyMap(),
    @JvmField val timestamps: Map<String, Long> = emptyMap(),
    @JvmField val scoopCorrections: Map<String, Int> = emptyMap(),
    @JvmField val assignments: Map<Long, String> = emptyMap(),
)

// A robot's note: two texts that the note dialog edits.
@Serializable
data class SettingsItem(@JvmField val first: String, @JvmField val second: String) : ListState
