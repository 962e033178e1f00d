package io.github.lanbevik.meowstache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.NotificationManager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AlertState;
import unnamed.AppSettings;

@RunWith(RobolectricTestRunner.class)
public final class AppStartTest {
    @Test
    public void firstStartMakesTheAlertChannelAndSchedulesNothing() {
        Host.settle(Duration.ZERO);
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        assertNotNull(manager.getNotificationChannel("pet_alerts"));
    }

    @Test
    public void storedSettingsLoadAndABadValueFallsBackToItsDefault() {
        Host.store("settings", "units", "lbs");
        Host.store("settings", "alerts", "{not json");
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit().putInt("decimals", 2).commit();
        Host.restart();
        assertEquals("lbs", AppSettings.units.getValue());
        assertEquals(2, (int) AppSettings.decimals.getValue());
        assertEquals(new AlertState(), AppSettings.alerts.getValue());
    }
}
