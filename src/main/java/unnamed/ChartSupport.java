package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlinx.datetime.LocalDate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Shared holder of small helpers (a merged class).
 */
public abstract class ChartSupport {
    /** Offset.round(): a packed Offset as a packed IntOffset in whole pixels. */
    public static long toOffset(long offset) {
        return OffsetMath.round(offset);
    }

    /**
     * The range a period card shows, between the chevrons that page it (SwitchComposeLambda's
     * weekHeader: back to older periods while canGoBack, forward while canGoForward). Without
     * arrows (the all-time period) only the range shows.
     */
    public static void toggleChip(String range, boolean canGoBack, boolean canGoForward, ClickCallback onBack, ClickCallback onForward, boolean arrows,
            Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(arrows ? 1643790936 : 1643790937);
        if (arrows) {
            SwitchComposeLambda.weekHeader(range, canGoBack, canGoForward, onBack, onForward, true, composer, changed, 0);
        } else {
            TextRenderer.text(range, Paddings.paddingSymmetric(Modifiers.fillWidth(Modifier.INSTANCE, 1.0f), 0.0f, 6.0f), ChartColors.textPrimary(),
                    TextUnits.sp(14), TextWeight.emphasis, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, null, composer, 0, 0, 261032);
        }
        composer.end(false);
    }

    /** Spacer(modifier) (Spacers.Spacer) under the name the settings cards use. */
    public static void addSpacer(Composer composer, UiModifier modifier) {
        Spacers.Spacer(composer, (ModifierChain) modifier);
    }

    /** Updater.set for the node being emitted (TextUnits.set). */
    public static void updateNode(kotlin.jvm.functions.Function2 setter, Composer composer, Object value) {
        TextUnits.set(setter, composer, value);
    }

    /** Updater.init for the node being emitted (TextUnits.initNode). */
    public static void finishNodeSetup(Composer composer) {
        TextUnits.initNode(composer);
    }

    /** Spacer(modifier) (Spacers.Spacer). */
    public static void verticalGap(Composer composer, UiModifier modifier) {
        Spacers.Spacer(composer, (ModifierChain) modifier);
    }

    public static void spacer(Composer composer, UiModifier modifier) {
        Spacers.Spacer(composer, (ModifierChain) modifier);
    }

    /** TextRange(start, end) (see TextRanges). */
    public static long range(int start, int end) {
        return TextRanges.pack(start, end);
    }

    /** value.sp (TextUnits.sp). */
    public static long sp(int value) {
        return TextUnits.sp(value);
    }

    /** How many rows the connection's last INSERT, UPDATE or DELETE changed (Room's getTotalChangedRows). */
    public static int countRows(WorkSpecDao dao) {
        DatabaseConnection statement = dao.compileStatement("SELECT changes()");
        try {
            return (int) statement.simpleQueryForLong();
        } finally {
            statement.close();
        }
    }

    // --- The pet report's pieces: its patterns (days that differ from the pet's previous 4 weeks) and sections. ---

    /** The keys (TrendPattern.buildKey(petId)) of the patterns the user has seen, kept in the preferences. */
    private static MutableState seenPatterns;
    /** A weight (pounds) as the patterns describe it. */
    private static final DbOperation WEIGHT_TEXT = pounds -> RobotInsights.formatWeight(((Number) pounds).doubleValue());

    /** The seen patterns' keys, a state the pattern lists follow. */
    static MutableState seenPatterns() {
        if (seenPatterns == null) {
            String saved = AppSettings.prefs.getPlain("seenPatterns");
            seenPatterns = StateHelpers.mutableStateOf(saved == null || saved.isEmpty() ? new HashSet<>()
                    : new HashSet<>(Arrays.asList(saved.split("\n"))));
        }
        return seenPatterns;
    }

    /** Marks the pattern as seen: it moves from the new patterns to the earlier ones. */
    static void markSeen(TrendPattern pattern, String petId) {
        Set<String> seen = new HashSet<>((Set<String>) seenPatterns().getValue());
        seen.add(pattern.buildKey(petId));
        AppSettings.prefs.putString("seenPatterns", String.join("\n", seen));
        seenPatterns().setValue(seen);
    }

    /** The pet's patterns of each of the dates (RobotInsights.findAnomalies), by date. */
    private static Map<LocalDate, List<TrendPattern>> findPatterns(DeviceStatus device, String petId, List dates) {
        List visits = PetScreens.visitsFor(device, petId);
        Map durations = Alerts.visitDurations(visits, (ConfigState) device, 0L);
        Map<LocalDate, List<TrendPattern>> patterns = new LinkedHashMap<>();
        for (Object date : dates) {
            List<TrendPattern> day = new ArrayList<>();
            // A day that hasn't ended (today) has no pattern yet: its visits so far aren't a whole day's.
            boolean ended = ((LocalDate) date).compareTo(TimeZones.today()) < 0;
            for (Object found : ended ? RobotInsights.findAnomalies(visits, durations, (LocalDate) date) : Collections.emptyList()) {
                Anomaly anomaly = (Anomaly) found;
                day.add(new TrendPattern(anomaly.metric, anomaly.day, anomaly.baseline, anomaly.value, anomaly.significant));
            }
            patterns.put((LocalDate) date, day);
        }
        return patterns;
    }

    /** The pet's patterns on each of the dates, computed again when the state or the pet changes. */
    public static Map visitsByDate(DeviceStatus device, String petId, List dates, Composer composer) {
        boolean changed = composer.changed(device) | composer.changed(petId);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Sentinels.EMPTY_MARKER) {
            remembered = findPatterns(device, petId, dates);
            composer.updateRememberedValue(remembered);
        }
        return (Map) remembered;
    }

    /** The patterns of metric on the days of bucket, from byDate. */
    private static List<TrendPattern> patternsIn(WeighingEntry bucket, Map byDate, ChartMetric metric) {
        List<TrendPattern> found = new ArrayList<>();
        for (Object entry : byDate.entrySet()) {
            LocalDate day = (LocalDate) ((Map.Entry) entry).getKey();
            if (day.compareTo(bucket.start) >= 0 && day.compareTo(bucket.end) <= 0) {
                for (TrendPattern pattern : (List<TrendPattern>) ((Map.Entry) entry).getValue()) {
                    if (pattern.metric == metric) {
                        found.add(pattern);
                    }
                }
            }
        }
        return found;
    }

    /**
     * A chart's flag per bucket: 0 without a pattern of metric in it, else up (positive) or down
     * (negative) as its last pattern went, 2 long for a significant one.
     */
    public static List rangeMarkers(List buckets, ChartPeriod period, Map byDate, ChartMetric metric) {
        List<Integer> flags = new ArrayList<>();
        for (Object bucket : buckets) {
            List<TrendPattern> found = patternsIn((WeighingEntry) bucket, byDate, metric);
            TrendPattern last = found.isEmpty() ? null : found.get(found.size() - 1);
            flags.add(last == null ? 0 : (last.value > last.baseline ? 1 : -1) * (last.significant ? 2 : 1));
        }
        return flags;
    }

    /** Under a chart: a line for each pattern of metric in the buckets ("Mar 5: Visits: Increased 3X from 2 to 6"). */
    public static void rangeDetails(List buckets, ChartPeriod period, Map byDate, ChartMetric metric, Composer composer, int changed) {
        composer.startReplaceGroup(1458130741);
        for (Object bucket : buckets) {
            for (TrendPattern pattern : patternsIn((WeighingEntry) bucket, byDate, metric)) {
                PetViews.text(composer, dayLabel(pattern.day) + ": " + pattern.describe(WEIGHT_TEXT), Modifier.INSTANCE,
                        ChartColors.secondaryText(), 12, FontWeight.Normal);
            }
        }
        composer.end(false);
    }

    private static String dayLabel(LocalDate day) {
        return java.time.format.DateTimeFormatter.ofPattern("MMM d", java.util.Locale.getDefault())
                .format(java.time.LocalDate.of(day.getYear(), day.getMonthNumber(), day.getDayOfMonth()));
    }

    /** The "Beta" mark after a section's title (its content is still being tuned). */
    public static void headerBadge(int changed, Composer composer) {
        ModifierChain badge = CoroutineUtils.background(Paddings.padding(Modifier.INSTANCE, 8.0f, 0.0f, 0.0f, 0.0f, 14),
                ChartColors.accentColor, Shapes.pill());
        PetViews.text(composer, "Beta", Paddings.paddingSymmetric(badge, 8.0f, 2.0f), ChartColor.WHITE, 11, FontWeight.W600);
    }

    /** A pattern's row: its day over its description; a tap runs onClick. */
    public static void trendRow(TrendPattern pattern, ClickCallback onClick, Composer composer, int changed, int defaults) {
        ModifierChain row = Clickables.clickable(Modifiers.fillMaxWidth(Modifier.INSTANCE, 1.0f), false, null, onClick, 15);
        PetViews.column(composer, Paddings.paddingSymmetric(row, 0.0f, 6.0f), 2.0f, () -> {
            PetViews.text(composer, dayLabel(pattern.day), Modifier.INSTANCE, ChartColors.secondaryText(), 12, FontWeight.Normal);
            PetViews.text(composer, pattern.describe(WEIGHT_TEXT), Modifier.INSTANCE,
                    pattern.significant ? ChartColors.accentColor : ChartColors.primaryText(), 13, FontWeight.Normal);
        });
    }

    /** A stat in a row of the pet's summary (see FormatUtils.statCard). */
    public static void statCell(String value, String unit, String label, ModifierChain modifier, Composer composer, int changed) {
        FormatUtils.statCard(value, unit, label, modifier, composer, changed, 0);
    }

    /** The pet's latest visit: its weight and how long it took (PetScreenContent kind 7); nothing without visits. */
    public static void summarySection(DeviceStatus device, String petId, Composer composer, int changed) {
        Pet pet = petOf(device, petId);
        List visits = PetScreens.visitsFor(device, petId);
        composer.startReplaceGroup(-1540360412);
        if (pet != null && !visits.isEmpty()) {
            Timestamped last = (Timestamped) visits.get(visits.size() - 1);
            Double duration = (Double) Alerts.visitDurations(Collections.singletonList(last), (ConfigState) device, 0L).get(last.timestamp);
            PetScreens.Panel((c, flags) -> new PetScreenContent(pet, last, duration, (byte) 7).invoke(ContentScope.INSTANCE, c, 0),
                    composer, 0);
        }
        composer.end(false);
    }

    /** The pet's patterns of the last 30 whole days, those not seen yet first (PetScreenContent kind 8). */
    public static void trendSection(DeviceStatus device, String petId, Composer composer, int changed) {
        List<LocalDate> days = new ArrayList<>();
        for (int back = 29; back >= 0; back--) {
            days.add(DateTimes.shiftDays(PetScreens.today(), back));
        }
        Map<LocalDate, List<TrendPattern>> byDate = (Map) visitsByDate(device, petId, days, composer);
        Set seen = (Set) seenPatterns().getValue();
        ArrayList fresh = new ArrayList();
        List earlier = new ArrayList();
        for (List<TrendPattern> day : byDate.values()) {
            for (TrendPattern pattern : day) {
                (seen.contains(pattern.buildKey(petId)) ? earlier : fresh).add(pattern);
            }
        }
        PetScreens.Panel((c, flags) -> new PetScreenContent(fresh, earlier, petId, (byte) 8).invoke(ContentScope.INSTANCE, c, 0),
                composer, 0);
    }

    /** The pet's last 7 whole days (to yesterday), a line each: its visits and average weight that day. */
    public static void detailSection(DeviceStatus device, String petId, Composer composer, int changed) {
        List visits = PetScreens.visitsFor(device, petId);
        PetScreens.Panel((c, flags) -> {
            PetViews.text(composer, "Last 7 Days", Modifier.INSTANCE, ChartColors.primaryText(), 16, FontWeight.W600);
            for (int back = 0; back < 7; back++) {
                LocalDate day = DateTimes.shiftDays(PetScreens.today(), back);
                List readings = RobotInsights.readingsOn(visits, day);
                String weight = readings.isEmpty() ? "" : ", " + AppSettings.INSTANCE.formatWeightDefault(PetScreens.averageWeight(readings));
                PetViews.text(composer, dayLabel(day) + ": " + readings.size() + (readings.size() == 1 ? " visit" : " visits") + weight,
                        Paddings.padding(Modifier.INSTANCE, 0.0f, 6.0f, 0.0f, 0.0f, 13), ChartColors.secondaryText(), 13, FontWeight.Normal);
            }
            return Unit.INSTANCE;
        }, composer, 0);
    }

    private static Pet petOf(DeviceStatus device, String petId) {
        for (Pet pet : device.pets) {
            if (pet.getPetId().equals(petId)) {
                return pet;
            }
        }
        return null;
    }
}
