package io.github.lanbevik.meowstache

import android.app.Activity
import android.content.Intent
import android.net.Uri
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.AppSettings
import unnamed.SettingsItem
import unnamed.WhiskerCloudStandIn

// Account's "Back up history" and "Restore history" for a Whisker account: a file the user saves and picks again.
@RunWith(RobolectricTestRunner::class)
class BackupTest : ScreenTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    // The user's document: clearing the app's data below leaves it.
    private val file get() = File(app.cacheDir, "meowstache-backup.json")
    private var cloud = WhiskerCloudStandIn()

    @Before
    override fun start() {
        super.start()
        signIn()
    }

    @After
    override fun end() {
        super.end()
        cloud.close()
    }

    private fun signIn() {
        Host.store("account", "authUrl", cloud.url)
        Host.store("account", "apiUrl", cloud.url)
        Host.store("settings", "intro", "true")
        assertNull(cloudLogin(cloud.email, cloud.password))
        Ui.launch("")
        tap("Account")
    }

    // Taps the row and picks the file in the document picker that it opens; returns the toast.
    private fun pick(row: String): String? {
        Ui.scroll(row)
        Ui.tap(row)
        Host.settle(Duration.ofSeconds(1))
        val activity = shadowOf(Ui.activity())
        val request = activity.nextStartedActivityForResult
        activity.receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        Host.settle(Duration.ofSeconds(2))
        return ShadowToast.getTextOfLatestToast()
    }

    // Each weight and activity, by its pet or robot and its time.
    private fun history(): Set<Pair<String, Long>> = AppSettings.state.value.let { s ->
        (s.weights.flatMap { (k, v) -> v.map { k to it.timestamp } } + s.activities.flatMap { (k, v) -> v.map { k to it.timestamp } }).toSet()
    }

    @Test
    fun aBackupPickedAfterClearingTheDataBringsBackTheHistoryAndSettings() {
        val serial = AppSettings.state.value.robots[0].serial
        AppSettings.updateLocal { it.copy(notes = mapOf(serial to SettingsItem("Scoop", "Sundays"))) }
        val exported = history()
        val settings = AppSettings.localSettings.value
        assertEquals("Saved", pick("Back up history"))
        assertTrue(file.readText().contains("Sundays"))

        // The app's data is cleared; signed in again, the account's server has moved on since.
        Ui.close()
        for (store in listOf("account", "settings", "secrets")) app.getSharedPreferences(store, 0).edit().clear().commit()
        app.filesDir.listFiles()?.forEach { it.deleteRecursively() }
        cloud.close()
        cloud = WhiskerCloudStandIn()
        Host.restart()
        signIn()
        assertFalse(history().containsAll(exported))
        assertTrue(AppSettings.localSettings.value.notes.isEmpty())

        val restored = pick("Restore history")
        assertTrue(restored, restored!!.startsWith("Restored: "))
        assertTrue(history().containsAll(exported))
        assertEquals(settings, AppSettings.localSettings.value)
    }

    @Test
    fun aFileThatIsNoBackupOrNotForThisAppOrAccountGivesItsMessage() {
        file.writeText("""{"app":"other"}""")
        assertEquals("Not a Meowstache backup", pick("Restore history"))
        file.writeText("""{"app":"meowstache","version":2}""")
        assertEquals("This backup was made by a newer Meowstache: update the app to restore it", pick("Restore history"))
        file.writeText("""{"app":"meowstache","owner":"someone else"}""")
        assertEquals("This backup belongs to a different account", pick("Restore history"))
        // A backup without the app's name is taken as this app's.
        file.writeText("{}")
        assertTrue(pick("Restore history")!!.startsWith("Restored: "))
    }
}
