/*
 * Exercises Home Assistant mode against a HomeAssistantStandIn server that accepts a single token.
 * haConnect returns null on success and the error text otherwise. Results are read from
 * AppSettings.state, from the raw preference stores, and across Host.restart, which forgets memory
 * but keeps stored settings. The tests cover connecting, a refused token, commands that change the
 * server's state, the diagnostics export, and moving from the demo to a real connection.
 */
package io.github.lanbevik.meowstache

import java.time.Duration
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppSettings
import unnamed.HomeAssistantStandIn

// Home Assistant mode through the app's own code, against the Home Assistant stand-in.
@RunWith(RobolectricTestRunner::class)
class HomeAssistantTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server, which stop
     * closes.
     */
    private val server = HomeAssistantStandIn("right-token")

    @Before
    fun start() {
        // Each test starts from a fresh process state; settle with zero time only runs work that
        // is already due, until everything goes quiet.
        Host.restart()
        Host.settle(Duration.ZERO)
    }

    @After
    fun stop() = server.close()

    /**
     * Reads the raw stored string without decrypting it; the result is null when the key was never
     * written.
     */
    private fun stored(store: String, key: String): String? =
        RuntimeEnvironment.getApplication().getSharedPreferences(store, 0).getString(key, null)

    private fun robotNames() = AppSettings.state.value.robots.map { it.name }

    @Test
    fun connectStoresTheAddressAndTheEncryptedTokenAndShowsTheRobotsAndPets() {
        // As typed: a trailing slash on the address, a line break pasted with the token.
        assertNull(haConnect(server.url + "/", "right-token\n"))
        assertTrue(AppSettings.isLocalMode())
        // The stored address has lost the trailing slash as typed, and the stored token is
        // encrypted yet decrypts without the pasted line break.
        assertEquals(server.url, stored("settings", "haUrl"))
        val storedToken = stored("secrets", "haToken")!!
        assertFalse(storedToken.contains("right-token"))
        assertEquals("right-token", AppSettings.secrets.getDecrypted("haToken"))

        val state = AppSettings.state.value
        assertEquals(listOf("Robbie", "Bobbie"), robotNames())
        assertEquals(listOf("Mochi", "Luna"), state.pets.map { it.name })
        // Every pet, not just one, must have a non-empty weight list.
        assertTrue(state.pets.all { state.weights[it.petId].orEmpty().isNotEmpty() })
        assertTrue(state.activities[state.robots[0].serial].orEmpty().any { it.value == "catWeight" })
        assertNull(state.error)
        assertEquals(server.url, AppSettings.accountLabel())

        // A new process reads the stored address and token.
        Host.restart()
        Host.settle(Duration.ZERO)
        assertEquals(listOf("Robbie", "Bobbie"), robotNames())
    }

    @Test
    fun aWrongTokenGivesTheAppsErrorAndStoresNothing() {
        // The message joins the app's own prefix to the reason the server gave, and a failed
        // connect writes neither setting.
        assertEquals("Home Assistant refused the access token: Invalid access token", haConnect(server.url, "wrong-token"))
        assertNull(stored("settings", "haUrl"))
        assertNull(stored("secrets", "haToken"))
        assertFalse(AppSettings.hasCredentials())
        assertTrue(robotNames().isEmpty())
    }

    @Test
    fun aCommandAndASwitchChangeTheServersStateAsTheNextRefreshShows() {
        assertNull(haConnect(server.url, "right-token"))
        val bobbie = AppSettings.state.value.robots[1]
        assertEquals("Ready", bobbie.status.first)
        // The raw value's text becomes true only for "true", so a missing key also reads as false.
        assertFalse(bobbie.raw["isKeypadLockout"].toString().toBoolean())

        assertTrue(onMain { AppSettings.sendCommand(bobbie, "cleanCycle", null) }.isSuccess)
        assertTrue(onMain { AppSettings.sendCommand(bobbie, "keyPadLockOutOn", null) }.isSuccess)
        // The state is read right after the two commands with no settle, so their effect must
        // already be in it.
        val after = AppSettings.state.value.robots[1]
        assertEquals("Cycling", after.status.first)
        assertTrue(after.raw["isKeypadLockout"].toString().toBoolean())
        // The other robot is left alone.
        assertEquals("Ready", AppSettings.state.value.robots[0].status.first)
    }

    @Test
    fun theDiagnosticsExportHoldsTheRobotsEntitiesAndTheirMapping() {
        assertNull(haConnect(server.url, "right-token"))
        assertTrue(AppSettings.diagnosticsAvailable())
        val diagnostics = Json.parseToJsonElement(onMain { AppSettings.diagnostics() }).jsonObject
        assertEquals("home-assistant-diagnostics", diagnostics["kind"]!!.jsonPrimitive.content)
        assertEquals("1.0", diagnostics["appVersion"]!!.jsonPrimitive.content)
        assertEquals("2026.1.0", diagnostics["haVersion"]!!.jsonPrimitive.content)
        // Both robots appear in the device list and in the mapping, in the same order as in the
        // state.
        assertEquals(2, (diagnostics["devices"] as JsonArray).size)
        val mapped = diagnostics["mapped"] as JsonArray
        assertEquals(listOf("Robbie", "Bobbie"), mapped.map { it.jsonObject["robot"]!!.jsonPrimitive.content })
        assertNotEquals(0, (diagnostics["states"] as JsonArray).size)
    }

    @Test
    fun theDemoTriedFirstLeavesNoHistoryForTheHomeAssistantConnectedAfterIt() {
        AppSettings.setMode(true)
        AppSettings.enableDemo()
        Host.settle(Duration.ZERO)
        assertEquals(listOf("Robbie", "Bobbie"), robotNames())
        assertFalse(AppSettings.diagnosticsAvailable())
        // Before connecting, no history file exists; after connecting it holds catWeight activity
        // and the demo is off.
        assertTrue("the demo kept its history", AppSettings.files.read("history-local.json") == null)

        assertNull(haConnect(server.url, "right-token"))
        assertFalse(AppSettings.isDemo())
        assertTrue(AppSettings.files.read("history-local.json")!!.contains("catWeight"))
    }
}
