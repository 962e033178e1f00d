/*
 * Robolectric tests of what the app does when its process starts: the notification channel, the
 * work it schedules and how stored settings load. Each test writes values with Host.store and then
 * restarts, so they are read as a fresh process would read them. start() restarts first, so every
 * test begins cold.
 */
package io.github.lanbevik.meowstache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AlertState;
import unnamed.AppSettings;
import unnamed.HomeAssistantStandIn;

@RunWith(RobolectricTestRunner.class)
public final class AppStartTest {
    @Before
    public void start() {
        Host.restart();
        Host.settle(Duration.ZERO);
    }

    @Test
    public void firstStartMakesTheAlertChannelAndSchedulesNothing() {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // The "pet_alerts" channel exists right after start, before any credentials are stored.
        assertNotNull(manager.getNotificationChannel("pet_alerts"));
        assertFalse(AppSettings.hasCredentials());
        // With no credentials stored, no work is due.
        assertEquals(0, Host.runDueWork());
    }

    @Test
    public void aStartWithStoredHomeAssistantCredentialsChecksAndPostsTheAlerts() throws Exception {
        try (HomeAssistantStandIn server = new HomeAssistantStandIn("token")) {
            Host.store("settings", "mode", "local");
            Host.store("settings", "haUrl", server.getUrl());
            Host.store("secrets", "haToken", "token");
            // The daily recap from midnight on: the check has an alert to post at any hour.
            Host.store("settings", "alerts", "{\"recapEnabled\":true,\"recapHour\":0}");
            Host.restart();
            assertTrue(AppSettings.hasCredentials());
            // One piece of work ran, the alert check, and it loaded both robots from the test
            // server.
            assertEquals(1, Host.runDueWork());
            assertEquals(2, AppSettings.state.getValue().robots.size());
            List<String> posted = Host.notifications();
            assertFalse(posted.isEmpty());
        }
    }

    @Test
    public void storedSettingsLoadAndABadValueFallsBackToItsDefault() {
        Host.store("settings", "units", "lbs");
        Host.store("settings", "alerts", "{not json");
        // decimals is written as an int straight into the preferences, bypassing Host.store, so it
        // is stored as an int.
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit().putInt("decimals", 2).commit();
        Host.restart();
        assertEquals("lbs", AppSettings.units.getValue());
        assertEquals(2, (int) AppSettings.decimals.getValue());
        // A value that does not parse as JSON gives a default AlertState rather than failing the
        // start, while units and decimals still load.
        assertEquals(new AlertState(), AppSettings.alerts.getValue());
    }
}
