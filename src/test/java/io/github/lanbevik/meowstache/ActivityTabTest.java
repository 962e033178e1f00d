/*
 * Robolectric tests of the robot's History tab in the cloud demo and of the CSV behind "Download
 * Activity". One test drives the tab by taps, moves a weighing between pets and checks the app
 * state and the shared file. Another calls DownloadAction.csv directly on hand-built events. The
 * last calls the activity's export method with an awkward file name and with one that climbs out
 * of the folder. The shared() helper reads a file back through the content URI that the chooser
 * intent carries, as a receiving app would.
 */
package io.github.lanbevik.meowstache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import unnamed.Act;
import unnamed.AppSettings;
import unnamed.ConfigState;
import unnamed.DownloadAction;
import unnamed.Pet;
import unnamed.RobotInsights;
import unnamed.Timestamped;

/** The robot screen's History tab in the cloud demo, its "Download Activity" CSV and the shared file's URI. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
public final class ActivityTabTest extends ScreenTest {
    @Override
    @Before
    public void start() {
        super.start();
        // Only the launch is common; the CSV test needs no UI beyond it.
        Ui.launch("");
    }

    private static String row(String part) {
        // Returns the first screen line containing the text, or null when none does; the tests
        // take null to mean the row is not shown.
        return Ui.screen().stream().filter(line -> line.contains(part)).findFirst().orElse(null);
    }

    /** The first weight row shown: its lines around its "Assign or unassign" icon. */
    private static String weightRow() {
        List<String> screen = Ui.screen();
        int at = screen.indexOf(row("{Assign or unassign}"));
        return String.join(" / ", screen.subList(Math.max(0, at - 1), Math.min(screen.size(), at + 2)));
    }

    /** The file that the chooser started last shares, as the chosen app reads it through its URI. */
    private static String shared(String path) throws IOException {
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The chooser wraps the real send intent in EXTRA_INTENT; the stream URI, type and grant
        // flag are read from that inner intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        assertEquals("text/csv", send.getType());
        // Without the read grant, the receiving app could not open the URI; the flags serve as the
        // failure message.
        assertTrue(send.getFlags() + "", (send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertEquals("content://io.github.lanbevik.meowstache.files" + path, uri.toString());
        // The stream is closed by try-with-resources after the whole file is read and decoded as
        // UTF-8.
        try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(uri)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void theHistoryTabPagesAndFiltersAssignsAWeightAndSharesItsRows() throws IOException {
        tap("Whisker cloud");
        tap("I understand");
        tap("Try the demo");
        Host.settle(Duration.ofSeconds(3));
        tap("Robbie");
        tap("History");
        assertTrue(Ui.screen().toString(), row("Last updated: ") != null && row("Cycle Overview") != null && row("Device Activity") != null);
        // The line with the previous-week icon shows the period, so comparing it before and after
        // Month, and after stepping back, shows that each tap changed the range.
        String week = row("{Previous week}");
        tap("Month");
        String month = row("{Previous week}");
        assertNotEquals(week, month);
        tap("Previous week");
        assertNotEquals(month, row("{Previous week}"));

        Ui.scroll("See More");
        tap("See More");
        Ui.scroll("See Less");
        tap("See Less");
        // A null here means the "See Less" row is gone once it is tapped, so the list has
        // collapsed again.
        assertEquals(null, row("See Less"));

        // The first weight shown goes to the other cat, then to none.
        Ui.scroll("Assign or unassign");
        // Chooses whichever cat the row does not name, so the assignment always changes it.
        String to = weightRow().contains("Mochi") ? "Luna" : "Mochi";
        tap("Assign or unassign");
        tap("Assign to a pet");
        tap(to);
        tap("OK");
        assertTrue(weightRow(), weightRow().contains(to));
        ConfigState state = AppSettings.state.getValue();
        // The test takes the first assignment entry as the one just made: a reading's timestamp
        // mapped to a pet id.
        Map.Entry<Long, String> assigned = AppSettings.localSettings.getValue().assignments.entrySet().iterator().next();
        String toId = state.pets.stream().filter(pet -> pet.getName().equals(to)).findFirst().orElseThrow().getPetId();
        assertEquals(toId, assigned.getValue());
        // That reading must now be listed under the chosen pet's id, matched by the timestamp key.
        assertTrue(state.weightReadings().get(toId).stream().anyMatch(reading -> reading.timestamp == assigned.getKey()));
        tap("Assign or unassign");
        tap("Unassign");
        tap("Unassign");
        assertTrue(weightRow(), weightRow().contains("Unassigned"));
        // After unassigning, no pet's readings hold that timestamp any more.
        assertFalse(AppSettings.state.getValue().weightReadings().values().stream().flatMap(List::stream)
                .anyMatch(reading -> reading.timestamp == assigned.getKey()));

        Ui.scroll("Download Activity");
        tap("Download Activity");
        String csv = shared("/exports/Robbie-activity.csv");
        // Only events that describeEvent names are counted; the +1 below is the header row.
        long listed = state.eventsByRobot.get("demo-robbie").stream().filter(event -> RobotInsights.describeEvent(event) != null).count();
        assertEquals(listed + 1, csv.lines().count());
        assertTrue(csv, csv.lines().anyMatch(line -> line.contains("\"Weight recorded\",\"Unassigned\",")));
    }

    @Test
    public void theCsvListsDescribedEventsNewestFirstWithTheWeighingsPetAndWeightInTheChosenUnit() {
        Pet fluff = new Pet(new JsonObject(Map.of("petId", JsonElementKt.JsonPrimitive("p1"), "name", JsonElementKt.JsonPrimitive("Sir \"Fluff\", Jr"))));
        // A fixed epoch time keeps the offsets plain: the stored reading at t+60 s is 30 s after
        // the weighing at t+30 s.
        long t = 1_700_000_000_000L;
        AppSettings.state.setValue(new ConfigState(List.of(), List.of(fluff), Map.of("p1", List.of(new Timestamped(10.0, t + 60_000))), Map.of(),
                false, false, null, "", 0L, Map.of(), Map.of()));
        AppSettings.units.setValue("lbs");
        // Traced: idle at t becomes "Cycle completed"; the weighing at t+30 s is 30 s from the
        // reading and goes to the pet; the odometer event has no description and is dropped; the
        // weighing at t+1 h is far from any reading.
        List<Act> events = List.of(new Act(t, "robotCycleStatusIdle", null, null, null), new Act(t + 30_000, "catWeight", "10.0", null, null),
                new Act(t + 40_000, "odometerCleanCycles", "7", null, null), new Act(t + 3_600_000, "catWeight", "8.5", null, null));
        // The map gives only the weighing at t+30 s a visit length, 1.5 minutes.
        List<String> lines = DownloadAction.csv(events, Map.of(t + 30_000, 1.5)).lines().toList();
        assertEquals(4, lines.size());
        assertEquals("Time,Activity,Pet,Weight (lbs),Visit (min)", lines.get(0));
        // A weighing with no reading within two minutes counts for no pet; an event without a description isn't listed.
        assertTrue(lines.get(1), lines.get(1).endsWith(",\"Weight recorded\",\"Unassigned\",8.50,"));
        // The name's quotes are doubled inside a quoted field and its comma stays within the
        // quotes; with units at lbs the stored 10.0 shows as 10.00.
        assertTrue(lines.get(2), lines.get(2).endsWith(",\"Weight recorded\",\"Sir \"\"Fluff\"\", Jr\",10.00,1.5"));
        // The idle event has no pet, weight or visit, so its last three fields are empty.
        assertTrue(lines.get(3), lines.get(3).endsWith(",\"Cycle completed\",,,"));
    }

    @Test
    public void theSharedFileIsUnderTheExportsRootAndNamedAsItsUri() throws IOException {
        MainActivity activity = (MainActivity) Ui.activity();
        // The name holds an apostrophe, spaces and '#'; in the URI spaces become %20 and '#'
        // becomes %23, while the apostrophe stays.
        activity.exportAndShareCsv("Robbie's box #1.csv", "Time,Activity\n");
        assertEquals("Time,Activity\n", shared("/exports/Robbie's%20box%20%231.csv"));
        // A file outside the exports folder has no content URI, and nothing is shared.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // "../" would leave the exports folder, so the call throws before any chooser starts.
        assertThrows(IllegalArgumentException.class, () -> activity.exportAndShareCsv("../outside.csv", "x"));
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
