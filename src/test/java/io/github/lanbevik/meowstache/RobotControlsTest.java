/*
 * UI tests of one robot's screen in the local demo, worked through taps. start runs ScreenTest's
 * set-up, opens the demo in local mode, waits three seconds and opens Robbie's Controls tab, so
 * each test begins there. After a command the tests settle for a few seconds and check a whole row
 * with assertShows; some move on to the Settings, Status or Sleep Mode parts, and two step back to
 * reach Bobbie. One test calls OnMain.saveSleepTime directly, to change the schedule outside the
 * screen it watches.
 */
package io.github.lanbevik.meowstache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppSettings;

/** The robot screen's controls in the local demo (DemoHomeAssistant's robots), as a new user works them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
public final class RobotControlsTest extends ScreenTest {
    @Override
    @Before
    public void start() {
        // ScreenTest's set-up runs before the demo is opened.
        super.start();
        Ui.launch("");
        tap("Local: Home Assistant");
        tap("I understand");
        tap("Try the demo");
        Host.settle(Duration.ofSeconds(3));
        tap("Robbie");
        tap("Controls");
    }

    /**
     * Needs an exact whole row, such as "On | On", not a row that only contains it.
     */
    private static void assertShows(String row) {
        List<String> screen = Ui.screen();
        assertTrue(screen.toString(), screen.contains(row));
    }

    @Test
    public void aConfirmedTileSendsItsCommandAndTheTileShowsTheNewState() {
        // The tile row reads "On | Off" before Panel Lock is confirmed and "On | On" after.
        assertShows("On | Off");
        tap("Panel Lock");
        tap("Lock");
        Host.settle(Duration.ofSeconds(3));
        assertShows("On | On");
        // A confirmed Manual Cycle sets the status to cycling.
        tap("Manual Cycle");
        tap("Start");
        Host.settle(Duration.ofSeconds(1));
        assertShows("Status: Cycling");
    }

    @Test
    public void aCycleStartedOnEachRobotEndsOnBoth() throws InterruptedException {
        tap("Manual Cycle");
        tap("Start");
        Host.settle(Duration.ofSeconds(1));
        // Back to home, to start a second cycle on Bobbie while Robbie's runs.
        Ui.back();
        Host.settle(Duration.ofMillis(500));
        tap("Bobbie");
        tap("Controls");
        tap("Manual Cycle");
        tap("Start");
        Host.settle(Duration.ofSeconds(1));
        assertShows("Status: Cycling");
        // The demo's cycles take 20 seconds of the wall clock; a later command's refresh reads their end.
        Thread.sleep(20_500);
        // The lock is sent 500 ms after the cycles' 20 seconds, so its refresh finds them ended.
        tap("Panel Lock");
        tap("Lock");
        Host.settle(Duration.ofSeconds(3));
        assertShows("Status: Ready");
        Ui.back();
        Host.settle(Duration.ofMillis(500));
        // Robbie's cycle, started first, has ended too.
        tap("Robbie");
        tap("Controls");
        assertShows("Status: Ready");
    }

    @Test
    public void theLightsDialogSetsTheGlobeLight() {
        // Only the first cell changes: Auto becomes Off, and Enabled stays.
        assertShows("Auto | Enabled");
        tap("Lights");
        assertShows("Globe Light");
        tap("Off");
        tap("Apply");
        Host.settle(Duration.ofSeconds(3));
        assertShows("Off | Enabled");
    }

    @Test
    public void theSettingsRenameTheRobot() {
        tap("Settings");
        tap("Robbie");
        Ui.type("#1", "Kitchen");
        Host.settle(Duration.ofMillis(500));
        tap("Save");
        Host.settle(Duration.ofSeconds(3));
        assertShows("Kitchen");
        Ui.back();
        Host.settle(Duration.ofMillis(500));
        // Two backs leave the settings and the robot's screen; the new name still shows where they
        // land.
        Ui.back();
        Host.settle(Duration.ofMillis(500));
        assertShows("Kitchen");
    }

    @Test
    public void theSettingsKeepANote() {
        tap("Settings");
        tap("Notes");
        Ui.type("#1", "Vet on Friday");
        Host.settle(Duration.ofMillis(500));
        tap("Save");
        // No settle after Save: the note shows at once.
        assertShows("Vet on Friday");
    }

    @Test
    public void theHopperCardTurnsTheLitterHopperOff() {
        tap("Status");
        tap("LitterHopper");
        tap("Disable");
        Host.settle(Duration.ofSeconds(3));
        assertShows("LitterHopper\u2122 | Disabled");
    }

    @Test
    public void aSleepTimeFromThePickerIsSavedToTheRobot() {
        tap("Sleep Mode");
        // Taps the shown sleep time to open the picker, then sets 21:15.
        tap("23:00");
        Ui.type("Hour", "21");
        Ui.type("Minute", "15");
        tap("OK");
        tap("Save");
        Host.settle(Duration.ofSeconds(3));
        assertEquals("Sleep schedule saved", ShadowToast.getTextOfLatestToast());
        tap("Sleep Mode");
        assertShows("Mon | 21:15 | \u2013 | 06:30");
    }

    @Test
    public void theFilterTileRecordsTheReplacementAndTheLastRowScrollsIntoSight() {
        tap("Replace Filter");
        tap("Replaced");
        // Recording the replacement resets the count to 0 days.
        assertShows("Replaced 0 days ago");
        // Empty Litter is below the first screen, so it is scrolled into sight before the tap.
        Ui.scroll("Empty Litter");
        tap("Empty Litter");
        assertShows("Empty the litter?");
    }

    @Test
    public void aSwitchOfTheRobotsSettingsTurnsItsEntityOff() {
        tap("Settings");
        Ui.scroll("Auto Cycle");
        List<Switch> switches = new ArrayList<>();
        // Every Switch of the window, in depth-first order, after the scroll.
        collectSwitches(Ui.activity().getWindow().getDecorView(), switches);
        // The last one: Auto Cycle's (the demo's robots have Smart Cat Detection and Auto Cycle).
        Switch autoCycle = switches.get(switches.size() - 1);
        // Auto Cycle starts on; one click and a refresh leave it off.
        assertTrue(autoCycle.isChecked());
        autoCycle.performClick();
        Host.settle(Duration.ofSeconds(3));
        assertTrue(!autoCycle.isChecked());
    }

    @Test
    public void theSettingsSleepOverrideLinkShowsItsExplanation() {
        tap("Settings");
        Ui.scroll("How it works");
        tap("How it works");
        assertShows("Keeps the robot asleep until turned off. It sets every day's schedule to sleep; turning it off switches all days off, so set your schedule again.");
        tap("OK");
        // OK closes the dialog: no "-- dialog" row is left on the screen.
        assertTrue(Ui.screen().toString(), !Ui.screen().contains("-- dialog"));
    }

    @Test
    public void theSettingsScheduleFollowsTheRobotAndKeepsAnUnsavedTimeThroughARefresh() {
        tap("Settings");
        // Changes the sleep time on the card without saving it.
        tap("23:00");
        Ui.type("Hour", "21");
        Ui.type("Minute", "15");
        tap("OK");
        // A rename refreshes the robot; its schedule is the same, so the unsaved time stays.
        tap("Robbie");
        Ui.type("#1", "Kitchen");
        Host.settle(Duration.ofMillis(500));
        tap("Save");
        Host.settle(Duration.ofSeconds(3));
        assertShows("Kitchen");
        assertShows("Mon | 21:15 | \u2013 | 06:30");
        // Saved elsewhere (the Controls tab's Sleep Mode) while the screen shows: the card reads the robot again.
        assertEquals(null, OnMain.saveSleepTime(AppSettings.state.getValue().robots.get(0), "Tuesday", 1290, 420));
        assertShows("Tue | 21:30 | \u2013 | 07:00");
    }

    @Test
    public void theSettingsNameTheSleepScheduleThatHomeAssistantDisables() {
        // Back to home, to open Bobbie, whose sleep schedule the row below names as disabled.
        Ui.back();
        Host.settle(Duration.ofMillis(500));
        tap("Bobbie");
        tap("Settings");
        Ui.scroll("More controls in Home Assistant");
        // Matched by prefix, since more disabled controls may follow in the same row.
        String disabled = "These are disabled in Home Assistant, so Meowstache can't use them yet: sleep schedule";
        assertTrue(Ui.screen().toString(), Ui.screen().stream().anyMatch(row -> row.startsWith(disabled)));
    }

    /**
     * Adds every Switch under view to out in depth-first order, view itself first.
     */
    private static void collectSwitches(View view, List<Switch> out) {
        if (view instanceof Switch) out.add((Switch) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectSwitches(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
