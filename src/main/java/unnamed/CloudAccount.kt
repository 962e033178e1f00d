/*
 * Fills the shared AppSettings.state from the GraphQL API. loadAccount starts two concurrent
 * coroutines in the caller's scope: one replaces the robot list, and the other replaces the pets
 * and merges their weight histories. downloadHistory starts one coroutine per robot to merge that
 * robot's activity. Every write goes through MutableStateFlow.update on a copy of the latest
 * state, so coroutines that change different fields keep each other's results.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

private const val API_URL = "https://lr4.iothings.site/graphql"

// The robot fields that the screens read.
private const val ROBOT_FIELDS = """serial name unitPowerStatus isOnline robotStatus robotCycleState displayCode
    isDFIFull litterLevelState hopperStatus isHopperRemoved cleanCycleWaitTime isKeypadLockout nightLightMode
    nightLightBrightness panelBrightnessHigh scoopsSavedCount wifiRssi setupDateTime espFirmware
    picFirmwareVersion laserBoardFirmwareVersion
    weekdaySleepModeEnabled { Sunday { isEnabled sleepTime wakeTime } Monday { isEnabled sleepTime wakeTime }
    Tuesday { isEnabled sleepTime wakeTime } Wednesday { isEnabled sleepTime wakeTime }
    Thursday { isEnabled sleepTime wakeTime } Friday { isEnabled sleepTime wakeTime }
    Saturday { isEnabled sleepTime wakeTime } }"""

// Loads the account's robots and pets, with each pet's weight history, into AppSettings.state.
fun CoroutineScope.loadAccount(owner: String) {
    launch {
        // The escaped dollar signs reach the server as the GraphQL variable, while ROBOT_FIELDS is
        // spliced into the selection set.
        val response = AppSettings.getApi().graphql(
            API_URL,
            "query GetLR4(\$userId: String!) { getLitterRobot4ByUser(userId: \$userId) { $ROBOT_FIELDS } }",
            mapOf("userId" to owner)
        )
        val robots = response.getArray("getLitterRobot4ByUser").map { Robot(it) }
        AppSettings.state.update { it.copy(robots = robots) }
    }
    launch {
        val response = AppSettings.getApi().graphql(
            API_URL,
            "query GetPetsByUser(\$userId: String!) { getPetsByUser(userId: \$userId) { petId name type gender weight " +
                "lastWeightReading birthday breeds diet environmentType s3ImageURL weightHistory { weight timestamp } } }",
            mapOf("userId" to owner)
        )
        val pets = response.getArray("getPetsByUser")
        // Readings that lack a parseable timestamp or a weight are dropped. When petIds repeat,
        // the last pet's list wins.
        val weights = pets.associate { pet ->
            (pet.getString("petId") ?: "") to pet.getArray("weightHistory").mapNotNull { reading ->
                val time = reading.getString("timestamp")?.let { parseTimestamp(it) } ?: return@mapNotNull null
                WeightRecord(reading.getDouble("weight") ?: return@mapNotNull null, time)
            }
        }
        // Keys from both the old state and this response are kept, so a pet absent from the reply
        // keeps its stored history, merged with an empty list.
        AppSettings.state.update { s ->
            s.copy(
                pets = pets.map { Pet(it) },
                weights = (s.weights.keys + weights.keys).associateWith { AppSettings.mergeWeights(s.weights[it], weights[it] ?: emptyList()) }
            )
        }
    }
}

// Reads each robot's whole cloud activity, all robots at once, into AppSettings.state.
fun CoroutineScope.downloadHistory(current: ConfigState) {
    // With no robots, nothing is launched.
    for (robot in current.robots) {
        launch {
            val fetched = AppSettings.fetchActivity(robot, null)
            // Stored and fetched activities are joined, with equal entries dropped by distinct,
            // and then sorted oldest first. A repeated download therefore adds no duplicates.
            AppSettings.state.update { s ->
                val merged = ((s.activities[robot.serial] ?: emptyList()) + fetched).distinct().sortedBy { it.timestamp }
                s.copy(activities = s.activities + (robot.serial to merged))
            }
        }
    }
}
