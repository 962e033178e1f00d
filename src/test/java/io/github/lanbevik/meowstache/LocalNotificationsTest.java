/*
 * Checks, against a HomeAssistantStandIn server, that a due background check fills the message
 * inbox and that the Instant Notifications switch changes both the check's wording and a stored
 * preference. start stores local mode, the skipped intro, the server's address, the matching token
 * and an alert setting with the daily recap from hour 0, then restarts the host so the app starts
 * with them. end closes the UI, then the server. The tests read the inbox through
 * AppSettings.messages and find views by walking the activity's view tree with label and
 * collectSwitches.
 */
package io.github.lanbevik.meowstache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.AppSettings;
import unnamed.HomeAssistantStandIn;

/** Notifications with a Home Assistant connected: the alerts that a check posts land in the inbox; the Instant Notifications switch. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
public final class LocalNotificationsTest extends ScreenTest {
    /**
     * Opened fresh in start and closed in end, so no test reuses another's server.
     */
    private HomeAssistantStandIn server;

    @Override
    @Before
    public void start() {
        server = new HomeAssistantStandIn("token");
        Host.store("settings", "mode", "local");
        Host.store("settings", "intro", "true");
        Host.store("settings", "haUrl", server.getUrl());
        Host.store("secrets", "haToken", "token");
        // The daily recap from midnight on: every check has an alert to post.
        Host.store("settings", "alerts", "{\"recapEnabled\":true,\"recapHour\":0}");
        // The stores come before the restart so the restarted app starts with these values.
        Host.restart();
    }

    @Override
    @After
    public void end() {
        Ui.close();
        server.close();
    }

    /**
     * True when any message is still unread; an empty inbox gives false, since anyMatch finds
     * nothing.
     */
    private static boolean unread() {
        return AppSettings.messages.getValue().stream().anyMatch(message -> !message.read);
    }

    @Test
    public void theCheckPutsItsAlertsInTheInboxUntilClearAll() {
        // Exactly one piece of due work must run here, and it fills the inbox before the UI opens.
        assertEquals(1, Host.runDueWork());
        Ui.launch("");
        assertTrue(unread());
        tap("Messages");
        List<String> inbox = Ui.screen();
        int count = AppSettings.messages.getValue().size();
        // The header shows the inbox's own size, read just above; with 5 messages the row is
        // "Messages | 5 | Clear all".
        assertTrue(inbox.toString(), inbox.contains("Messages | " + count + " | Clear all"));
        // Late in the day the day's visits and cycles fill the first screen; the recap follows them.
        Ui.scroll("Daily recap");
        assertTrue(Ui.screen().toString(), Ui.screen().contains("Daily recap"));
        // Leaving the inbox and settling is what the next assertion expects to have marked every
        // message read.
        Ui.back();
        Host.settle(Duration.ofMillis(500));
        assertTrue(!unread());

        // The next check finds the same alerts in force: the inbox keeps one of each.
        Host.runDueWork();
        // A second check must not add duplicates: the inbox size stays at count.
        assertEquals(count, AppSettings.messages.getValue().size());
        tap("Messages");
        tap("Clear all");
        assertTrue(Ui.screen().toString(), Ui.screen().contains("Messages | 0 | Clear all"));
        Ui.close();
        // Restarting after Clear all checks that the empty inbox was stored, not only cleared on
        // screen.
        Host.restart();
        assertTrue(AppSettings.messages.getValue().isEmpty());
    }

    @Test
    public void theInstantSwitchIsOfferedWithHomeAssistantAndChangesTheCheck() {
        Ui.launch("");
        tap("Account");
        tap("Notifications");
        // The default wording, for the check every 30 minutes.
        assertTrue(Ui.screen().toString(), Ui.screen().contains("Checked by Meowstache on this phone every 30 minutes, not pushed by the manufacturer."));
        // The switch at the end of the Instant Notifications row.
        View row = label(Ui.activity().getWindow().getDecorView(), "Instant Notifications");
        List<Switch> switches = new ArrayList<>();
        // Climbs from the label through its parents until one of them holds a Switch; the first
        // one found is taken as this row's.
        while (switches.isEmpty()) {
            row = (View) row.getParent();
            collectSwitches(row, switches);
        }
        // One click turns instant checks on: the wording changes and the "instant" preference is
        // stored as true.
        switches.get(0).performClick();
        Host.settle(Duration.ofMillis(500));
        assertTrue(Ui.screen().toString(), Ui.screen().contains("Checked by Meowstache on this phone as soon as your robot changes, not pushed by the manufacturer."));
        assertTrue(AppSettings.prefs.store.getBoolean("instant", false));
    }

    /**
     * Depth-first search for the first TextView whose text equals text, or null when none does;
     * contentEquals compares the characters, so styled text still matches.
     */
    private static View label(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = label(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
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
