package unnamed;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/**
 * Small composable pieces of the robot screens, (Composer, changed), picked by kind: 1 a menu
 * item's text (a region in the region menu); 22 a weight
 * row's headline (the weight in the chosen unit); 23 a history row's icon; 24 the title of the
 * weight dialog (what the selected event was); 25 the sleep schedule's time picker (a
 * WeeklyTime, the day's sleep or wake time being edited); 26 the sleep-mode dialog's text, one line per day
 * of the weekly schedule.
 */
public final class ContentLambda implements BinaryFunction {
    /** Text's defaults mask with text and fontSize given (material3 places 0 and 4). */
    private static final int TEXT_SIZED = 262126;
    /** Icon's defaults mask with the modifier and tint left to their defaults. */
    private static final int ICON_DEFAULTS = 12;
    private static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("h:mma", Locale.ROOT);

    public final Object value;
    public final byte kind;

    public ContentLambda(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (kind) {
            case 1:
                text((String) value, 15, composer);
                break;
            case 22: {
                Double weight = (Double) value;
                text(weight != null ? RobotInsights.formatWeight(weight) : "\u2014", 15, composer);
                break;
            }
            case 23:
                IconHelper.icon((ImageVector) value, null, null, 0L, composer, 48, ICON_DEFAULTS);
                break;
            case 24: {
                String title = RobotInsights.describeEvent((Act) value);
                text(title != null ? title : "Activity", 20, composer);
                break;
            }
            case 25:
                TimePickers.TimePicker((WeeklyTime) value, composer);
                break;
            case 26: {
                // The schedule maps each day name to { isEnabled, sleepTime, wakeTime } (minutes
                // after midnight); a robot without one has nothing to list.
                JsonObject schedule = (JsonObject) value;
                composer.startReplaceGroup(-1209512447);
                if (schedule == null || schedule.isEmpty()) {
                    text("No sleep schedule", 14, composer);
                } else {
                    for (Map.Entry<String, JsonElement> day : schedule.entrySet()) {
                        text(day.getKey() + ": " + sleepLine(day.getValue()), 14, composer);
                    }
                }
                composer.end(false);
                break;
            }
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    private static String sleepLine(JsonElement element) {
        if (!(element instanceof JsonObject) || !MessageUtil.getBoolean((JsonObject) element, "isEnabled")) {
            return "Off";
        }
        JsonObject day = (JsonObject) element;
        Integer sleep = MessageUtil.getInt(day, "sleepTime");
        Integer wake = MessageUtil.getInt(day, "wakeTime");
        return clock(sleep) + " \u2013 " + clock(wake);
    }

    private static String clock(Integer minutes) {
        int value = minutes != null ? minutes : 0;
        return LocalTime.of(value / 60 % 24, value % 60).format(CLOCK).toLowerCase(Locale.ROOT);
    }

    private static void text(String text, int sizeSp, Composer composer) {
        TextRenderer.text(text, null, 0L, TextUnits.sp(sizeSp), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, TEXT_SIZED);
    }
}
