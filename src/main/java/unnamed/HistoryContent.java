/*
 * Renders the two parts of an activity-history screen as a three-argument composable block, with
 * id choosing the layout. id 0 draws an optional title, a period selector bound to state, a
 * date-range chip with two selection-driven actions and an optional header block. It then passes
 * records and the chosen ChartPeriod to the section renderer. id 1 lists the last selection.size()
 * records with pet, weight and clip links, then an empty-state message and "See More"/"See Less"
 * links that act on selection. Both branches cache click handlers with composer.rememberedValue
 * and skip all work when shouldExecute reports nothing to do.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.datetime.LocalDate;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;

import io.github.lanbevik.meowstache.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class HistoryContent implements ThreeArgFunction {
    public final byte id;
    /**
     * label, data, slot and content hold a different type for each id. For id 0 they are a title
     * String, a LocalDate, a header BinaryFunction and a SectionContent. For id 1 they are a
     * DeviceStatus, a weight Map, the MainActivity and a target MutableState. invoke casts them
     * back according to id.
     */
    public final Object label;
    /**
     * For id 0 this holds the selected ChartPeriod. For id 1 it holds the clip list handed to
     * ClipPicker.
     */
    public final MutableState state;
    public final List records;
    public final Object data;
    /**
     * Only size() is read here. It decides how many records id 1 lists and whether the chip in id
     * 0 has a count.
     */
    public final Selection selection;
    public final Object slot;
    public final Object content;

    public HistoryContent(List records, DeviceStatus status, Selection selection, Map weights, MutableState clipsState, MainActivity activity, MutableState target) {
        this.id = 1;
        this.records = records;
        this.label = status;
        this.selection = selection;
        this.data = weights;
        this.state = clipsState;
        this.slot = activity;
        this.content = target;
    }

    public HistoryContent(String title, MutableState filterState, List records, LocalDate latest, Selection selection, BinaryFunction header, SectionContent section) {
        this.id = 0;
        this.label = title;
        this.state = filterState;
        this.records = records;
        this.data = latest;
        this.selection = selection;
        this.slot = header;
        this.content = section;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        byte id = this.id;
        Unit unit = Unit.INSTANCE;
        // rememberedValue returns this marker when a slot has no cached value yet, and each
        // remember block below compares against it.
        Object empty = Sentinels.EMPTY_MARKER;
        Object content = this.content;
        Object slot = this.slot;
        MutableState state = this.state;
        Object data = this.data;
        Selection selection = this.selection;
        Object label = this.label;
        List records = this.records;
        switch (id) {
            case 0: {
                String title = (String) label;
                LocalDate latest = (LocalDate) data;
                BinaryFunction header = (BinaryFunction) slot;
                SectionContent section = (SectionContent) content;
                ScopeReceiver scope = (ScopeReceiver) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Integer zero = 0;
                scope.getClass();
                // The second argument is true unless bit 4 of changed is set and bit 0 is clear:
                // changed 16 gives false, while 17 or 0 give true.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Both branches open and close a replace group with distinct keys, so the
                    // composer can tell the title and no-title shapes apart.
                    if (title == null) {
                        composer.startReplaceGroup(-582501548);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-582501547);
                        ColorSet palette = ChartColors.palette;
                        long textColor = ChartColors.getTextColor();
                        long fontSize = TextUnitKt.getSp(17);
                        TextStyle weight = TextStyle.DEFAULT;
                        // The title is drawn at 17 sp in the chart text color.
                        TextRenderer.draw(title, PaddingHelper.padSides(ModifierCompanion.INSTANCE, 0.0F, 0.0F, 0.0F, 8.0F, 7), textColor, fontSize, weight, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 1597488, 0, 262056);
                        composer.end(false);
                    }
                    List entries = ChartPeriod.getEntries();
                    // Labels follow ChartPeriod.entries order, so the ordinal of the current state is
                    // the index of its label.
                    ArrayList labels = new ArrayList<>(IterableOps.collectionSizeOrDefault(entries, 10));
                    for (ChartPeriod filter : (Iterable<ChartPeriod>) entries) {
                        labels.add(filter.label);
                    }
                    int ordinal = ((ChartPeriod) state.getValue()).ordinal();
                    // The setter is rebuilt only when state differs from the one last seen here,
                    // so SegmentedControl receives the same callback across recompositions.
                    boolean stateChanged = composer.changed(state);
                    Object onSelect = composer.rememberedValue();
                    if (stateChanged || onSelect == empty) {
                        onSelect = new StateSetter(state, (byte) 18);
                        composer.updateRememberedValue(onSelect);
                    }
                    SegmentedControl.show(labels, ordinal, (DbOperation) onSelect, null, composer, 0);
                    String range = RobotInsights.formatDateRange(records);
                    // False whenever latest is null; in that case ListOps.last is never called.
                    // Otherwise it is true only when the last record's date is after latest.
                    boolean hasNewer = latest != null && ((HistoryRecord) ListOps.last(records)).date.compareTo(latest) > 0;
                    // True once selection reports at least one item.
                    boolean hasCount = selection.size() > 0;
                    // The two CounterActions, codes 1 and 2, sit in consecutive remembered slots
                    // that are matched by position. Their order must stay fixed, and each is
                    // rebuilt when selection changes.
                    boolean selectionChanged = composer.changed(selection);
                    Object firstAction = composer.rememberedValue();
                    if (selectionChanged || firstAction == empty) {
                        firstAction = new CounterAction(selection, (byte) 1);
                        composer.updateRememberedValue(firstAction);
                    }
                    ClickCallback onFirst = (ClickCallback) firstAction;
                    boolean selectionChangedAgain = composer.changed(selection);
                    Object secondAction = composer.rememberedValue();
                    if (selectionChangedAgain || secondAction == empty) {
                        secondAction = new CounterAction(selection, (byte) 2);
                        composer.updateRememberedValue(secondAction);
                    }
                    // The final flag is true for every period except ChartPeriod.ALL.
                    ChartSupport.toggleChip(range, hasNewer, hasCount, onFirst, (ClickCallback) secondAction, (ChartPeriod) state.getValue() != ChartPeriod.ALL, composer, 0, 0);
                    // A null header still opens an empty group, so the single end call below
                    // always has a group to close.
                    if (header == null) {
                        composer.startReplaceGroup(-582088566);
                    } else {
                        composer.startReplaceGroup(1643790935);
                        header.invoke(composer, zero);
                    }
                    composer.end(false);
                    // The section receives the period read from state after the selector and chip
                    // have been drawn.
                    section.render(records, (ChartPeriod) state.getValue(), composer, zero);
                } else {
                    // With nothing to redraw, the composer keeps this group's previous output.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                DeviceStatus status = (DeviceStatus) label;
                Map weights = (Map) data;
                MainActivity activity = (MainActivity) slot;
                MutableState target = (MutableState) content;
                ScopeReceiver scope = (ScopeReceiver) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    composer.startReplaceGroup(1306297114);
                    // Only the last selection.size() records are listed. For example, 20 records
                    // and a size of 5 list records 16 to 20.
                    Iterator iterator = ListOps.takeLast(records, selection.size()).iterator();
                    ModifierCompanion modifier;
                    // modifier is set on every pass, including the one that ends the loop, so it
                    // holds ModifierCompanion.INSTANCE for the links below even when no records
                    // are listed.
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        modifier = ModifierCompanion.INSTANCE;
                        if (!hasNext) {
                            break;
                        }
                        Act entry = (Act) iterator.next();
                        String kind = entry.value;
                        long timestamp = entry.ts;
                        Pet pet;
                        // Only "catWeight" entries look up a pet; every other entry is drawn with
                        // a null pet.
                        if (AbstractValueDecoder.safeEquals(kind, "catWeight")) {
                            RobotRepository repository = RobotRepository.instance;
                            pet = RobotRepository.findPetForActivity(entry);
                        } else {
                            pet = null;
                        }
                        // weights is looked up by the entry's boxed Long timestamp, and a missing
                        // key gives a null weight.
                        Double weight = (Double) weights.get(timestamp);
                        // Clips are picked from the clip list in state by timestamp and weight,
                        // then dropped below unless the entry is a weight entry with at least one
                        // clip.
                        List clips = ClipPicker.pickClips(timestamp, (List) state.getValue(), (Double) weights.get(timestamp));
                        // Only weight entries link to their clips
                        if (!AbstractValueDecoder.safeEquals(entry.value, "catWeight") || clips.isEmpty()) {
                            clips = null;
                        }
                        ClickCallback onClips;
                        if (clips == null) {
                            composer.startReplaceGroup(-1630573320);
                            composer.end(false);
                            onClips = null;
                        } else {
                            composer.startReplaceGroup(-1630573319);
                            // The bitwise | makes both changedInstance calls run on every pass, so
                            // the composer checks both activity and clips each time. The handler
                            // is rebuilt when either differs.
                            boolean inputsChanged = composer.changedInstance(activity) | composer.changedInstance(clips);
                            Object clipsAction = composer.rememberedValue();
                            if (inputsChanged || clipsAction == empty) {
                                clipsAction = new ListAction(clips, activity);
                                composer.updateRememberedValue(clipsAction);
                            }
                            onClips = (ClickCallback) clipsAction;
                            composer.end(false);
                        }
                        boolean entryChanged = composer.changedInstance(entry);
                        Object itemAction = composer.rememberedValue();
                        if (entryChanged || itemAction == empty) {
                            // The per-entry action, code 13, pairs the entry with target and is
                            // rebuilt only when a different entry instance is seen.
                            itemAction = new ItemAction(entry, target, (byte) 13);
                            composer.updateRememberedValue(itemAction);
                        }
                        // onClips is null for entries without clips.
                        ComposeUiHelpers.PetActivityItem(entry, pet, weight, onClips, (ClickCallback) itemAction, composer, 64);
                        ChartSupport.addSpacer(composer, Modifiers.padding(modifier, 10.0F));
                    }
                    composer.end(false);
                    // The message appears only when there are no records. It reads "Loading full
                    // history…" while status.loading is true, otherwise "No activity yet".
                    if (records.isEmpty()) {
                        composer.startReplaceGroup(1306307409);
                        String message = status.loading ? "Loading full history\u2026" : "No activity yet";
                        ColorSet palette = ChartColors.palette;
                        TextRenderer.draw(message, null, ChartColors.getMutedColor(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    } else {
                        composer.startReplaceGroup(1840911468);
                    }
                    composer.end(false);
                    // "See More" appears only when some records are hidden, for example 12 records
                    // with a size of 5.
                    if (records.size() > selection.size()) {
                        composer.startReplaceGroup(1840956635);
                        long accent = ChartColors.accent;
                        long fontSize = TextUnitKt.getSp(13);
                        TextStyle weight = TextStyle.LABEL;
                        Modifier fullWidth = Modifiers.fillMaxWidth(modifier, 1.0F);
                        Object onMore = composer.rememberedValue();
                        // This handler depends on no inputs, so it is built once and keeps the
                        // selection it first captured.
                        if (onMore == empty) {
                            onMore = new CounterAction(selection, (byte) 7);
                            composer.updateRememberedValue(onMore);
                        }
                        TextRenderer.draw("See More", PaddingHelper.pad(ClickableHelper.clickable(fullWidth, false, null, (ClickCallback) onMore, 15), 12.0F), accent, fontSize, weight, 0L,
                                new OverflowMode(3), 0L, 0, false, 0, 0, null, composer, 1597446, 0, 261032);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1841157484);
                        composer.end(false);
                    }
                    // "See Less" appears once the size is 6 or more. It can show at the same time
                    // as "See More".
                    if (selection.size() > 5) {
                        composer.startReplaceGroup(1841190561);
                        ColorSet palette = ChartColors.palette;
                        long accentColor = ChartColors.accentColor();
                        long fontSize = TextUnitKt.getSp(13);
                        Modifier fullWidth = Modifiers.fillMaxWidth(modifier, 1.0F);
                        Object onLess = composer.rememberedValue();
                        if (onLess == empty) {
                            onLess = new CounterAction(selection, (byte) 8);
                            composer.updateRememberedValue(onLess);
                        }
                        TextRenderer.draw("See Less", PaddingHelper.pad(ClickableHelper.clickable(fullWidth, false, null, (ClickCallback) onLess, 15), 8.0F), accentColor, fontSize, null, 0L,
                                new OverflowMode(3), 0L, 0, false, 0, 0, null, composer, 24582, 0, 261096);
                        composer.end(false);
                        // Both exits close the last replace group before returning.
                        return unit;
                    }
                    composer.startReplaceGroup(1841354892);
                    composer.end(false);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
        }
    }
}
