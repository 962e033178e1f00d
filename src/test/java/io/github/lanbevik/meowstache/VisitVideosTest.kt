package io.github.lanbevik.meowstache

import android.os.Looper
import java.time.Duration
import kotlinx.coroutines.flow.update
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import unnamed.Act
import unnamed.AppSettings
import unnamed.ClipBrowser
import unnamed.HomeAssistantStandIn
import unnamed.nowMillis

// Visit videos through the app's own code (set-up, clip list, away address), against the Home
// Assistant stand-in's media folder.
@RunWith(RobolectricTestRunner::class)
class VisitVideosTest : ScreenTest() {
    private val token = "stand-in-token"
    private val home = HomeAssistantStandIn(token)
    private val away = HomeAssistantStandIn(token)
    private val now = nowMillis() / 1000 * 1000

    @After
    fun stop() {
        home.close()
        away.close()
    }

    private fun connect(folder: String, url: String? = null, token: String? = null, awayUrl: String? = null): Int =
        onMain { AppSettings.connectClips(folder, url, token, awayUrl) }

    private fun error(block: () -> Unit): String? = try {
        block()
        null
    } catch (e: Exception) {
        e.message ?: e.toString()
    }

    private fun loadClips() = onMain { AppSettings.loadClips() }

    private fun clipTimes() = AppSettings.clips.value.map { it.timestamp }

    private fun useLocalMode() {
        Host.store("settings", "mode", "local")
        Host.store("settings", "haUrl", home.url)
        Host.store("secrets", "haToken", token)
        Host.restart()
        Host.settle(Duration.ZERO)
    }

    @Test
    fun setUpInLocalModeFindsTheClipsInTimeOrderAndAClipResolvesToItsVideo() {
        for (minutesAgo in listOf(30, 90, 60)) home.media.addClip("cats", now - minutesAgo * 60_000L)
        home.media.addFolder("cats/older")
        useLocalMode()

        // Set up as the Visit Videos form sends it: only the folder, whitespace and slashes trimmed.
        assertEquals(3, connect("  /cats/ "))
        assertEquals("cats", AppSettings.getClipsFolder())
        assertEquals(listOf(90, 60, 30).map { now - it * 60_000L }, clipTimes())

        val url = onMain { AppSettings.withClipsEndpoint { ClipBrowser.resolveUrl(it, AppSettings.clips.value.last()) } }
        assertTrue(url, url.startsWith(home.url + "/media/local/cats/"))
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use {
            assertEquals(200, it.code)
            assertEquals("video/mp4", it.header("Content-Type"))
        }
    }

    @Test
    fun setUpInCloudModeUsesTheAddressAndTokenGiven() {
        home.media.addClip("cats", now - 60_000L)
        assertEquals("Home Assistant refused the access token: Invalid access token", error { connect("cats", home.url, "wrong", null) })
        assertNull(AppSettings.getClipsFolder())

        // Whitespace inside the pasted token is dropped.
        assertEquals(1, connect("cats", home.url + "/", " stand-in-\ntoken ", null))
        assertEquals(home.url, AppSettings.prefs.getPlain("camUrl"))
        assertEquals(listOf(now - 60_000L), clipTimes())
    }

    @Test
    fun anEmptyFolderNameIsRefusedAndAMissingFolderHasNoClips() {
        home.media.addClip("cats", now - 60_000L)
        val clip = home.media.addClip("cats", now - 30_000L)
        useLocalMode()
        assertEquals("Enter the media folder's name", error { connect("") })
        assertEquals("Enter the media folder's name", error { connect(" / ") })
        assertNull(AppSettings.getClipsFolder())

        assertEquals(2, connect("cats"))
        // Home Assistant says the path doesn't exist: the app finds no clips there.
        assertEquals(0, connect("dogs"))
        assertEquals("dogs", AppSettings.getClipsFolder())
        assertTrue(AppSettings.clips.value.isEmpty())
        // Other refusals are the app's error.
        assertEquals("Path is not a directory.", error { connect("cats/$clip") })
    }

    @Test
    fun loadClipsReadsTheFolderAgainAndKeepsTheListWhileTheServerIsDown() {
        home.media.addClip("cats", now - 600_000L)
        assertEquals(1, connect("cats", home.url, token, null))
        home.media.addClip("cats", now - 60_000L)
        loadClips()
        assertEquals(listOf(now - 600_000L, now - 60_000L), clipTimes())

        home.online = false
        home.media.addClip("cats", now - 30_000L)
        loadClips()
        assertEquals(2, clipTimes().size)

        AppSettings.clearCameraSettings()
        home.online = true
        loadClips()
        assertTrue(AppSettings.clips.value.isEmpty())
    }

    @Test
    fun loadClipsReadsAgainEachMinuteWhileAVisitOfTheLastTenMinutesHasNoClip() {
        home.media.addClip("cats", now - 3_600_000L)
        assertEquals(1, connect("cats", home.url, token, null))
        fun visitAt(time: Long) = AppSettings.state.update {
            it.copy(activities = mapOf("LR4C000001" to listOf(Act(time, "catWeight", "10.2", null, null))))
        }
        val before = home.requestCount
        // How many times the app has read the folder since the first loadClips, its retries included.
        fun reads() = home.requestCount - before

        visitAt(now - 120_000L)
        loadClips()
        assertEquals(1, reads())
        // A minute later the retry reads the folder again.
        val retry = AppSettings.clipRetryJob!!
        Host.settle(Duration.ofSeconds(61))
        while (retry.isActive) Host.settle(Duration.ZERO)
        assertEquals(2, reads())
        // The camera's clip of that visit comes; the next retry finds it, and the retries end.
        home.media.addClip("cats", now - 160_000L)
        val next = AppSettings.clipRetryJob!!
        Host.settle(Duration.ofSeconds(61))
        while (next.isActive) Host.settle(Duration.ZERO)
        assertEquals(3, reads())
        assertEquals(listOf(now - 3_600_000L, now - 160_000L), clipTimes())
        assertTrue(AppSettings.clipRetryJob?.isActive != true)
        // A visit longer ago isn't waited for.
        visitAt(now - 1_800_000L)
        loadClips()
        assertTrue(AppSettings.clipRetryJob?.isActive != true)
    }

    @Test
    fun whenHomeFailsTheAwayAddressServesTheNextFiveMinutesUntilANewSetUp() {
        // Home and away answer differently here, to show which one the app asked.
        home.media.addClip("cats", now - 120_000L)
        for (secondsAgo in listOf(120, 60)) away.media.addClip("cats", now - secondsAgo * 1000L)
        assertEquals(1, connect("cats", home.url, token, away.url))
        assertEquals(0L, AppSettings.backoffUntil)

        home.online = false
        loadClips()
        assertEquals(2, clipTimes().size)
        val failedAt = nowMillis()
        assertTrue(AppSettings.backoffUntil in failedAt + 290_000L..failedAt + 300_000L)
        // Home is back, but for five minutes the app goes straight to the away address.
        home.online = true
        loadClips()
        assertEquals(2, clipTimes().size)
        // Once they have passed, home is tried first again.
        AppSettings.backoffUntil = nowMillis() - 1
        loadClips()
        assertEquals(1, clipTimes().size)

        home.online = false
        loadClips()
        assertEquals(2, clipTimes().size)
        // Set-up tries home with its away address as the fallback, and clears the five minutes.
        assertEquals(2, connect("cats", home.url, token, away.url))
        home.online = true
        assertEquals(1, connect("cats", home.url, token, away.url))
        assertEquals(0L, AppSettings.backoffUntil)
        loadClips()
        assertEquals(1, clipTimes().size)
        home.online = false
        assertEquals("Home Assistant: HTTP 503", error { connect("cats", home.url, token, null) })
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp-xhdpi")
    fun setUpOnTheAccountScreenThenAVisitsClipPlaysInADialogSizedToIt() {
        useLocalMode()
        Ui.launch("")
        tap("I understand")
        // A 4:3 clip at the newest cat visit.
        val (serial, visits) = AppSettings.state.value.activities.entries.maxBy { e -> e.value.filter { it.value == "catWeight" }.maxOf { it.timestamp } }
        home.media.addClip("cats", visits.filter { it.value == "catWeight" }.maxOf { it.timestamp } + 30_000L, 640, 480)
        tap("Account")
        Ui.scroll("Visit Videos")
        tap("Visit Videos")
        Ui.type("Media folder", "dogs")
        tap("Connect")
        assertTrue(Ui.screen().toString(), Ui.screen().contains("No clips in \u201cdogs\u201d yet: check the media folder's name"))
        Ui.type("Media folder", "cats")
        tap("Connect")
        assertTrue(Ui.screen().toString(), Ui.screen().contains("Home Assistant media \u203a cats"))

        Ui.back()
        Host.settle(Duration.ofMillis(500))
        tap(AppSettings.state.value.robots.first { it.serial == serial }.name)
        tap("History")
        Ui.scroll("Play visit video")
        Ui.tap("Play visit video")
        // The dialog shows at once (loading, unless the server was quicker); the clip's address and
        // then the clip come from the server.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        Host.settle(Duration.ofSeconds(1))
        assertTrue(Ui.screen().toString(), "Loading video\u2026" !in Ui.screen() && "{Enter fullscreen}" in Ui.screen())
        val window = ShadowDialog.getLatestDialog().window!!.attributes
        assertEquals((Ui.activity().resources.displayMetrics.widthPixels * 0.92).toInt(), window.width)
        assertEquals(window.width * 3 / 4, window.height)
    }
}
