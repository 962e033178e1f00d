package io.github.lanbevik.meowstache

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppSettings
import unnamed.nowMillis

@RunWith(RobolectricTestRunner::class)
class LiveServiceTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        Host.restart()
        Host.settle(Duration.ZERO)
    }

    @Test
    fun bootWithInstantNotificationsOnStartsLiveServiceInTheForeground() {
        Host.store("settings", "instant", "true")
        Host.boot()
        val service = Host.service(LiveService::class.java)
        assertNotNull(service)
        val shadow = shadowOf(service)
        val notification = shadow.lastForegroundNotification
        assertEquals("Listening for your robot", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("live", notification.channelId)
        assertTrue(notification.flags and Notification.FLAG_ONGOING_EVENT != 0)
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE, service.foregroundServiceType)
        assertNotEquals(0L, LiveService.liveSessionStart)
    }

    @Test
    fun bootWithInstantNotificationsOffStartsNothing() {
        Host.boot()
        assertNull(Host.service(LiveService::class.java))
        assertEquals(0L, LiveService.liveSessionStart)
        assertTrue(Host.notifications().isEmpty())
    }

    @Test
    fun stoppingTheServiceEndsItsSession() {
        val service = Host.startService(LiveService::class.java)
        awaitTrue { service.connectJob != null }
        val connection = service.connectJob
        app.stopService(Intent(app, LiveService::class.java))
        Host.settle(Duration.ZERO)
        assertNull(Host.service(LiveService::class.java))
        assertTrue(connection.isCancelled)
        assertEquals(0L, LiveService.liveSessionStart)
    }

    @Test
    fun aSecondConnectWithinTheLimitStartsNothing() {
        val service = Host.startService(LiveService::class.java)
        val limiter = service.reconnectLimiter
        awaitTrue { service.connectJob != null }
        val first = service.connectJob
        // The first connection waits only the 5 s margin.
        idleFor(Duration.ofSeconds(5))
        val attempt = limiter.lastAttempt
        assertEquals(limiter.clock(), attempt)
        // When that connection ends, the session connects again, to wait out the limit.
        awaitTrue { service.connectJob !== first }
        val waiting = service.connectJob
        service.connect()
        assertSame(waiting, service.connectJob)
        idleFor(Duration.ofSeconds(120))
        assertEquals(attempt, limiter.lastAttempt)
        // Two minutes after the last attempt, plus the margin, it connects.
        idleFor(Duration.ofSeconds(6))
        assertEquals(attempt + 125_000, limiter.lastAttempt)
    }

    @Test
    fun theSessionPostsTheAlertOfAChangeInTheDemoRobot() {
        Host.store("settings", "mode", "local")
        Host.store("settings", "demo", "true")
        // The daily recap from midnight on: the first connection has an alert to post at any hour.
        Host.store("settings", "alerts", "{\"recapEnabled\":true,\"recapHour\":0}")
        Host.restart()
        assertNotNull(Host.startService(LiveService::class.java))
        idleFor(Duration.ofSeconds(5))
        awaitTrue { AppSettings.prefs.getPlain("sent") != null }
        val manager = app.getSystemService(NotificationManager::class.java)
        val before = alertTags()
        assertTrue(before.isNotEmpty())
        // Someone starts a clean cycle; the demo robot is ready again 20 s later (by the clock on
        // the wall), which makes a "Clean cycle complete" alert.
        val pressed = nowMillis()
        AppSettings.runInBackground { AppSettings.sendCommand(AppSettings.state.value.robots.first(), "cleanCycle", null).getOrThrow() }
        while (nowMillis() < pressed + 20_500) Host.settle(Duration.ZERO)
        manager!!.cancelAll()
        // The session's next connection, once the limit allows it.
        idleFor(Duration.ofSeconds(125))
        awaitTrue { alertTags().isNotEmpty() }
        val posted = alertTags()
        assertTrue(posted.toString(), posted.any { it.startsWith("robot:cycle:") && it.substringAfterLast(':').toLong() > pressed })
        // What the first connection posted isn't posted again.
        assertTrue(posted.none { it in before })
    }

    private fun alertTags(): List<String> =
        shadowOf(app.getSystemService(NotificationManager::class.java)!!).activeNotifications.mapNotNull { it.tag }

    private fun idleFor(time: Duration) {
        shadowOf(Looper.getMainLooper()).idleFor(time)
        Host.settle(Duration.ZERO)
    }

    // Runs the program until the condition holds (at most 30 s).
    private fun awaitTrue(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            Host.settle(Duration.ZERO)
        }
    }
}
