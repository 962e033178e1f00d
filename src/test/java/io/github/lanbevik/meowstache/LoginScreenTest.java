/*
 * Drives the login screens through taps and typing, as a new user would, against a
 * HomeAssistantStandIn or WhiskerCloudStandIn server that each test opens with try-with-resources
 * and closes at its end. Fields are filled with type, which settles half a second after each
 * entry, and results are read with assertShown, which polls the screen because a sign-in answers
 * only after its server does. The third test starts already connected and answers the system's
 * create-document request itself, then reads the file the app wrote.
 */
package io.github.lanbevik.meowstache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.annotation.Config;

import unnamed.HomeAssistantStandIn;
import unnamed.WhiskerCloudStandIn;

/** The login screens as a new user works them: typing, the disabled button, the app's error, landing on home. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
public final class LoginScreenTest extends ScreenTest {
    /**
     * The half-second settle gives the screen time to take the new value before the next tap.
     */
    private static void type(String label, String value) {
        Ui.type(label, value);
        Host.settle(Duration.ofMillis(500));
    }

    /** The screen, once it shows all of texts (a sign-in waits for its server). */
    private static void assertShown(String... texts) {
        // Polls every 200 ms for up to 20 seconds of wall-clock time; on timeout it still asserts,
        // so the failure message lists the last screen seen.
        long deadline = System.currentTimeMillis() + 20_000;
        List<String> screen = Ui.screen();
        // Each text must be a whole row; assertShown("Robbie", "Bobbie", "Mochi") waits until all
        // three rows are there at once.
        while (!screen.containsAll(List.of(texts)) && System.currentTimeMillis() < deadline) {
            Host.settle(Duration.ofMillis(200));
            screen = Ui.screen();
        }
        assertTrue(screen.toString(), screen.containsAll(List.of(texts)));
    }

    @Test
    public void homeAssistantConnectsWithTheRightTokenOnly() {
        try (HomeAssistantStandIn server = new HomeAssistantStandIn("right-token")) {
            Ui.launch("");
            tap("Local: Home Assistant");
            tap("I understand");
            tap("Connect Home Assistant");
            // Before anything is typed, the address field shows its hint and Connect is refused.
            assertShown("[http://homeassistant.local:8123]");
            assertEquals("\"Connect\" is disabled", Ui.tap("Connect"));
            type("Home Assistant address", server.getUrl());
            // A wrong token first, so the server's refusal is seen in the app's words; the right
            // one then reaches home, whose rows name the robots and the pet.
            type("Long-lived access token", "wrong-token");
            tap("Connect");
            assertShown("Home Assistant refused the access token: Invalid access token");
            type("Long-lived access token", "right-token");
            tap("Connect");
            assertShown("Robbie", "Bobbie", "Mochi");
        }
    }

    @Test
    public void theCloudLoginRefusesAnEmptyFieldAndAWrongPasswordThenLandsOnHome() {
        try (WhiskerCloudStandIn cloud = new WhiskerCloudStandIn()) {
            // Both the sign-in and the API addresses point at the test's cloud server before the
            // app launches.
            Host.store("account", "authUrl", cloud.getUrl());
            Host.store("account", "apiUrl", cloud.getUrl());
            Ui.launch("");
            tap("Whisker cloud");
            tap("I understand");
            // Login is tapped twice before anything is typed; by the second tap the empty fields
            // are refused.
            tap("Login");
            tap("Login");
            assertShown("Enter your email and password");
            type("Email", cloud.getEmail());
            // A wrong password first; the cloud's refusal text is shown as it comes.
            type("Password", "whiskers-4");
            tap("Login");
            assertShown("Incorrect username or password.");
            type("Password", cloud.getPassword());
            tap("Login");
            assertShown("Upstairs", "Basement", "Mochi");
        }
    }

    @Test
    public void theDiagnosticsRowSavesTheHomeAssistantDiagnosticsWhereTheUserPicks() throws Exception {
        try (HomeAssistantStandIn server = new HomeAssistantStandIn("right-token")) {
            // A stored, connected local set-up and a restart, so the app opens on home and the
            // Account tab is one tap away.
            Host.store("settings", "mode", "local");
            Host.store("settings", "intro", "true");
            Host.store("settings", "haUrl", server.getUrl());
            Host.store("secrets", "haToken", "right-token");
            Host.restart();
            Ui.launch("");
            tap("Account");
            Ui.scroll("Home Assistant diagnostics");
            tap("Home Assistant diagnostics");
            // Gives the app time to make the diagnostics before its save request is read.
            Host.settle(Duration.ofSeconds(2));
            ShadowActivity activity = Shadows.shadowOf(Ui.activity());
            // Robolectric records the started activity instead of showing a picker, so the test
            // reads the request and answers it as the user's choice.
            ShadowActivity.IntentForResult request = activity.getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.intent.getAction());
            File saved = new File(RuntimeEnvironment.getApplication().getCacheDir(), "diagnostics.json");
            // Answers with RESULT_OK and a file in the app's cache directory as the chosen place;
            // the app then writes the diagnostics there.
            activity.receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(saved)));
            Host.settle(Duration.ofSeconds(2));
            String json = Files.readString(saved.toPath());
            // The written text must be a JSON object that mentions the robot Robbie.
            assertTrue(json, json.startsWith("{") && json.contains("Robbie"));
        }
    }
}
