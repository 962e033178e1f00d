/*
 * UI tests of a pet's screens in the demo, each reached through demo, which picks a mode on the
 * welcome screen, starts the demo and settles three seconds. Expected numbers are worked out from
 * AppSettings.state, with RobotInsights.readingsOn for the pet's readings on the day
 * PetScreens.today() gives, then looked for on screen, where each row's cells are joined by " | "
 * as hasCell splits them. One test covers the cloud demo's pet screen and CSV export; one the
 * local demo's insights, visit, rename, daily recap and SmartScale list; one adds cats until a
 * robot has no free slot left.
 */
package io.github.lanbevik.meowstache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppSettings;
import unnamed.ConfigState;
import unnamed.Pet;
import unnamed.PetScreens;
import unnamed.RobotInsights;

/**
 * A pet's screen from the demo's home screen with its insights, a visit, the daily recap, a robot's
 * SmartScale and the pet's edit menu, and the "Add a cat" dialog with its free-slot rule.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
public final class PetScreenTest extends ScreenTest {
    /**
     * mode is the welcome screen's label to tap, so the same demo opens in cloud or local mode.
     */
    private static void demo(String mode) {
        Ui.launch("");
        tap(mode);
        tap("I understand");
        tap("Try the demo");
        Host.settle(Duration.ofSeconds(3));
    }

    /** Whether a row of the screen has a cell (its texts are joined by " | ") that is text. */
    private static boolean hasCell(List<String> screen, String text) {
        // Splits on the literal " | ", the pipe escaped for the regex, so "Weight | 4" gives the
        // cells "Weight" and "4"; a number must be a whole cell, not part of one.
        return screen.stream().anyMatch(row -> Arrays.asList(row.split(" \\| ")).contains(text));
    }

    @Test
    public void aPetsCardOpensItsScreenWithYesterdaysVisitsFromItsHistory() throws Exception {
        demo("Whisker cloud");
        ConfigState state = AppSettings.state.getValue();
        Pet mochi = state.pets.stream().filter(pet -> pet.getName().equals("Mochi")).findFirst().orElseThrow();
        // The count the screen should show, taken from the demo's stored weights rather than from
        // the UI.
        int yesterday = RobotInsights.readingsOn(state.weights.get(mochi.getPetId()), PetScreens.today()).size();
        assertTrue("the demo's history has visits yesterday", yesterday > 0);

        tap("Mochi");
        List<String> screen = Ui.screen();
        // Row index 1 holds the screen's title.
        assertEquals("Mochi", screen.get(1));
        assertTrue(screen.toString(), screen.contains("Weight | Visits") && screen.contains("Duration | Peak Visit Time"));
        assertTrue(screen.toString(), hasCell(screen, String.valueOf(yesterday)));
        assertTrue(screen.toString(), screen.contains("Visit Breakdown"));
        // Breakdown rows read like "7:05am for 3min | ..."; at most five are listed, so 8 readings
        // give 5 rows and 3 readings give 3.
        long breakdown = screen.stream().filter(row -> row.matches("\\d+:\\d\\d[ap]m for \\d+min \\| .*")).count();
        assertEquals(Math.min(yesterday, 5), breakdown);
        Ui.scroll("Week");
        assertTrue(Ui.screen().toString(), Ui.screen().contains("Week | Month | Year | All"));

        // The report's CSV: a line per visit of the pet's history, shared as text/csv.
        Ui.scroll("Export full history (CSV)");
        tap("Export full history (CSV)");
        // The share goes out as a chooser, and the CSV intent travels as its EXTRA_INTENT.
        Intent share = Shadows.shadowOf(Ui.activity()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/csv", share.getType());
        List<String> csv = Files.readAllLines(new File(Ui.activity().getCacheDir(), "exports/Mochi_history.csv").toPath());
        assertEquals("Date,Time,Weight (kg),Duration (min)", csv.get(0));
        // One header line plus one line per stored reading: 120 readings give 121 lines.
        assertEquals(state.weights.get(mochi.getPetId()).size() + 1, csv.size());

        Ui.back();
        Host.settle(Duration.ofMillis(500));
        // Back reaches home, whose greeting depends on the time of day, so any of the three is
        // accepted.
        assertTrue(Ui.screen().toString(), Ui.screen().contains("Good morning") || Ui.screen().contains("Good afternoon")
                || Ui.screen().contains("Good evening"));
    }

    /** The first clickable without a text or description, in tree order: the home top bar's logo. */
    private static View logo(View view) {
        // A view with children is not taken itself but is still searched below; returns null when
        // no view qualifies.
        if (view.isClickable() && !(view instanceof TextView) && view.getContentDescription() == null
                && !(view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = logo(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void aPetsInsightsVisitRecapScaleAndRenameShowItsHistory() {
        demo("Local: Home Assistant");
        ConfigState state = AppSettings.state.getValue();
        Pet mochi = state.pets.stream().filter(pet -> pet.getName().equals("Mochi")).findFirst().orElseThrow();
        int yesterday = RobotInsights.readingsOn(state.weights.get(mochi.getPetId()), PetScreens.today()).size();
        tap("Mochi");
        // Rows "On <robot> | n" split the count by robot; the line below sums the number after the
        // last space, so "On Robbie | 3" and "On Bobbie | 2" give 5.
        List<String> screen = Ui.screen();
        // Yesterday's visits by the robot that weighed them.
        assertEquals(yesterday, screen.stream().filter(row -> row.matches("On \\w+ \\| \\d+")).mapToInt(row -> Integer.parseInt(row.replaceAll(".* ", ""))).sum());

        Ui.scroll("Insights");
        tap("Insights");
        screen = Ui.screen();
        // The insights header counts the same readings as the pet screen.
        assertTrue(screen.toString(), screen.contains("Yesterday’s Visits | Weekly Visits") && hasCell(screen, String.valueOf(yesterday)));
        // The demo's three days of the last 30 that differ, each with what differs; today hasn't ended, so its visits so far
        // count as no day's.
        assertTrue(screen.toString(), screen.stream().filter(row -> row.matches("(Visits|Weight|Duration): \\w+ .* from .* to .*")).count() == 3
                && screen.contains("Last 7 Days"));
        Ui.back();
        Host.settle(Duration.ofMillis(500));

        // Opens the first visit of the breakdown by tapping its first cell, the time and length
        // text.
        tap(Ui.screen().stream().filter(row -> row.matches("\\d+:\\d\\d[ap]m for .*")).findFirst().orElseThrow().split(" \\| ")[0]);
        screen = Ui.screen();
        assertEquals("Visit", screen.get(1));
        // The visit's line reads like "at 07:05 · On Robbie", with an optional part before it.
        assertTrue(screen.toString(), screen.contains("Weight | Duration") && screen.stream().anyMatch(row -> row.matches("(.* · )?at \\d\\d:\\d\\d · On \\w+")));
        Ui.back();
        Host.settle(Duration.ofMillis(500));

        // The menu edits the name and weight: an empty name is refused, a new one renames the pet, its history kept.
        tap("Show menu");
        // Ui.tap returns a message when the button is disabled and null when the tap goes through,
        // as the asserts here use it.
        Ui.type("Name", "");
        Host.settle(Duration.ofMillis(300));
        assertEquals("\"Save\" is disabled", Ui.tap("Save"));
        Ui.type("Name", "Mochi Two");
        Host.settle(Duration.ofMillis(300));
        // Toasts are reset first so the loop waits for this save's toast, not an earlier one.
        ShadowToast.reset();
        assertEquals(null, Ui.tap("Save"));
        // Polls once a second, for up to 15 seconds, until a toast appears.
        for (int second = 0; second < 15 && ShadowToast.getTextOfLatestToast() == null; second++) {
            Host.settle(Duration.ofSeconds(1));
        }
        assertEquals("Renamed to Mochi Two", ShadowToast.getTextOfLatestToast());
        Host.settle(Duration.ofSeconds(1));
        screen = Ui.screen();
        // The renamed pet keeps its readings: the same count still shows under the new title.
        assertTrue(screen.toString(), screen.get(1).equals("Mochi Two") && hasCell(screen, String.valueOf(yesterday)));
        Ui.back();
        Host.settle(Duration.ofMillis(500));

        // The home screen's logo opens the daily recap: each pet's yesterday.
        logo(Ui.activity().getWindow().getDecorView()).performClick();
        Host.settle(Duration.ofMillis(500));
        screen = Ui.screen();
        // The recap lists each pet, the renamed one by its new name.
        assertTrue(screen.toString(), screen.get(1).equals("Daily Recap") && screen.contains("Mochi Two") && screen.contains("Luna"));
        Ui.back();
        Host.settle(Duration.ofMillis(500));

        tap("Robbie");
        Ui.scroll("SmartScale pets");
        tap("SmartScale pets");
        screen = Ui.screen();
        // The robot's SmartScale list shows the new name too.
        assertTrue(screen.toString(), screen.contains("Mochi Two | Luna") && screen.contains("*Yesterday’s weight"));
    }

    @Test
    public void addACatTakesAFreeSlotUntilTheRobotsHaveNone() {
        demo("Local: Home Assistant");
        Ui.scroll("Add a pet");
        tap("Add a pet");
        assertTrue(Ui.screen().toString(), Ui.screen().contains("Add a cat"));
        // An empty name is refused.
        assertEquals("\"Add\" is disabled", Ui.tap("Add"));

        // Holds the last toast after the loop, so the final assertion reads why adding stopped.
        String toast = null;
        int added = 0;
        // Up to eight cats; the loop ends at the first toast that isn't "CatN added", which the
        // last assertion expects to be the no-free-slot message.
        for (int cat = 1; cat <= 8; cat++) {
            // The first cat's dialog is already open from above.
            if (cat > 1) {
                Ui.scroll("Add a pet");
                tap("Add a pet");
            }
            Ui.type("Name", "Cat" + cat);
            // Cat 3 gets the name Cat3 and the weight 4.3.
            Ui.type("Weight", "4." + cat);
            Host.settle(Duration.ofMillis(500));
            ShadowToast.reset();
            assertEquals(null, Ui.tap("Add"));
            // The add asks Home Assistant, then waits a second and refreshes.
            long deadline = System.currentTimeMillis() + 15_000;
            while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < deadline) {
                Host.settle(Duration.ofSeconds(1));
            }
            toast = ShadowToast.getTextOfLatestToast();
            // String.valueOf turns a missing toast into "null", so a timeout also stops the loop
            // instead of throwing here.
            if (!String.valueOf(toast).equals("Cat" + cat + " added")) {
                break;
            }
            added++;
            // An effectively final copy, so the lambda below can use it.
            int number = cat;
            assertTrue(AppSettings.state.getValue().pets.stream().anyMatch(pet -> pet.getName().equals("Cat" + number)));
        }
        // At least one cat must fit before the slots run out.
        assertTrue("added " + added, added > 0);
        // If all eight were added, this fails with the last success toast as its message.
        assertTrue(toast, toast.startsWith("Added, but no free slot on "));
    }
}
