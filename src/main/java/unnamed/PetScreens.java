package unnamed;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.MutableState;
import kotlinx.datetime.LocalDate;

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
    private static final int PERIOD_CARD_KEY = 1357843021;
    private static final int PERIOD_CARD_BODY_KEY = 1357843022;
    /** Text defaults mask with text, modifier and fontSize given (material3 Text's places 0, 1, 4). */
    private static final int TEXT_SIZED = 262124;

    private static final DateTimeFormatter TIMESTAMP = DateTimeFormatter.ofPattern("MMM d, h:mma", Locale.getDefault());

    private PetScreens() {
    }

    /**
     * A card of charts by period: the period picker (week, month, year, all), the range shown with
     * arrows to page through older periods, its header (a composable, when given), then section
     * drawn for the periods of the page (HistoryContent kind 0). earliest is the first day with
     * data: paging back stops once a page reaches it. The defaults mask: 2 title, 4 header (none).
     */
    public static void VisitsForPeriod(LocalDate earliest, String title, Object header, Function4 section, Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(PERIOD_CARD_KEY);
        String shownTitle = (defaults & 2) != 0 ? null : title;
        BinaryFunction shownHeader = (defaults & 4) != 0 || header == null ? null
                : header instanceof BinaryFunction ? (BinaryFunction) header : ((Function2) header)::invoke;
        Object periodValue = composer.rememberedValue();
        if (periodValue == Sentinels.EMPTY_MARKER) {
            periodValue = StateHelpers.mutableStateOf(ChartPeriod.WEEK);
            composer.updateRememberedValue(periodValue);
        }
        Object pageValue = composer.rememberedValue();
        if (pageValue == Sentinels.EMPTY_MARKER) {
            pageValue = Selection.of(androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0));
            composer.updateRememberedValue(pageValue);
        }
        MutableState period = (MutableState) periodValue;
        Selection page = (Selection) pageValue;
        ChartPeriod shown = (ChartPeriod) period.getValue();
        java.time.LocalDate today = java.time.LocalDate.now();
        int back = shown == ChartPeriod.ALL ? 0 : page.getIntValue();
        java.time.LocalDate anchor = switch (shown) {
            case WEEK -> today.minusDays(7L * back);
            case MONTH -> today.minusDays(30L * back);
            default -> today.minusMonths(12L * back);
        };
        List periods = RobotInsights.buildBuckets(shown, kotlinx.datetime.ConvertersKt.toKotlinLocalDate(anchor), earliest);
        SectionContent content = section::invoke;
        UiComponents.card(Modifiers.fillWidth(Modifier.INSTANCE, 1.0f), 0L, 0.0f, null,
                ComposableLambdas.rememberLambda(PERIOD_CARD_BODY_KEY, new HistoryContent(shownTitle, period, periods != null ? periods : List.of(), earliest,
                        page, shownHeader, content), composer), composer, 6, 14);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (next, flags) -> {
                VisitsForPeriod(earliest, title, header, section, (Composer) next, ComposeRuntime.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            };
        }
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

    // --- The pet screens: a pet's visits (its weight readings) and the pieces that show them. ---

    private static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("h:mma", Locale.getDefault());

    /** The day the pet screens report on: yesterday, the last whole day ("Yesterday's Visits"). */
    public static LocalDate today() {
        return Moment.minusDays(TimeZones.today(), 1);
    }

    /** The pet's visits (weight readings), oldest first. */
    public static List visitsFor(DeviceStatus device, String petId) {
        List visits = device.weightReadings().get(petId);
        return visits != null ? visits : Collections.emptyList();
    }

    /** The pet's weight now (pounds): the average of its readings on the day of its latest one; null without any. */
    public static Double averageWeight(List visits) {
        if (visits.isEmpty()) {
            return null;
        }
        Timestamped last = (Timestamped) visits.get(visits.size() - 1);
        List day = RobotInsights.readingsOn(visits, RobotInsights.dateInSystemZone(last.timestamp));
        double sum = 0.0;
        for (Object reading : day) {
            sum += ((Timestamped) reading).weight;
        }
        return sum / day.size();
    }

    /** A weight (pounds) in the user's units and decimals, as its number and its unit: ("9.8", "lbs"). */
    public static LegendItem formatWeight(double pounds) {
        String text = AppSettings.INSTANCE.formatWeightDefault(pounds);
        int space = text.lastIndexOf(' ');
        return new LegendItem(text.substring(0, space), text.substring(space + 1));
    }

    /** The mean length (minutes) of the pet's visits on today(), from the robots' events; null when none is known. */
    public static Double yesterdayDuration(DeviceStatus device, String petId) {
        List day = RobotInsights.readingsOn(visitsFor(device, petId), today());
        Map durations = Alerts.visitDurations(day, (ConfigState) device, 0L);
        return durations.isEmpty() ? null : kotlin.collections.CollectionsKt.averageOfDouble(durations.values());
    }

    /** The day the pet's history reaches back to (its first visit), where the charts' "All" period starts; null without visits. */
    public static LocalDate lastVisitDate(DeviceStatus device, String petId) {
        List visits = visitsFor(device, petId);
        return visits.isEmpty() ? null : RobotInsights.dateInSystemZone(((Timestamped) visits.get(0)).timestamp);
    }

    /** The line under a pet's name: its breed and age, those it has. */
    public static String petSubtitle(Pet pet) {
        String breed = pet.getBreed();
        String age = AppSettings.INSTANCE.formatAge(pet, true);
        if (breed == null || breed.isEmpty()) {
            return age;
        }
        return age.isEmpty() ? breed : breed + " \u00b7 " + age;
    }

    /** A visit's time of day in the phone's zone: "3:42pm". */
    public static String formatTime(long timestamp) {
        return CLOCK.format(Instant.ofEpochMilli(timestamp).atZone(ZoneId.systemDefault())).replace("AM", "am").replace("PM", "pm");
    }

    /** A stat (FormatUtils.statCard) as the pet screen calls it. */
    public static void statTile(String value, String unit, String label, ModifierChain modifier, Composer composer, int changed,
            int defaults) {
        FormatUtils.statCard(value, unit, label, modifier, composer, changed, defaults);
    }

    /** A section of a pet screen: content on the surface colour, in a padded column with rounded corners. */
    public static void Panel(Function2 content, Composer composer, int changed) {
        ModifierChain panel = CoroutineUtils.background(Modifiers.fillMaxWidth(Modifier.INSTANCE, 1.0f), ChartColors.surfaceColor(),
                Shapes.rounded(16.0f));
        PetViews.column(composer, Paddings.paddingAll(panel, 16.0f), 0.0f, () -> content.invoke(composer, 0));
    }

    /** A title over a line of smaller text. defaults bit 2 leaves out modifier. */
    public static void MessageBlock(String title, String message, UiModifier modifier, Composer composer, int changed, int defaults) {
        PetViews.column(composer, (defaults & 4) != 0 || modifier == null ? Modifier.INSTANCE : modifier, 4.0f, () -> {
            PetViews.text(composer, title, Modifier.INSTANCE, ChartColors.primaryText(), 16, FontWeight.W600);
            PetViews.text(composer, message, Modifier.INSTANCE, ChartColors.secondaryText(), 13, FontWeight.Normal);
        });
    }

    /** The latest visits, count of them, each shown by row; "See more" (onMore) while there are more. */
    public static void HistoryItem(String title, VisitItems items, int count, ClickCallback onMore, ContentSlot row, Composer composer,
            int changed) {
        PetViews.column(composer, Modifiers.fillMaxWidth(Modifier.INSTANCE, 1.0f), 4.0f, () -> {
            PetViews.text(composer, title, Modifier.INSTANCE, ChartColors.primaryText(), 16, FontWeight.W600);
            List shown = items.newestFirst.subList(0, Math.min(count, items.newestFirst.size()));
            for (Object visit : shown) {
                composer.startMovableGroup(-2014623451, ((Timestamped) visit).timestamp);
                row.invoke(visit, composer, 0);
                composer.end(false);
            }
            if (shown.size() < items.newestFirst.size()) {
                UiComponents.primaryButton("See more", onMore, Modifiers.fillMaxWidth(Modifier.INSTANCE, 1.0f), false, true, null,
                        composer, 0, 32);
            }
        });
    }

    /** A visit's row: leading, headline over lines, trailing; a tap runs onClick. */
    public static void visitRow(ContentSlot leading, ContentSlot trailing, List lines, ContentSlot headline, ClickCallback onClick,
            Composer composer, int changed, int defaults) {
        ModifierChain rowModifier = Clickables.clickable(Modifiers.fillMaxWidth(Modifier.INSTANCE, 1.0f), false, null, onClick, 15);
        PetViews.row(composer, Paddings.paddingSymmetric(rowModifier, 0.0f, 8.0f), 12.0f, () -> {
            leading.invoke(ContentScope.INSTANCE, composer, 0);
            PetViews.column(composer, Modifiers.rowWeight(Modifier.INSTANCE, 1.0f), 2.0f, () -> {
                headline.invoke(ContentScope.INSTANCE, composer, 0);
                for (Object line : lines) {
                    PetViews.text(composer, (String) line, Modifier.INSTANCE, ChartColors.secondaryText(), 12, FontWeight.Normal);
                }
            });
            trailing.invoke(ContentScope.INSTANCE, composer, 0);
        });
    }
}
