/*
 * Checks which alert titles computeAlerts gives for one fixed state as the AlertState switches
 * change: a single online robot reporting litterLevelState LOW, with a DFIFullFlagOn activity an
 * hour before now. The titles are compared as ordered lists.
 */
package unnamed

import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import org.junit.Assert.assertEquals
import org.junit.Test

class AlertRulesTest {
    /**
     * A fixed now keeps that activity exactly 3,600,000 ms (one hour) old, whatever the machine's
     * clock reads.
     */
    private val now = 1_800_000_000_000L
    private val robot = Robot(buildJsonObject {
        put("serial", JsonPrimitive("R1"))
        put("name", JsonPrimitive("Robbie"))
        put("isOnline", JsonPrimitive(true))
        put("litterLevelState", JsonPrimitive("LOW"))
    })
    private val state = ConfigState(
        robots = listOf(robot),
        activities = mapOf("R1" to listOf(Act(now - 3_600_000L, "DFIFullFlagOn", null, null, null))),
    )

    private fun titles(settings: AlertState) = computeAlerts(state, settings, now).map { it.title }

    @Test
    fun aRobotStateGivesTheAlertsThatAreTurnedOn() {
        assertEquals(listOf("Waste drawer full", "Low litter"), titles(AlertState()))
        assertEquals(listOf("Low litter"), titles(AlertState(robotFlags = RobotFlags(drawerFull = false))))
        // The robot-usage switch turns off every usage alert beneath it.
        assertEquals(emptyList<String>(), titles(AlertState(robotFlags = RobotFlags(robotUsage = false))))
    }
}
