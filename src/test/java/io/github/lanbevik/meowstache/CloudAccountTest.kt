/*
 * Robolectric tests that sign in to the cloud account through the app's own functions against a
 * local test server, then check the loaded robots, pets and activity, token renewal and robot
 * commands. Before anything else, each test restarts the host and points the account's sign-in and
 * API addresses at the server, and it closes the server afterwards. cloudLogin and renameRobot
 * return null on success and a message on failure.
 */
package io.github.lanbevik.meowstache

import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppSettings
import unnamed.AuthException
import unnamed.WhiskerCloudStandIn
import unnamed.nowMillis

// The Whisker cloud account through the app's own code, against the sign-in and API stand-ins.
@RunWith(RobolectricTestRunner::class)
class CloudAccountTest {
    /**
     * JUnit makes a new instance for each test, so each test gets a fresh server.
     */
    private val cloud = WhiskerCloudStandIn()

    @Before
    fun start() {
        Host.restart()
        Host.settle(Duration.ZERO)
        // Both addresses point at the same server, which answers sign-in and API calls alike.
        Host.store("account", "authUrl", cloud.url)
        Host.store("account", "apiUrl", cloud.url)
    }

    @After
    fun stop() = cloud.close()

    private fun robotNames() = AppSettings.state.value.robots.map { it.name }

    @Test
    fun loginLoadsTheRobotsPetsAndActivityAndARenameLastsAcrossARestart() {
        assertNull(cloudLogin(cloud.email, cloud.password))
        val state = AppSettings.state.value
        assertEquals(listOf("Upstairs", "Basement"), robotNames())
        assertEquals(listOf("Mochi", "Luna"), state.pets.map { it.name })
        // Every pet has at least one weight. In the next check, 40 × 86,400,000 ms is 40 days, so
        // an older entry can only come from a page before the latest 30-day one.
        assertTrue(state.pets.all { state.weights[it.petId].orEmpty().isNotEmpty() })
        // Each robot's activity since its setup 45 days ago came in 30-day pages.
        assertTrue(state.robots.all { robot -> state.activities[robot.serial].orEmpty().any { it.ts < nowMillis() - 40 * 86_400_000L } })
        assertFalse(state.loading)
        assertEquals(cloud.email, AppSettings.accountLabel())

        // A successful rename changes the names in the state at once.
        assertNull(renameRobot(state.robots[0], "Kitchen"))
        assertEquals(listOf("Kitchen", "Basement"), robotNames())
        // A new process has only the refresh token, and signs in with it.
        Host.restart()
        Host.settle(Duration.ZERO)
        // After the restart the renamed robot is still listed, so the rename did not live only in
        // memory.
        assertEquals(listOf("Kitchen", "Basement"), robotNames())
    }

    @Test
    fun aWrongPasswordOrAnEmptyFieldGivesTheAppsErrorAndKeepsNobodyLoggedIn() {
        assertEquals("Incorrect username or password.", cloudLogin(cloud.email, "whiskers-4"))
        assertEquals("Enter your email and password", cloudLogin(cloud.email, ""))
        // An email of one space counts as empty.
        assertEquals("Enter your email and password", cloudLogin(" ", cloud.password))
        assertFalse(AppSettings.hasCredentials())
        // A failed sign-in loads no robots.
        assertTrue(robotNames().isEmpty())
    }

    @Test
    fun anExpiredIdTokenIsRenewedAndARefusedRefreshTokenIsForgotten() {
        assertNull(cloudLogin(cloud.email, cloud.password))
        // With the ID token expired, the rename still succeeds with no error, so the token was
        // renewed on the way.
        cloud.expireIdTokens()
        assertNull(renameRobot(AppSettings.state.value.robots[1], "Cellar"))
        assertNull(AppSettings.state.value.error)
        assertEquals(listOf("Upstairs", "Cellar"), robotNames())

        cloud.expireIdTokens()
        cloud.revokeRefreshTokens()
        // When the refresh token is refused too, refresh throws AuthException carrying the
        // server's message, and the credentials are dropped.
        val refused = assertThrows(AuthException::class.java) { onMain { AppSettings.refresh(false) } }
        assertEquals("Refresh Token has been revoked", refused.message)
        assertFalse(AppSettings.hasCredentials())
    }

    @Test
    fun firmwareHopperAndCommandsGoThroughTheApi() {
        assertNull(cloudLogin(cloud.email, cloud.password))
        val basement = AppSettings.state.value.robots[1]
        // The status is the three firmware versions, a newline and the update state; after
        // updateFirmware it reads "Up to date".
        assertEquals("ESP 1.1.84 / PIC 10500.3072.2.93 / TOF 5.0.2.1\nUpdate available", onMain { AppSettings.firmwareStatus(basement) })
        assertTrue(onMain { AppSettings.updateFirmware(basement) }.getOrThrow())
        assertEquals("ESP 1.1.84 / PIC 10500.3072.2.93 / TOF 5.0.2.1\nUp to date", onMain { AppSettings.firmwareStatus(basement) })

        assertTrue(onMain { AppSettings.setHopperRemoved(basement, false) }.isSuccess)
        assertTrue(onMain { AppSettings.sendCommand(basement, "keyPadLockOutOn", null) }.isSuccess)
        assertTrue(onMain { AppSettings.sendCommand(basement, "cleanCycle", null) }.isSuccess)
        // The robot is read again because basement holds the state from before the commands.
        val robot = AppSettings.state.value.robots[1]
        assertEquals("ENABLED", robot.hopperStatus)
        assertEquals("Cycling", robot.status.first)
        assertTrue(robot.raw["isKeypadLockout"].toString() == "true")
        // A second cleanCycle while the robot is cycling fails, and the Result carries the error
        // instead of throwing it.
        assertEquals("Error: the robot is already cycling", onMain { AppSettings.sendCommand(robot, "cleanCycle", null) }.exceptionOrNull()?.message)
    }
}
