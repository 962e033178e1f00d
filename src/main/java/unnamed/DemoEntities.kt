package unnamed

/**
 * One entity of the demo Home Assistant: its registry facts, whether it is enabled, and every state
 * it has had, oldest first once DemoHomeAssistant has sorted them.
 */
class EntityInfo(
    @JvmField val entityId: String,
    @JvmField val originalName: String,
    @JvmField val unit: String?,
    // The name set in the registry; null shows the device name followed by the original name.
    @JvmField var friendlyName: String?,
) {
    @JvmField var pictureUrl: String? = null
    @JvmField var enabled: Boolean = true
    @JvmField val history: MutableList<TimedValue> = ArrayList()

    // The state recorded last.
    fun currentState(): String = history.last().value
}

/**
 * The entities of one demo robot that the weighings write to: status, last cat weight and clean
 * cycles, and for each cat slot its (weight sensor, visits sensor) pair, by slot number less one.
 */
class DeviceGroup(
    @JvmField val status: EntityInfo,
    @JvmField val lastCatWeight: EntityInfo,
    @JvmField val cleanCycles: EntityInfo,
    @JvmField val cats: ArrayList<LegendItem<EntityInfo, EntityInfo>>,
)
