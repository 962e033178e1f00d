/*
 * Robolectric tests that drive the demo's account screen by taps, then check both what the screen
 * lists and the app's setting objects. Every test begins from start(), which enters the demo and
 * opens Account, so the tests share that path rather than each other's state. A setting is shown
 * to last by closing the UI, restarting the host and reading it again. Two helpers walk the view
 * tree for compound buttons on the notifications screen, once before a restart and once after.
 */
package io.github.lanbevik.meowstache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import unnamed.AlertState;
import unnamed.AppSettings;

/** The account screen of the demo: its settings screens, a setting that outlasts a restart, the region's shop links, sign out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
public final class AccountTest extends ScreenTest {
    @Override
    @Before
    public void start() {
        // The base setup runs before the launch; each tap then relies on the screen the previous
        // tap opened, so reordering them would tap a label that is not shown yet.
        super.start();
        Ui.launch("");
        tap("Whisker cloud");
        tap("I understand");
        tap("Try the demo");
        // The settle sits between entering the demo and tapping Account, so the screen holding
        // that row has had time to come up.
        Host.settle(Duration.ofSeconds(3));
        tap("Account");
    }

    @Test
    public void theAccountRowsOpenTheirScreensAndTheUnitOutlastsARestart() {
        List<String> account = Ui.screen();
        assertTrue(account.toString(), account.contains("Notifications") && account.contains("Sign out"));

        tap("Notifications");
        assertTrue(Ui.screen().toString(), Ui.screen().contains("Robot Usage"));
        // The demo's robots change only when a check reads them: no instant notifications.
        assertTrue(Ui.screen().toString(), !Ui.screen().contains("Instant Notifications | {Info}"));
        Ui.back();
        Host.settle(Duration.ofMillis(500));

        tap("App Version");
        assertTrue(Ui.screen().toString(), Ui.screen().contains("Meowstache"));
        tap("Send Feedback");
        // The intent that the Send Feedback tap started is read straight after the tap, because
        // this call hands back the next queued start.
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("mailto:feedback@app.example", started.getDataString());
        Ui.back();
        Host.settle(Duration.ofMillis(500));

        tap("Measurement Units");
        // Picks whichever unit is not current, so the tap always changes the value: with "kg"
        // stored it taps "lbs", with anything else it taps "kg".
        String other = "kg".equals(AppSettings.units.getValue()) ? "lbs" : "kg";
        tap(other);
        // The UI is closed before the restart, so the assertion below reads the unit the restarted
        // app loaded.
        Ui.close();
        Host.restart();
        assertEquals(other, AppSettings.units.getValue());
    }

    @Test
    public void theRegionPicksTheShopSiteAndSignOutLeadsToTheWelcome() {
        // The same "returns" path is checked before and after the region change; once the region
        // is saved it yields a different site and page form.
        assertEquals("https://www.whisker.com/returns", AppSettings.INSTANCE.shopUrl("returns"));
        tap("Region");
        tap("United States");
        // The first tap opens the region list through the current choice, the second picks the new
        // region, and Save commits it.
        tap("United Kingdom");
        tap("Save");
        assertEquals("https://www.litter-robot.com/uk/returns.html", AppSettings.INSTANCE.shopUrl("returns"));
        assertTrue(Ui.screen().toString(), Ui.screen().contains("Sign out"));

        tap("Sign out");
        assertTrue(Ui.screen().toString(), Ui.screen().contains("Try the demo"));
        // A false isDemo shows that sign out left the demo itself, not just its screen.
        assertTrue(!AppSettings.INSTANCE.isDemo());
    }

    @Test
    public void aTopicSwitchChangesTheAlertsAndTheChangeOutlastsARestart() {
        tap("Notifications");
        List<CompoundButton> switches = new ArrayList<>();
        // The walk starts at the decor view so every compound button in the window is found, in
        // tree order; index 0 is the first in that order.
        collectSwitches(Ui.activity().getWindow().getDecorView(), switches);
        assertTrue(switches.size() > 0);
        AlertState before = AppSettings.alerts.getValue();
        // The checked state is read before the click, so the last assertion can show the switch
        // came back flipped after the restart.
        boolean checked = switches.get(0).isChecked();
        switches.get(0).performClick();
        // The settle lets the click's change reach the alerts value before it is read.
        Host.settle(Duration.ofMillis(500));
        AlertState after = AppSettings.alerts.getValue();
        assertTrue(!after.equals(before));
        Ui.close();
        Host.restart();
        assertEquals(after, AppSettings.alerts.getValue());
        // The views found before the restart belong to the closed activity, so the screen is
        // opened and walked again.
        assertTrue(checked != switchesShownAgain().get(0).isChecked());
    }

    @Test
    public void checkNowPostsTheCurrentAlertsAndToastsTheirCount() {
        tap("Notifications");
        // Cancelling every notification first makes the count below cover only what Check now
        // posts.
        RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class).cancelAll();
        Ui.scroll("Check now");
        tap("Check now");
        // A later notice of a visit (with its length) takes the place of the first one.
        int posted = Host.notifications().size();
        String toast = ShadowToast.getTextOfLatestToast();
        // The toast's first word is the alert count, which may exceed the posted notifications but
        // not fall below them: "3 alert(s) active" passes with 2 posted and fails with 4.
        assertTrue(toast, posted > 0 && toast.endsWith(" alert(s) active") && Integer.parseInt(toast.split(" ")[0]) >= posted);
    }

    @Test
    public void theRobotSettingsSayWhatOnlyLocalModeCanDo() {
        // Back leaves Account for the home screen, where the robot's card is.
        Ui.back();
        Host.settle(Duration.ofMillis(500));
        tap("Robbie");
        tap("Settings");
        Ui.scroll("Save");
        tap("Save");
        Host.settle(Duration.ofSeconds(2));
        // The demo is not in local mode, so saving the robot's settings fails with this toast; the
        // two-second settle lets the save attempt finish before the toast is read.
        assertEquals("Failed: Only with the ESPHome firmware (local mode)", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Opens the notifications screen from a fresh launch and returns its compound buttons in
     * view-tree order.
     */
    private static List<CompoundButton> switchesShownAgain() {
        Ui.launch("");
        tap("Account");
        tap("Notifications");
        List<CompoundButton> switches = new ArrayList<>();
        collectSwitches(Ui.activity().getWindow().getDecorView(), switches);
        return switches;
    }

    /**
     * Depth-first and pre-order: a view is added before its children, so the list follows the
     * order of the tree.
     */
    private static void collectSwitches(View view, List<CompoundButton> out) {
        if (view instanceof CompoundButton) out.add((CompoundButton) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectSwitches(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
