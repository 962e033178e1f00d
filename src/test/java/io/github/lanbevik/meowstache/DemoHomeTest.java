package io.github.lanbevik.meowstache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.AppSettings;
import unnamed.ConfigState;
import unnamed.Pet;
import unnamed.Robot;
import unnamed.Timestamped;

/** "Try the demo": the home screen of the cloud demo, and the demo's state in each mode. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
public final class DemoHomeTest extends ScreenTest {
    @Test
    public void theCloudDemosHomeShowsItsRobotsAndYesterdayOfItsPets() {
        Ui.launch("");
        tap("Whisker cloud");
        tap("I understand");
        tap("Try the demo");
        // Both sections as grids, so that every card is in sight.
        tap("Grid");
        tap("Grid");
        List<String> home = Ui.screen();
        assertEquals("{Messages} | {Account}", home.get(0));
        assertTrue(home.toString(), home.contains("2 robots \u00b7 2 pets") && home.contains("Robbie | Bobbie") && home.contains("Ready | Ready")
                && home.contains("Litter level: Optimal | Litter level: Optimal") && home.contains("Mochi | Luna"));
        // Each pet's mean weight of yesterday (kg) and its visits, then the duration of those visits.
        assertTrue(home.toString(), home.contains(yesterday("demo-mochi") + " | " + yesterday("demo-luna")));
        assertTrue(home.toString(), home.contains("Yesterday’s weight | Yesterday’s Visits | Yesterday’s weight | Yesterday’s Visits"));
        assertTrue(home.toString(), home.contains("Yesterday's Duration | Yesterday's Duration"));
    }

    @Test
    public void theLocalDemoIsDemoHomeAssistantsEntitiesAndTheCloudDemoTheFixedAccount() {
        AppSettings.setMode(true);
        AppSettings.enableDemo();
        Host.settle(Duration.ofSeconds(1));
        assertTrue(AppSettings.isConnected());
        ConfigState local = AppSettings.state.getValue();
        assertEquals("[Robbie, Bobbie]", local.robots.stream().map(Robot::getName).toList().toString());
        // Read from the Home Assistant entities, whose cats are named by their pet ids.
        assertEquals("[ha-mochi, ha-luna]", local.pets.stream().map(Pet::getPetId).toList().toString());

        AppSettings.setMode(false);
        AppSettings.enableDemo();
        ConfigState cloud = AppSettings.state.getValue();
        assertEquals("[demo-robbie, demo-bobbie]", cloud.robots.stream().map(Robot::getSerial).toList().toString());
        assertEquals("[demo-mochi, demo-luna]", cloud.pets.stream().map(Pet::getPetId).toList().toString());
    }

    /** A pet's weighings of yesterday in the app's state: their mean in kg, its unit and how many there were. */
    private static String yesterday(String petId) {
        LocalDate day = LocalDate.now().minusDays(1);
        List<Timestamped> readings = AppSettings.state.getValue().weights.get(petId).stream()
                .filter(r -> Instant.ofEpochMilli(r.timestamp).atZone(ZoneId.systemDefault()).toLocalDate().equals(day)).toList();
        double pounds = readings.stream().mapToDouble(r -> r.weight).average().orElseThrow();
        return String.format(Locale.ROOT, "%.1f | kg | %d", pounds * 0.45359237, readings.size());
    }
}
