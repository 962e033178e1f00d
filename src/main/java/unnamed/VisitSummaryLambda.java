/*
 * Composable content that draws a pet's visit summary card in one of two layouts, chosen by kind,
 * which is fixed by the constructor that ran. Kind 0, from the ConfigState constructor, draws a
 * header with the pet's image and name, a row with yesterday's weight and visit count, and then
 * yesterday's duration. Kind 1, from the DaySummary constructor, draws a header, two stat rows,
 * one row per visit type and, when the day has readings, a breakdown card with a See More link.
 * The fields are shared by both kinds and are cast back to each kind's types inside invoke.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlinx.datetime.TimeZone;

public final class VisitSummaryLambda implements ThreeArgContent {
    /**
     * Set to 0 or 1 by the constructors. Any value other than 0 takes the default branch in
     * invoke.
     */
    public final byte kind;
    /**
     * A ConfigState for kind 0 and a DaySummary for kind 1.
     */
    public final Object state;
    public final Pet summary;
    /**
     * The weight value string for kind 0. For kind 1, a Selection whose count caps how many
     * readings the breakdown lists.
     */
    public final Object label;
    /**
     * The unit label string for kind 0. For kind 1, the Navigator handed to each breakdown row's
     * click action.
     */
    public final Object subtitle;
    /**
     * For kind 0, the visits counted for yesterday. For kind 1, the VisitType entries drawn as
     * rows.
     */
    public final List visits;

    /**
     * Builds the kind 0 card. invoke casts state, label and subtitle back to these types, so each
     * must match this kind.
     */
    public VisitSummaryLambda(ConfigState state, Pet summary, String label, String subtitle, List visits) {
        this.kind = 0;
        this.state = state;
        this.summary = summary;
        this.label = label;
        this.subtitle = subtitle;
        this.visits = visits;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        // Horizontal arrangement shared by every row policy built below.
        RowArrangement ref = SpacingRules.start;
        Object subtitle = this.subtitle;
        Object label = this.label;
        Pet summary = this.summary;
        List visits = this.visits;
        Object state = this.state;
        switch (kind) {
            case 0: {
                ConfigState config = (ConfigState) state;
                String value = (String) label;
                String unitLabel = (String) subtitle;
                ContentScope scope = (ContentScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                // shouldExecute receives the lowest changed bit and whether the masked bits differ
                // from 16. When it returns false, skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    RowPolicy headerPolicy = RowPolicies.create(ref, ComposeTheme.centerVertically, composer, 48);
                    int headerHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap headerLocals = composer.currentCompositionLocalMap();
                    BaseModifier modifier = BaseModifier.INSTANCE;
                    UiModifier headerModifier = CollectionUtils.materialize(composer, modifier);
                    UiNode.companion.getClass();
                    // Every row node follows the same order: start a reusable node, create it when
                    // the composer is inserting or reuse the existing one otherwise, set measure
                    // policy, local map, key hash and modifier, draw the children, and close it
                    // with end(true).
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = ComposeTheme.setMeasurePolicy;
                    TextUnits.set(setPolicy, composer, headerPolicy);
                    NodeSetter setLocals = ComposeTheme.setLocalMap;
                    TextUnits.set(setLocals, composer, headerLocals);
                    Integer boxedHash = headerHash;
                    NodeSetter setHash = ComposeTheme.setCompositeKeyHash;
                    TextUnits.set(setHash, composer, boxedHash);
                    TextUnits.applyKeyHash(composer);
                    NodeSetter setModifier = ComposeTheme.setModifier;
                    TextUnits.set(setModifier, composer, headerModifier);
                    // Header content: the pet's image sized 42, then the name in 16sp strong
                    // primary text padded by 12 on a weighted modifier, then a filler.
                    CoordinateMapper.iconLabel(summary.getS3ImageUrl(), 42.0f, composer, 48);
                    String name = summary.getName();
                    Palette palette = ColorPalette.scheme;
                    long textColor = ColorPalette.primaryText();
                    long fontSize = TextUnits.sp(16);
                    TextWeight weight = TextWeight.strong;
                    TextRenderer.render(name, Paddings.padding(ScopeHolder.weighted(), 12.0f, 0.0f, 0.0f, 0.0f, 14), textColor, fontSize, weight, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 1597440, 0, 262056);
                    CoordinateMapper.filler(0, 1, 0L, composer);
                    // Closes the header row before the 4-unit spacer, so the spacer sits between
                    // the header and the stats row.
                    composer.end(true);
                    CardWidgets.spacer(composer, SizeModifiers.height(modifier, 4.0f));
                    RowPolicy statsPolicy = RowPolicies.create(ref, ComposeTheme.top, composer, 0);
                    int statsHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap statsLocals = composer.currentCompositionLocalMap();
                    UiModifier statsModifier = CollectionUtils.materialize(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    TextUnits.set(setPolicy, composer, statsPolicy);
                    TextUnits.set(setLocals, composer, statsLocals);
                    KeyHashUpdater.update(statsHash, composer, setHash, composer);
                    TextUnits.set(setModifier, composer, statsModifier);
                    // The weight stat shows the value and unit strings passed to the constructor.
                    DeviceRow.stat(value, unitLabel, "Yesterday’s weight", ScopeHolder.weighted(), composer, 384, 0);
                    // Counts the visits that RobotInsights.filter keeps for DeviceRow.yesterday().
                    // For example, three matching visits show "3" with an empty unit.
                    DeviceRow.stat(String.valueOf(RobotInsights.filter(visits, DeviceRow.yesterday()).size()), "", "Yesterday’s Visits", ScopeHolder.weighted(), composer, 432,
                            0);
                    composer.end(true);
                    // Drawn after the stats row is closed, so duration is outside that row.
                    // durationFor returning null shows an em dash; otherwise one decimal is shown,
                    // so 12.34 becomes "12.3" min.
                    Number duration = DeviceRow.durationFor(config, summary.getPetId());
                    DeviceRow.stat(duration != null ? StringFormatter.format("%.1f", Double.valueOf(duration.doubleValue())) : "—", "min",
                            "Yesterday's Duration", null, composer, 432, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Shape shape = Paddings.rectangle;
                NodeSetter setModifier = ComposeTheme.setModifier;
                NodeSetter setHash = ComposeTheme.setCompositeKeyHash;
                NodeSetter setLocals = ComposeTheme.setLocalMap;
                NodeSetter setPolicy = ComposeTheme.setMeasurePolicy;
                // Kind 1 reads the shared fields as a DaySummary snapshot, a Selection and a
                // Navigator.
                DaySummary snapshot = (DaySummary) state;
                Selection loc = (Selection) label;
                Navigator engine = (Navigator) subtitle;
                ContentScope scope = (ContentScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                RowAlignment centerVertically = ComposeTheme.centerVertically;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    RowPolicy headerPolicy = RowPolicies.create(ref, centerVertically, composer, 48);
                    int headerHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap headerLocals = composer.currentCompositionLocalMap();
                    BaseModifier modifier = BaseModifier.INSTANCE;
                    // Here visits holds the VisitType list. The day's readings come from
                    // snapshot.visits instead.
                    Iterable visitTypes = visits;
                    UiModifier headerModifier = CollectionUtils.materialize(composer, modifier);
                    UiNode.companion.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    TextUnits.set(setPolicy, composer, headerPolicy);
                    TextUnits.set(setLocals, composer, headerLocals);
                    KeyHashUpdater.update(headerHash, composer, setHash, composer);
                    TextUnits.set(setModifier, composer, headerModifier);
                    // The header matches kind 0 except for a 44 image, a name padded on the plain
                    // modifier rather than a weighted one, and no filler.
                    CoordinateMapper.iconLabel(summary.getS3ImageUrl(), 44.0f, composer, 48);
                    String name = summary.getName();
                    Palette palette = ColorPalette.scheme;
                    long textColor = ColorPalette.primaryText();
                    long fontSize = TextUnits.sp(16);
                    TextWeight weight = TextWeight.strong;
                    TextRenderer.render(name, Paddings.padding(modifier, 12.0f, 0.0f, 0.0f, 0.0f, 14), textColor, fontSize, weight, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 1597488, 0, 262056);
                    composer.end(true);
                    CardWidgets.spacer(composer, SizeModifiers.height(modifier, 10.0f));
                    Double weightKg = snapshot.weight();
                    ArrayList visits2 = snapshot.visits;
                    // formatWeight splits the snapshot's weight into the value and unit strings
                    // used by the first stat.
                    LegendItem weightParts = DeviceRow.formatWeight(weightKg);
                    String weightValue = (String) weightParts.first;
                    String weightUnit = (String) weightParts.second;
                    RowAlignment top = ComposeTheme.top;
                    RowPolicy firstStatsPolicy = RowPolicies.create(ref, top, composer, 0);
                    int firstStatsHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap firstStatsLocals = composer.currentCompositionLocalMap();
                    UiModifier firstStatsModifier = CollectionUtils.materialize(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    TextUnits.set(setPolicy, composer, firstStatsPolicy);
                    TextUnits.set(setLocals, composer, firstStatsLocals);
                    KeyHashUpdater.update(firstStatsHash, composer, setHash, composer);
                    TextUnits.set(setModifier, composer, firstStatsModifier);
                    CardWidgets.statItem(weightValue, weightUnit, "Weight", ScopeHolder.weighted(), composer, 384);
                    // The count is the size of snapshot.visits, so a day without readings shows 0.
                    CardWidgets.statItem(String.valueOf(visits2.size()), "", "Visits", ScopeHolder.weighted(), composer, 432);
                    composer.end(true);
                    RowPolicy secondStatsPolicy = RowPolicies.create(ref, top, composer, 0);
                    int secondStatsHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap secondStatsLocals = composer.currentCompositionLocalMap();
                    UiModifier secondStatsModifier = CollectionUtils.materialize(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    TextUnits.set(setPolicy, composer, secondStatsPolicy);
                    TextUnits.set(setLocals, composer, secondStatsLocals);
                    KeyHashUpdater.update(secondStatsHash, composer, setHash, composer);
                    TextUnits.set(setModifier, composer, secondStatsModifier);
                    // A null duration shows an em dash. Otherwise it is rounded to whole minutes,
                    // so 12.6 shows "13" mins.
                    Number duration = snapshot.duration();
                    CardWidgets.statItem(duration != null ? StringFormatter.format("%.0f", Double.valueOf(duration.doubleValue())) : "—", "mins",
                            "Duration", ScopeHolder.weighted(), composer, 432);
                    TimeZone zoneKey = TimeZones.current();
                    // The snapshot computes the peak hour for TimeZones.today(). When one is
                    // found, RobotInsights.formatClock turns it into a clock string.
                    Number peakHour = snapshot.peakHour(TimeZones.today());
                    String peakTime;
                    if (peakHour != null) {
                        peakTime = RobotInsights.formatClock(peakHour.intValue());
                    } else {
                        peakTime = null;
                    }
                    String legend;
                    String visDetails;
                    // A found peak time is split by StringUtils at 2 into the shown value and its
                    // legend. With no peak hour, the value is an em dash and the legend is empty.
                    if (peakTime != null) {
                        visDetails = StringUtils.withoutSuffix(peakTime, 2);
                        legend = StringUtils.suffix(peakTime, 2);
                    } else {
                        legend = "";
                        visDetails = "—";
                    }
                    CardWidgets.statItem(visDetails, legend, "Peak Visit Time", ScopeHolder.weighted(), composer, 384);
                    composer.end(true);
                    // Replace groups bracket each looping or conditional section so the composer
                    // can match them across recompositions. Each one is closed with end(false).
                    composer.startReplaceGroup(-444007261);
                    // One visitRow per VisitType. An empty list draws nothing but still opens and
                    // closes the group.
                    for (VisitType visitType : (Iterable<VisitType>) visitTypes) {
                        CardWidgets.visitRow(visitType, null, composer, 8, 2);
                    }
                    composer.end(false);
                    // The breakdown card is drawn only when the day has readings. Otherwise an
                    // empty replace group with its own key stands in, and control reaches the
                    // final return.
                    if (!visits2.isEmpty()) {
                        composer.startReplaceGroup(-879200875);
                        // Card modifier chain: padding, full width, clipping to a 14 rounded
                        // shape, a themed background, then 14 padding all round.
                        UiModifier clipped = Clipping.clip(SizeModifiers.fillWidth(Paddings.padding(modifier, 0.0f, 10.0f, 0.0f, 0.0f, 13), 1.0f), RoundedShapes.rounded(14.0f));
                        Palette cardPalette = ColorPalette.scheme;
                        UiModifier background = Paddings.paddingAll(CoroutineUtils.background(clipped, ColorPalette.themed(4281742902L, 4294769916L), shape), 14.0f);
                        // A column stacks the title, the listed readings and the optional See More
                        // link.
                        ColumnPolicy columnMeasurePolicy = ColumnPolicies.create(SpacingRules.top, ComposeTheme.start, composer, 0);
                        int columnHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
                        UiModifier columnModifier = CollectionUtils.materialize(composer, background);
                        UiNode.companion.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        TextUnits.set(setPolicy, composer, columnMeasurePolicy);
                        TextUnits.set(setLocals, composer, columnLocals);
                        KeyHashUpdater.update(columnHash, composer, setHash, composer);
                        TextUnits.set(setModifier, composer, columnModifier);
                        TextRenderer.render("Visit Breakdown", null, ColorPalette.primaryText(), TextUnits.sp(12), TextWeight.strong, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 1597446, 0, 262058);
                        composer.startReplaceGroup(1532624632);
                        // Only the first entries, sorted, up to the current visible count
                        Iterator iterator = ListUtils.take(ListUtils.sortedWith(visits2, new EntryComparator((byte) 1)), loc.getCount()).iterator();
                        Object empty;
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            // The sentinel compared with rememberedValue to detect a slot that
                            // holds no stored value yet.
                            empty = Sentinels.EMPTY_MARKER;
                            if (!hasNext) {
                                break;
                            }
                            DayReading mp = (DayReading) iterator.next();
                            UiModifier rowWidth = SizeModifiers.fillWidth(modifier, 1.0f);
                            // The click action is rebuilt and remembered only when the Navigator,
                            // pet or reading instance changed, or when nothing is stored.
                            // Unchanged rows keep the same VisitClick across recompositions.
                            boolean changedInputs = composer.changedInstance(engine) | composer.changedInstance(summary) | composer.changedInstance(mp);
                            Object inputs = composer.rememberedValue();
                            if (changedInputs || inputs == empty) {
                                inputs = new VisitClick(engine, summary, mp, (byte) 16);
                                composer.updateRememberedValue(inputs);
                            }
                            // The remembered action makes the full-width row clickable, and
                            // paddingAxes then adds 6 of padding.
                            UiModifier clickableWithInteractionSource = Paddings.paddingAxes(Clickables.clickable(rowWidth, false, null, (NoArgAction) inputs, 15), 0.0f, 6.0f, 1);
                            RowPolicy entryPolicy = RowPolicies.create(ref, centerVertically, composer, 48);
                            int entryHash = Long.hashCode(composer.compositeKeyHash);
                            CompositionLocalMap entryLocals = composer.currentCompositionLocalMap();
                            UiModifier entryModifier = CollectionUtils.materialize(composer, clickableWithInteractionSource);
                            UiNode.companion.getClass();
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode();
                            } else {
                                composer.useNode();
                            }
                            TextUnits.set(setPolicy, composer, entryPolicy);
                            TextUnits.set(setLocals, composer, entryLocals);
                            KeyHashUpdater.update(entryHash, composer, setHash, composer);
                            TextUnits.set(setModifier, composer, entryModifier);
                            // A 3 by 20 bar in the primary text color starts each entry.
                            UiModifier bgCard = SizeModifiers.height(SizeModifiers.width(modifier, 3.0f), 20.0f);
                            Palette badgePalette = ColorPalette.scheme;
                            Boxes.box(CoroutineUtils.background(bgCard, ColorPalette.primaryText(), shape), composer, 0);
                            // Locale.ROOT keeps the lower-casing independent of the device's
                            // default locale rules.
                            String originalVal = DeviceRow.formatTime(mp.time, "h:mma").toLowerCase(Locale.ROOT);
                            originalVal.getClass();
                            Number minutes = mp.minutes;
                            String forMinutes;
                            if (minutes != null) {
                                // Minutes below 1 are raised to 1, so a 0.4 minute reading reads "
                                // for 1min". A null leaves only the time.
                                double doubleValue = minutes.doubleValue();
                                if (doubleValue < 1.0) {
                                    doubleValue = 1.0;
                                }
                                forMinutes = StringFormatter.format(" for %.0fmin", doubleValue);
                            } else {
                                forMinutes = "";
                            }
                            String newCallbackVal = originalVal.concat(forMinutes);
                            long entryColor = ColorPalette.primaryText();
                            long entrySize = TextUnits.sp(13);
                            // The weight element lets the time text take the row's remaining
                            // width, and the weight text follows it.
                            TextRenderer.render(newCallbackVal, Paddings.padding(modifier, 10.0f, 0.0f, 0.0f, 0.0f, 14).then(new WeightElement(1.0f, true)), entryColor, entrySize, null,
                                    0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262120);
                            AppSettings companion = AppSettings.INSTANCE;
                            TextRenderer.render(AppSettings.formatWeightDefault(mp.weight), null, ColorPalette.secondaryText(), TextUnits.sp(12), null, 0L, null, 0L, 0, false, 0, 0, null,
                                    composer, 24576, 0, 262122);
                            composer.end(true);
                        }
                        composer.end(false);
                        // See More appears only when there are more readings than are listed. For
                        // example, 7 readings with a count of 5 show it, while 5 with 5 do not.
                        if (visits2.size() > loc.getCount()) {
                            composer.startReplaceGroup(1532650617);
                            // The expand action is rebuilt and remembered only when the Selection
                            // or the DaySummary instance changed, or when nothing is stored.
                            boolean changedInputs = composer.changed(loc) | composer.changedInstance(snapshot);
                            Object inputs2 = composer.rememberedValue();
                            if (changedInputs || inputs2 == empty) {
                                inputs2 = new ExpandAction(snapshot, loc, (byte) 10);
                                composer.updateRememberedValue(inputs2);
                            }
                            UiModifier seeMore = Paddings.padding(Clickables.clickable(modifier, false, null, (NoArgAction) inputs2, 15), 0.0f, 4.0f, 0.0f, 0.0f, 13);
                            RowPolicy see = RowPolicies.create(ref, centerVertically, composer, 48);
                            int seeMoreHash = Long.hashCode(composer.compositeKeyHash);
                            CompositionLocalMap seeMoreLocals = composer.currentCompositionLocalMap();
                            UiModifier states = CollectionUtils.materialize(composer, seeMore);
                            UiNode.companion.getClass();
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode();
                            } else {
                                composer.useNode();
                            }
                            TextUnits.set(setPolicy, composer, see);
                            TextUnits.set(setLocals, composer, seeMoreLocals);
                            KeyHashUpdater.update(seeMoreHash, composer, setHash, composer);
                            TextUnits.set(setModifier, composer, states);
                            long accent = ColorPalette.accent;
                            TextRenderer.render("See More", null, accent, TextUnits.sp(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                    24582, 0, 262122);
                            // The label and the icon share the accent color.
                            IconView.draw(IconSet.seeMoreIcon(), null, SizeModifiers.size(modifier, 18.0f), accent, composer, 432, 0);
                            composer.end(true);
                            composer.end(false);
                        } else {
                            // An empty group with its own key stands in when there is no See More
                            // link.
                            composer.startReplaceGroup(267838315);
                            composer.end(false);
                        }
                        // Closes the column node and then the breakdown replace group before
                        // returning.
                        composer.end(true);
                        composer.end(false);
                        return unit;
                    }
                    composer.startReplaceGroup(-877719974);
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Builds the kind 1 card. The argument order differs from the kind 0 constructor, and the
     * Selection and Navigator go into label and subtitle.
     */
    public VisitSummaryLambda(DaySummary state, List visits, Pet summary, Selection label, Navigator subtitle) {
        this.kind = 1;
        this.state = state;
        this.visits = visits;
        this.summary = summary;
        this.label = label;
        this.subtitle = subtitle;
    }
}
