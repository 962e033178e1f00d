package unnamed;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Screen pieces shared by the robot, pet and settings screens: the app state as a composition
 * reads it, the screen bodies (a scrolling column, a top bar over content) and the history rows.
 */
public final class PetScreens {
    /** The pet's latest weighing (the one with the latest time) in status, or null when it has none. */
    public static Double latestWeight(DeviceStatus status, String petId) {
        List readings = status.weightReadings().get(petId);
        Timestamped latest = null;
        if (readings != null) {
            for (Object reading : readings) {
                if (latest == null || ((Timestamped) reading).timestamp > latest.timestamp) {
                    latest = (Timestamped) reading;
                }
            }
        }
        return latest == null ? null : latest.weight;
    }

    /** The day (in the phone's time zone) of the robot's oldest activity, or null when it has none. */
    public static DateRange earliestVisitDate(DeviceStatus status, String serial) {
        List events = status.eventsByRobot.get(serial);
        if (events == null || events.isEmpty()) {
            return null;
        }
        long oldest = Long.MAX_VALUE;
        for (Object event : events) {
            oldest = Math.min(oldest, ((Act) event).ts);
        }
        return DateFormats.fromEpochMillis(oldest);
    }

    private static final int BUTTON_BAR_KEY = 1468223091;
    private static final int SCROLL_CONTENT_KEY = -1306870519;
    private static final int TOP_BAR_SCAFFOLD_KEY = 707185522;
    private static final int HISTORY_ROW_KEY = -1742580170;
    /** Text defaults mask with text, modifier and fontSize given (material3 Text's places 0, 1, 4). */
    private static final int TEXT_SIZED = 262124;

    private static final DateTimeFormatter TIMESTAMP = DateTimeFormatter.ofPattern("MMM d, h:mma", Locale.getDefault());

    private PetScreens() {
    }

    /** The app state (AppSettings.state), followed while this call stays in the composition. */
    public static ConfigState collectAppState(Composer composer) {
        return (ConfigState) ComposeFunctions.collectAsState(AppSettings.state, composer).getValue();
    }

    /** The same collected app state, as the settings screens name it. */
    public static ConfigState currentState(Composer composer) {
        return collectAppState(composer);
    }

    /** A time (epoch millis) as the history lists show it, in the phone's zone: "Mar 5, 3:42pm". */
    public static String formatTimestamp(long timestamp) {
        String text = TIMESTAMP.format(Instant.ofEpochMilli(timestamp).atZone(ZoneId.systemDefault()));
        // The am/pm marker is written lower case, as the other clock labels are.
        return text.replace("AM", "am").replace("PM", "pm");
    }

    /** The body of a settings screen: content in a scrolling column with the screen's margins. */
    public static void ButtonBar(Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(BUTTON_BAR_KEY);
        int dirty = changed | (composer.changedInstance(content) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            scrollingColumn(Paddings.paddingSymmetric(Modifiers.fillMaxSize, 16.0f, 16.0f), content, composer);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (next, flags) -> {
                ButtonBar(content, (Composer) next, ComposeRuntime.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /** The body of a robot screen: content in a scrolling column, cards spaced apart. */
    public static void ScrollContent(Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(SCROLL_CONTENT_KEY);
        int dirty = changed | (composer.changedInstance(content) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            scrollingColumn(Paddings.paddingSymmetric(Modifiers.fillMaxSize, 16.0f, 12.0f), content, composer);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (next, flags) -> {
                ScrollContent(content, (Composer) next, ComposeRuntime.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /** A screen with a top bar (title, back button) over its content, which takes the rest. */
    public static void TopBarScaffold(Function2 topBar, Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(TOP_BAR_SCAFFOLD_KEY);
        int dirty = changed | (composer.changedInstance(topBar) ? 4 : 2) | (composer.changedInstance(content) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            MeasurePolicy policy = ColumnLayout.measurePolicy(Arrangements.top, HorizontalAlignment.Start, composer, 0);
            ComposeNodes.emit(composer, policy, Modifiers.fillMaxSize, null, null, () -> {
                topBar.invoke(composer, 0);
                ComposeNodes.emit(composer, BoxMeasurePolicy.TOP_START,
                        Modifier.INSTANCE.then(new WeightModifier(1.0f, true)), null, null,
                        () -> content.invoke(composer, 0));
            });
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (next, flags) -> {
                TopBarScaffold(topBar, content, (Composer) next, ComposeRuntime.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * A row of a history list: an icon, then the headline over one line of small text for each
     * of lines, then the trailing part (an action menu) when there is one. defaults bit 3 leaves
     * out trailing, bit 4 modifier.
     */
    public static void HistoryRow(Function2 icon, Function2 headline, List lines, ContentSlot trailing, ModifierChain modifier,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(HISTORY_ROW_KEY);
        ContentSlot trailingPart = (defaults & 8) != 0 ? null : trailing;
        ModifierChain rowModifier = (defaults & 16) != 0 || modifier == null ? Modifier.INSTANCE : modifier;
        MeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.spacedBy(12.0f), VerticalAlignment.CenterVertically, composer, 0);
        ComposeNodes.emit(composer, rowPolicy, Paddings.paddingSymmetric(Modifiers.fillMaxWidth(rowModifier, 1.0f), 0.0f, 8.0f), null, null, () -> {
            icon.invoke(composer, 0);
            MeasurePolicy textPolicy = ColumnLayout.measurePolicy(Arrangements.top, HorizontalAlignment.Start, composer, 0);
            ComposeNodes.emit(composer, textPolicy, Modifier.INSTANCE.then(new WeightModifier(1.0f, true)), null, null, () -> {
                headline.invoke(composer, 0);
                composer.startReplaceGroup(-1106514391);
                for (Object line : lines) {
                    TextRenderer.text((String) line, Modifier.INSTANCE, 0L, TextUnits.sp(13), null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 0, 0, TEXT_SIZED);
                }
                composer.end(false);
            });
            if (trailingPart != null) {
                trailingPart.invoke(ContentScope.INSTANCE, composer, 0);
            }
        });
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (next, flags) -> {
                HistoryRow(icon, headline, lines, trailing, modifier, (Composer) next, ComposeRuntime.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            };
        }
    }

    private static void scrollingColumn(ModifierChain modifier, Function2 content, Composer composer) {
        ModifierChain chain = Util.verticalScroll(modifier, Util.rememberScrollState(composer));
        MeasurePolicy policy = ColumnLayout.measurePolicy(Arrangements.spacedBy(12.0f), HorizontalAlignment.Start, composer, 0);
        ComposeNodes.emit(composer, policy, chain, null, null, () -> content.invoke(composer, 0));
    }
}
