/*
 * Walks the firmware-update flow against a WhiskerCloudStandIn server whose URL is stored as both
 * the auth and the API address. The test logs in through the screens, opens Account › Firmware
 * Updates, confirms the install offered for Basement, and then reopens the list. The tap helper
 * follows every tap with a three-second Host.settle, so each screen read comes after the
 * background work that the tap started.
 */
package io.github.lanbevik.meowstache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import unnamed.WhiskerCloudStandIn;

/** Account › Firmware Updates with the Whisker cloud: the check, then "Install update on …" and its confirm. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
public final class FirmwareTest {
    /**
     * Host.settle for 3 s advances simulated time in 100 ms steps (3000 / 300 is 10, raised to the
     * 100 ms floor), then waits for the main looper and any loading refresh to go quiet.
     */
    private static List<String> tap(String text) {
        Ui.tap(text);
        Host.settle(Duration.ofSeconds(3));
        return Ui.screen();
    }

    @Test
    public void anOutdatedRobotInstallsTheUpdateAfterItsConfirm() {
        try (WhiskerCloudStandIn cloud = new WhiskerCloudStandIn()) {
            Host.restart();
            Host.store("account", "authUrl", cloud.getUrl());
            Host.store("account", "apiUrl", cloud.getUrl());
            Ui.launch("");
            tap("Whisker cloud");
            tap("I understand");
            tap("Login");
            Ui.type("Email", cloud.getEmail());
            Ui.type("Password", cloud.getPassword());
            tap("Login");
            tap("Account");
            List<String> screen = tap("Firmware Updates");
            assertTrue(screen.toString(), screen.contains("Install update on Basement") && !screen.contains("Install update on Upstairs"));
            screen = tap("Install update on Basement");
            assertTrue(screen.toString(), screen.contains("Install firmware update?"));
            tap("Install");
            assertEquals("Updating Basement\u2026", ShadowToast.getTextOfLatestToast());
            Ui.back();
            screen = tap("Firmware Updates");
            // After the install, the reopened list offers neither an install for Basement nor any
            // "Update available".
            assertTrue(screen.toString(), !screen.contains("Install update on Basement") && !screen.contains("Update available"));
        } finally {
            Ui.close();
        }
    }
}
