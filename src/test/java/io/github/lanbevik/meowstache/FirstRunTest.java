/*
 * Checks the first start from the splash to the welcome, and that the notice is shown only once.
 * The first test picks local mode, checks that the flag is set as soon as the mode is chosen, and
 * then switches to the cloud from the welcome. The second test accepts the notice, closes the
 * screens and restarts the process, and expects the cloud welcome straight away.
 */
package io.github.lanbevik.meowstache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.AppSettings;

/** The first start through MainActivity: splash, "How do you connect?", "Before you start", welcome. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
public final class FirstRunTest extends ScreenTest {
    @Test
    public void theSplashLeadsToTheModeChoiceThenTheNoticeThenTheWelcomeOfThatMode() {
        Ui.launch("splash");
        assertTrue(Ui.screen().toString(), Ui.screen().contains("Your cat, your robot, your data"));
        // Two simulated seconds let the splash move on to the mode choice.
        Host.settle(Duration.ofSeconds(2));
        List<String> mode = Ui.screen();
        assertEquals("How do you connect?", mode.get(0));
        assertTrue(mode.toString(), mode.contains("Whisker cloud") && mode.contains("Local: Home Assistant"));

        tap("Local: Home Assistant");
        assertEquals("Before you start", Ui.screen().get(0));
        assertTrue(AppSettings.isLocalMode());

        tap("I understand");
        List<String> welcome = Ui.screen();
        assertTrue(welcome.toString(), welcome.contains("Connect Home Assistant") && welcome.contains("Try the demo"));
        assertFalse(welcome.contains("Register"));

        tap("Use the Whisker cloud instead");
        List<String> cloud = Ui.screen();
        assertTrue(cloud.toString(), cloud.contains("Register") && cloud.contains("Login"));
        assertFalse(AppSettings.isLocalMode());
    }

    @Test
    public void theNoticeIsShownOnceAndTheNextStartOpensTheWelcome() {
        Ui.launch("");
        tap("Whisker cloud");
        tap("I understand");
        Ui.close();
        // Host.restart clears what is held in memory but keeps stored preferences, so the accepted
        // notice must be remembered there.
        Host.restart();
        Ui.launch("");
        assertTrue(Ui.screen().toString(), Ui.screen().contains("Register"));
    }
}
