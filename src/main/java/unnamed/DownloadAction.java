package unnamed;

import io.github.lanbevik.meowstache.MainActivity;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

/**
 * "Download Activity" (kind 5): the robot's listed events, newest first, as a CSV file that the
 * activity writes and shares: time, activity, the weight of a weighing and its visit's minutes.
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
        StringBuilder csv = new StringBuilder("Time,Activity,Weight,Visit minutes\n");
        for (int i = events.size() - 1; i >= 0; i--) {
            Act event = (Act) events.get(i);
            String label = RobotInsights.describeEvent(event);
            if (label == null) {
                continue;
            }
            boolean weighing = "catWeight".equals(event.type);
            Object minutes = weighing ? visitMinutes.get(event.timestamp) : null;
            csv.append(TIME.format(Instant.ofEpochMilli(event.timestamp).atZone(ZoneId.systemDefault()))).append(',')
                    .append(quoted(label)).append(',')
                    .append(weighing && event.actionValue != null ? event.actionValue : "").append(',')
                    .append(minutes != null ? minutes : "").append('\n');
        }
        activity.exportAndShareCsv(robot.getName().replaceAll("[^A-Za-z0-9]+", "-") + "-activity.csv", csv.toString());
        return Unit.INSTANCE;
    }

    private static String quoted(String text) {
        return '"' + text.replace("\"", "\"\"") + '"';
    }
}
