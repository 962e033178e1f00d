package unnamed;

import io.github.lanbevik.meowstache.MainActivity;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;

/**
 * "Download Activity" (kind 5): the robot's listed events, newest first, as a CSV file that the
 * activity writes and shares: time, activity, and for a weighing its pet (as the list shows it),
 * weight in the chosen unit and its visit's minutes.
 */
public final class DownloadAction implements ClickCallback {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private final MainActivity activity;
    private final Preferences robot;
    private final List events;
    private final Map visitMinutes;

    public DownloadAction(MainActivity activity, Preferences robot, List events, Map visitMinutes, byte kind) {
        this.activity = activity;
        this.robot = robot;
        this.events = events;
        this.visitMinutes = visitMinutes;
    }

    @Override
    public Object execute() {
        activity.exportAndShareCsv(robot.getName().replaceAll("[^A-Za-z0-9]+", "-") + "-activity.csv", csv(events, visitMinutes));
        return Unit.INSTANCE;
    }

    /** The CSV of the events that the list shows (those with a description), newest first. */
    public static String csv(List events, Map visitMinutes) {
        StringBuilder csv = new StringBuilder("Time,Activity,Pet,Weight (" + AppSettings.INSTANCE.weightUnit() + "),Visit (min)\n");
        for (int i = events.size() - 1; i >= 0; i--) {
            Act event = (Act) events.get(i);
            String label = RobotInsights.describeEvent(event);
            if (label == null) {
                continue;
            }
            csv.append(TIME.format(Instant.ofEpochMilli(event.timestamp).atZone(ZoneId.systemDefault()))).append(',').append(quoted(label));
            if ("catWeight".equals(event.type)) {
                Pet pet = RobotRepository.findPetForActivity(event);
                Double pounds = event.actionValue != null ? Numeric.toDoubleOrNull(event.actionValue) : null;
                Double minutes = (Double) visitMinutes.get(event.timestamp);
                csv.append(',').append(quoted(pet != null ? pet.getName() : "Unassigned"))
                        .append(',').append(pounds != null ? String.format(Locale.ROOT, "%.2f", AppSettings.convertWeight(pounds)) : "")
                        .append(',').append(minutes != null ? String.format(Locale.ROOT, "%.1f", minutes) : "");
            } else {
                csv.append(",,,");
            }
            csv.append('\n');
        }
        return csv.toString();
    }

    private static String quoted(String text) {
        return '"' + text.replace("\"", "\"\"") + '"';
    }
}
