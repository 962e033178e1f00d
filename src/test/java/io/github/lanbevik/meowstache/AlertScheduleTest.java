package io.github.lanbevik.meowstache;

import static org.junit.Assert.assertEquals;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.HomeAssistantStandIn;

@RunWith(RobolectricTestRunner.class)
public final class AlertScheduleTest {
    @Test
    public void theAlertCheckKeepsItsScheduleInTheWorkDatabaseAcrossARestart() throws Exception {
        try (HomeAssistantStandIn server = new HomeAssistantStandIn("token")) {
            Host.store("settings", "mode", "local");
            Host.store("settings", "haUrl", server.getUrl());
            Host.store("secrets", "haToken", "token");
            Host.restart();
            assertEquals(1, Host.runDueWork());

            // A new process reads the check from the database: it ran, so it waits its 30 minutes.
            Host.restart();
            assertEquals(0, Host.runDueWork());
            // Its 30 minutes pass on the program's clock.
            Host.settle(Duration.ofMinutes(30));
            assertEquals(1, Host.runDueWork());
        }
    }
}
