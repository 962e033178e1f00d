package io.github.lanbevik.meowstache;

import static org.junit.Assert.assertEquals;

import androidx.work.WorkManager;

import java.time.Duration;
import java.util.List;

import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
            List<Job> runs = WorkManager.getInstance(RuntimeEnvironment.getApplication())
                    .runDueWork(System.currentTimeMillis() + Duration.ofMinutes(30).toMillis());
            assertEquals(1, runs.size());
            long deadline = System.currentTimeMillis() + 60_000;
            while (System.currentTimeMillis() < deadline && runs.stream().anyMatch(job -> !job.isCompleted())) Host.settle(Duration.ZERO);
        }
    }
}
