/*
 * Renders four Compose sections of the robot screens from one class: a tag byte set by each
 * constructor picks which section invoke draws and how the five untyped Object fields and the
 * MutableState are cast. Tag 0 draws notification options: a device header, an expandable list of
 * topic switches, the Errors and Software Updates switches, an optional Instant Notifications
 * switch and a footnote. Tag 1 draws a week strip of day cells between previous and next chevrons,
 * tag 2 a visit history with a Week/Month selector, a range header and a bubble chart, and tag 3 a
 * grid of robot control tiles. Every branch follows the same pattern: ask the composer whether to
 * run, emit layout nodes, remember click callbacks in composer slots that are rebuilt when their
 * captured inputs change, and close every group it opens. The two-argument invoke draws a status
 * card and then runs the three-argument path with a shared scope.
 */
package unnamed;

import androidx.compose.runtime.State;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import io.github.lanbevik.meowstache.MainActivity;

import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlinx.serialization.json.JsonObject;

/**
 * Holds the composable content of several robot screens; {@link #type} selects which one
 * {@link #invoke} renders and how the captured values are read.
 */
public final class RobotSettingsScreen implements ContentSlot, BinaryFunction {
    /**
     * Selects the branch in invoke: 0 is notification options, 1 the week strip, 2 the visit
     * history, and any other value the control tiles, which with these constructors can only be 3.
     * It is final and each constructor sets it once, so an instance always renders the same
     * section and reads the slots below with the same mapping.
     */
    public final byte type;
    /**
     * first through fifth are untyped slots whose meaning depends on type; each constructor sets
     * its own mapping, and the render code must cast with that same mapping or it fails with
     * ClassCastException. For example, first holds the earliest DateRange for type 1 but the list
     * of days for type 2.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * The only typed slot. Type 0 reads it as the Boolean expanded flag, type 2 as the Boolean
     * month-mode flag, and types 1 and 3 capture it in their click callbacks (week navigation, day
     * selection, device actions and reset).
     */
    public final MutableState state;
    public final Object fourth;
    public final Object fifth;

    /**
     * Tag 1, the week strip: first is the earliest allowed day, which may be null so there is no
     * lower bound; second is the days shown, in display order; third is the pager whose int value
     * enables the next chevron; fourth is the selected day; fifth is the set of days drawn in the
     * highlight color.
     */
    public RobotSettingsScreen(DateRange earliest, ArrayList days, MutableIntState pager, MutableState state, DateRange selectedDay, Set visitedDays) {
        type = 1;
        this.first = earliest;
        this.second = days;
        this.third = pager;
        this.state = state;
        this.fourth = selectedDay;
        this.fifth = visitedDays;
    }

    /**
     * Tag 2, the visit history: state is the month-mode flag; first is the covered days, whose
     * first and last entries build the range label; second is the serial used to find the earliest
     * visit; third is the pager; fourth is the status passed to that lookup; fifth is the per-day
     * data for the bubble chart.
     */
    public RobotSettingsScreen(MutableState state, ArrayList days, DeviceStatus status, String serial, MutableIntState pager, List visits) {
        type = 2;
        this.state = state;
        this.first = days;
        this.fourth = status;
        this.second = serial;
        this.third = pager;
        this.fifth = visits;
    }

    /**
     * Tag 3, the control tiles: first is the device whose attributes fill the tiles; fifth, second
     * and fourth are the dialog states opened by the Lights, Sleep Mode and Replace Filter tiles;
     * third is the filter replacement time in epoch milliseconds, or null when it is unknown.
     */
    public RobotSettingsScreen(RobotDevice device, MutableState state, MutableState lightsDialog, MutableState sleepDialog, Long filterReplacedAt, MutableState filterDialog) {
        type = 3;
        this.first = device;
        this.state = state;
        this.fifth = lightsDialog;
        this.second = sleepDialog;
        this.third = filterReplacedAt;
        this.fourth = filterDialog;
    }

    /**
     * Tag 0, the notification options: first holds the flags read for each switch value; second is
     * the activity captured by every toggle action; third is the toggle state also captured there;
     * fourth is the status whose first device names the model; state is the expand flag; fifth is
     * the info dialog state shared by every info callback.
     */
    public RobotSettingsScreen(RobotFlags robotFlags, MainActivity mainActivity, AlertState toggleState, DeviceStatus status, MutableState expanded, MutableState infoDialog) {
        type = 0;
        this.first = robotFlags;
        this.second = mainActivity;
        this.third = toggleState;
        this.fourth = status;
        this.state = expanded;
        this.fifth = infoDialog;
    }

    /**
     * Type 3 as a tab's body (Composer, changed): the robot's status and litter level over the
     * control tiles, which run in the tab's column.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Draws the status card into the same composer before any tile rows are emitted, so in a
        // column it sits above them.
        SettingsContentLambda.statusCard((Robot) first, (Composer) composerArg);
        // This entry point has no scope of its own, so it passes the shared ContentScope.INSTANCE.
        // changed is forwarded untouched, so the skip check in the tile branch sees the caller's
        // flags.
        return invoke(ContentScope.INSTANCE, composerArg, changedArg);
    }

    /**
     * Dispatches on type. Tags 0 and 2 go to the private helpers below, and tag 1 and the default
     * tile branch are inline. Each branch returns UnitResult.INSTANCE and, when the composer
     * declines to run, calls skipToGroupEnd instead of emitting anything.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // The fields are copied into locals once so each branch can cast from the same values;
        // only the branch's own mapping gives the casts meaning.
        byte type = this.type;
        UnitResult unit = UnitResult.INSTANCE;
        HorizontalArrangement start = Arrangements.start;
        // rememberedValue returns this sentinel for a slot that has never been written, which is
        // how each remember block below detects the first composition and builds its callback.
        Object empty = Sentinels.EMPTY_MARKER;
        Object fourthValue = this.fourth;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object fifthValue = this.fifth;
        MutableState state = this.state;
        Object firstValue = this.first;
        switch (type) {
            case 0:
                return renderNotificationOptions(scopeArg, composerArg, changedArg);
            case 1:
                {
                    NodeSetter setModifier = ComposeTheme.setModifier;
                    NodeSetter setHash = ComposeTheme.setCompositeKeyHash;
                    NodeSetter setLocalMap = ComposeTheme.setLocalMap;
                    NodeSetter setPolicy = ComposeTheme.setMeasurePolicy;
                    DateRange earliest = (DateRange) firstValue;
                    ArrayList summaries = (ArrayList) secondValue;
                    MutableIntState controller = (MutableIntState) thirdValue;
                    DateRange day = (DateRange) fourthValue;
                    Set recent = (Set) fifthValue;
                    ContentScope scope = (ContentScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // getClass on a null scope throws NullPointerException, so a missing scope
                    // fails here; the scope is not otherwise used in this branch.
                    scope.getClass();
                    // The composer gets the low bit of changed and whether changed & 0x11 differs
                    // from 16, and decides from these whether to redraw; when it declines,
                    // skipToGroupEnd keeps the earlier output. Every node, group and remember call
                    // must stay inside this branch so the slot table stays balanced.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // The outer row places its children from the start and centers them
                        // vertically: previous chevron, one column per day, next chevron.
                        RowMeasurePolicy measurePolicy = LayoutPolicies.rememberColumnPolicy(start, ComposeTheme.centerVertically, composer, 48);
                        int hashCode = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap currentLocalMap = composer.currentCompositionLocalMap();
                        ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
                        ComposeModifier materializeModifier = CollectionUtils.materializeModifier(composer, modifierRoot);
                        ComposeConstants.companion.getClass();
                        // Node pattern used for every layout below: startReusableNode opens a
                        // node; while the composer is inserting, createNode makes a new one,
                        // otherwise useNode reuses the existing one. The measure policy,
                        // composition locals, key hash and modifier are then pushed in that order,
                        // and a matching end(true) closes the node.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        TextUnits.setLocal(setPolicy, composer, measurePolicy);
                        TextUnits.setLocal(setLocalMap, composer, currentLocalMap);
                        HashUtils.setCompositeKeyHash(hashCode, composer, setHash, composer);
                        TextUnits.setLocal(setModifier, composer, materializeModifier);
                        ImageHolder previousIcon = NavigationIcons.chevronLeft();
                        long previousTint;
                        // The previous chevron is greyed only when an earliest day exists and the
                        // first shown day is not after it. Example: if the first day equals
                        // earliest, compareTo returns 0, so the tint is textDisabled; if earliest
                        // is null, the tint is always textPrimary.
                        if (earliest != null && ((DateRange) ListOps.first(summaries)).compareTo(earliest) <= 0) {
                            ColorPalette palette = ChartColors.scheme;
                            previousTint = ChartColors.textDisabled();
                        } else {
                            ColorPalette palette = ChartColors.scheme;
                            previousTint = ChartColors.textPrimary();
                        }
                        ComposeModifier previousSize = Modifiers.size(modifierRoot, 26.0F);
                        // canGoBack is the exact negation of the tint condition above, so the
                        // chevron is clickable exactly when it is drawn in the primary color.
                        boolean canGoBack = earliest == null || ((DateRange) ListOps.first(summaries)).compareTo(earliest) > 0;
                        // The callback is rebuilt when the pager or state reports a change, and
                        // otherwise taken from its slot; the sentinel case covers the first
                        // composition. The bitwise | evaluates both changed calls every time, so
                        // the composer always sees both checks in the same order.
                        boolean zChanged = composer.changed(controller) | composer.changed(state);
                        Object objRememberedValue = composer.rememberedValue();
                        if (zChanged || objRememberedValue == empty) {
                            objRememberedValue = new WeekNavigationCallback(controller, state, (byte) 0);
                            composer.updateRememberedValue(objRememberedValue);
                        }
                        // Clickable receives canGoBack as its enabled argument, and the remembered
                        // callback runs on a tap; "Previous week" is the icon's content
                        // description.
                        IconRenderer.icon(previousIcon, "Previous week", Clickables.clickable(previousSize, canGoBack, null, (ClickCallback) objRememberedValue, 14), previousTint, composer, 48, 0);
                        // A replace group with a fixed key wraps the loop, so the varying number
                        // of day cells keeps its own slot region; end(false) at the loop's end
                        // closes it.
                        composer.startReplaceGroup(-351001471);
                        int size = summaries.size();
                        int index = 0;
                        // Each pass emits one column for summaries[index]. The index is advanced
                        // before the body, and size is read once, so the list must not change
                        // during composition.
                        while (index < size) {
                            Object item = summaries.get(index);
                            index++;
                            DateRange dayRange = (DateRange) item;
                            // areEqual compares by equality, not identity, so a selected day built
                            // as a separate DateRange instance still matches. A selected cell gets
                            // the highlight background, and any other cell gets the unselected-day
                            // color.
                            boolean isSelected = Checks.areEqual(dayRange, day);
                            ComposeModifier cellBackground = CoroutineUtils.applyOffsetModifier(Clips.clip(new HorizontalPadding(1.0F, true), Shapes.defaultShape()), isSelected ? ChartColors.highlight : ChartColor.unselectedDay, Layouts.roundedShape);
                            // The cell callback is keyed on state and on this particular day
                            // instance, so each cell's click carries its own day, and a new list
                            // of day objects rebuilds them.
                            boolean zChanged2 = composer.changed(state) | composer.changedInstance(dayRange);
                            Object objRememberedValue2 = composer.rememberedValue();
                            if (zChanged2 || objRememberedValue2 == empty) {
                                objRememberedValue2 = new DayCallback(dayRange, state, (byte) 9);
                                composer.updateRememberedValue(objRememberedValue2);
                            }
                            // The cell is clickable with no enabled flag passed here and gets 8 of
                            // vertical padding, applied after clipping and the background so the
                            // padding sits inside the rounded cell.
                            ComposeModifier cellModifier = Layouts.paddingTopStart(Clickables.clickable(cellBackground, false, null, (ClickCallback) objRememberedValue2, 15), 0.0F, 8.0F, 1);
                            HorizontalAlignment horizontal = ComposeTheme.centerHorizontally;
                            // Each cell is a column with children stacked from the top and
                            // centered horizontally: weekday name above the day number.
                            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, horizontal, composer, 48);
                            int hashCode2 = Long.hashCode(composer.compositeKeyHash);
                            CompositionLocalMap currentLocalMap2 = composer.currentCompositionLocalMap();
                            ComposeModifier materializeModifier2 = CollectionUtils.materializeModifier(composer, cellModifier);
                            ComposeConstants.companion.getClass();
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode();
                            } else {
                                composer.useNode();
                            }
                            TextUnits.setLocal(setPolicy, composer, columnPolicy);
                            TextUnits.setLocal(setLocalMap, composer, currentLocalMap2);
                            HashUtils.setCompositeKeyHash(hashCode2, composer, setHash, composer);
                            TextUnits.setLocal(setModifier, composer, materializeModifier2);
                            long textColor;
                            // Text color precedence: selected beats recent. A selected day uses
                            // the fixed selected color even if it is also in the recent set; an
                            // unselected day in the set uses the highlight color; all others use
                            // textPrimary.
                            if (isSelected) {
                                textColor = ColorValues.fromArgb(4281019179L);
                            } else if (recent.contains(dayRange)) {
                                textColor = ChartColors.highlight;
                            } else {
                                ColorPalette palette = ChartColors.scheme;
                                textColor = ChartColors.textPrimary();
                            }
                            // Weekday name at 12 sp in the emphasis weight, using the color chosen
                            // above.
                            TextRenderer.text(StringFormatter.dayName(dayRange.dayOfWeek()), null, textColor, TextUnits.sp(12), TextWeight.emphasis, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                    1597440, 0, 262058);
                            // Zero-padded day of month, for example day 5 becomes "05" and day 23
                            // stays "23", so every cell has a two-digit number of the same width.
                            String dayNumber = StringFormatter.format("%02d", dayRange.date.getDayOfMonth());
                            long numberSize = TextUnits.sp(13);
                            TextWeight numberWeight = TextWeight.dayNumber;
                            TextRenderer.text(dayNumber, Layouts.paddingOf(modifierRoot, 0.0F, 4.0F, 0.0F, 0.0F, 13), textColor, numberSize, numberWeight, 0L, null, 0L, 0, false, 0, 0, null,
                                    composer, 1597488, 0, 262056);
                            // Closes the cell's column node opened inside this loop pass; each
                            // pass must open and close exactly one node.
                            composer.end(true);
                        }
                        composer.end(false);
                        ImageHolder nextIcon = IconLibrary.chevronRight();
                        long nextTint;
                        // The next chevron is active only while the pager value is above zero: a
                        // value of 0 gives the disabled tint and makes it not clickable, and 1 or
                        // more enables it.
                        if (controller.getIntValue() > 0) {
                            ColorPalette palette = ChartColors.scheme;
                            nextTint = ChartColors.textPrimary();
                        } else {
                            ColorPalette palette = ChartColors.scheme;
                            nextTint = ChartColors.textDisabled();
                        }
                        ComposeModifier nextSize = Modifiers.size(modifierRoot, 26.0F);
                        boolean canGoForward = controller.getIntValue() > 0;
                        boolean zChanged3 = composer.changed(controller) | composer.changed(state);
                        Object objRememberedValue3 = composer.rememberedValue();
                        if (zChanged3 || objRememberedValue3 == empty) {
                            // Same callback class as the previous chevron with a different tag
                            // byte, rebuilt under the same change conditions.
                            objRememberedValue3 = new WeekNavigationCallback(controller, state, (byte) 1);
                            composer.updateRememberedValue(objRememberedValue3);
                        }
                        IconRenderer.icon(nextIcon, "Next week", Clickables.clickable(nextSize, canGoForward, null, (ClickCallback) objRememberedValue3, 14), nextTint, composer, 48, 0);
                        // Closes the outer row node, which balances the startReusableNode before
                        // the previous chevron.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                return renderVisitHistory(scopeArg, composerArg, changedArg);
            default:
                {
                    // Tile branch casts: device, the three dialog states, and the nullable filter
                    // time. The device's attributes object is read for the lock and light tiles.
                    RobotDevice device = (RobotDevice) firstValue;
                    JsonObject attributes = device.attributes;
                    MutableState lightsDialog = (MutableState) fifthValue;
                    MutableState sleepDialog = (MutableState) secondValue;
                    Number filterReplacedAt = (Long) thirdValue;
                    MutableState filterDialog = (MutableState) fourthValue;
                    ContentScope scope = (ContentScope) scopeArg;
                    Composer composer2 = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer2.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        VerticalAlignment alignTop = ComposeTheme.alignTop;
                        // The tile rows align children to the top and place them from the start;
                        // the same policy is requested again for each of the four rows.
                        RowMeasurePolicy measurePolicy2 = LayoutPolicies.rememberColumnPolicy(start, alignTop, composer2, 0);
                        int hashCode3 = Long.hashCode(composer2.compositeKeyHash);
                        CompositionLocalMap currentLocalMap3 = composer2.currentCompositionLocalMap();
                        ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
                        ComposeModifier materializeModifier3 = CollectionUtils.materializeModifier(composer2, modifierRoot);
                        ComposeConstants.companion.getClass();
                        composer2.startReusableNode();
                        if (composer2.inserting) {
                            composer2.createNode();
                        } else {
                            composer2.useNode();
                        }
                        NodeSetter setPolicy = ComposeTheme.setMeasurePolicy;
                        TextUnits.setLocal(setPolicy, composer2, measurePolicy2);
                        NodeSetter setLocalMap = ComposeTheme.setLocalMap;
                        TextUnits.setLocal(setLocalMap, composer2, currentLocalMap3);
                        Integer hashValue = hashCode3;
                        NodeSetter setHash = ComposeTheme.setCompositeKeyHash;
                        TextUnits.setLocal(setHash, composer2, hashValue);
                        TextUnits.endLocals(composer2);
                        NodeSetter setModifier = ComposeTheme.setModifier;
                        TextUnits.setLocal(setModifier, composer2, materializeModifier3);
                        // Icons are cached lazily in static fields: on first use the path commands
                        // are replayed into a VectorBuilder and the built ImageHolder is stored,
                        // so later compositions reuse it. The lock, open-lock, bedtime, air,
                        // restart and sweep icons below follow the same pattern.
                        ImageHolder powerIcon = PowerIcons.powerSettingsIcon;
                        if (powerIcon == null) {
                            VectorBuilder builder = new VectorBuilder("Filled.PowerSettingsNew", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = PathDefaults.fillType;
                            SolidFill fill = new SolidFill(ChartColor.black);
                            VectorPath path = new VectorPath((byte) 2);
                            path.moveTo(13.0F, 3.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.verticalLineToRelative(10.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.lineTo(13.0F, 3.0F);
                            path.close();
                            path.moveTo(17.83F, 5.17F);
                            path.lineToRelative(-1.42F, 1.42F);
                            path.curveTo(17.99F, 7.86F, 19.0F, 9.81F, 19.0F, 12.0F);
                            path.curveToRelative(0.0F, 3.87F, -3.13F, 7.0F, -7.0F, 7.0F);
                            path.reflectiveCurveToRelative(-7.0F, -3.13F, -7.0F, -7.0F);
                            path.curveToRelative(0.0F, -2.19F, 1.01F, -4.14F, 2.58F, -5.42F);
                            path.lineTo(6.17F, 5.17F);
                            path.curveTo(4.23F, 6.82F, 3.0F, 9.26F, 3.0F, 12.0F);
                            path.curveToRelative(0.0F, 4.97F, 4.03F, 9.0F, 9.0F, 9.0F);
                            path.reflectiveCurveToRelative(9.0F, -4.03F, 9.0F, -9.0F);
                            path.curveToRelative(0.0F, -2.74F, -1.23F, -5.18F, -3.17F, -6.83F);
                            path.close();
                            VectorBuilder.addPath(builder, path.nodes, fill);
                            powerIcon = PowerIcons.powerSettingsIcon = builder.build();
                        }
                        // Label and color both follow isPowerOn: when on, the tile shows "On" in
                        // the active color; when off, it shows "Off" in offColor.
                        String str = device.isPowerOn() ? "On" : "Off";
                        long powerColor;
                        if (device.isPowerOn()) {
                            ColorPalette palette = ChartColors.scheme;
                            powerColor = ChartColors.active;
                        } else {
                            ColorPalette palette = ChartColors.scheme;
                            powerColor = ChartColors.offColor();
                        }
                        ComposeModifier powerModifier = TileModifiers.tileModifier();
                        // The power callback is keyed only on the device instance: a new device
                        // object rebuilds it. state is captured but not compared, so a new state
                        // object alone keeps the old callback.
                        boolean zChanged4 = composer2.changedInstance(device);
                        Object objRememberedValue4 = composer2.rememberedValue();
                        if (zChanged4 || objRememberedValue4 == empty) {
                            objRememberedValue4 = new DeviceCallback(device, state, (byte) 1);
                            composer2.updateRememberedValue(objRememberedValue4);
                        }
                        ComposeUiHelpers.IconLabelRow(powerIcon, "Power", str, powerColor, powerModifier, (ClickCallback) objRememberedValue4, composer2, 48);
                        ImageHolder lockIcon;
                        // The attribute isKeypadLockout picks the closed lock when true and the
                        // open lock otherwise. Each variant has its own cache field, so flipping
                        // the setting never rebuilds an icon once both have been drawn.
                        if (MessageUtil.getBoolean(attributes, "isKeypadLockout")) {
                            lockIcon = SwitchComposeLambda.lockIcon;
                            if (lockIcon == null) {
                                VectorBuilder builder = new VectorBuilder("Filled.Lock", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                int fillType = PathDefaults.fillType;
                                SolidFill fill = new SolidFill(ChartColor.black);
                                VectorPath path = new VectorPath((byte) 2);
                                path.moveTo(18.0F, 8.0F);
                                path.horizontalLineToRelative(-1.0F);
                                path.lineTo(17.0F, 6.0F);
                                path.curveToRelative(0.0F, -2.76F, -2.24F, -5.0F, -5.0F, -5.0F);
                                path.reflectiveCurveTo(7.0F, 3.24F, 7.0F, 6.0F);
                                path.verticalLineToRelative(2.0F);
                                path.lineTo(6.0F, 8.0F);
                                path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                                path.verticalLineToRelative(10.0F);
                                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                                path.horizontalLineToRelative(12.0F);
                                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                                path.lineTo(20.0F, 10.0F);
                                path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                                path.close();
                                path.moveTo(12.0F, 17.0F);
                                path.curveToRelative(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                                path.reflectiveCurveToRelative(0.9F, -2.0F, 2.0F, -2.0F);
                                path.reflectiveCurveToRelative(2.0F, 0.9F, 2.0F, 2.0F);
                                path.reflectiveCurveToRelative(-0.9F, 2.0F, -2.0F, 2.0F);
                                path.close();
                                path.moveTo(15.1F, 8.0F);
                                path.lineTo(8.9F, 8.0F);
                                path.lineTo(8.9F, 6.0F);
                                path.curveToRelative(0.0F, -1.71F, 1.39F, -3.1F, 3.1F, -3.1F);
                                path.curveToRelative(1.71F, 0.0F, 3.1F, 1.39F, 3.1F, 3.1F);
                                path.verticalLineToRelative(2.0F);
                                path.close();
                                VectorBuilder.addPath(builder, path.nodes, fill);
                                lockIcon = builder.build();
                                SwitchComposeLambda.lockIcon = lockIcon;
                            }
                        } else {
                            lockIcon = LockOpenIcons.lockOpenIcon;
                            if (lockIcon == null) {
                                VectorBuilder builder = new VectorBuilder("Filled.LockOpen", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                int fillType = PathDefaults.fillType;
                                SolidFill fill = new SolidFill(ChartColor.black);
                                VectorPath path = HashUtils.pathFrom(12.0F, 17.0F);
                                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                                path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                                path.reflectiveCurveToRelative(-2.0F, 0.9F, -2.0F, 2.0F);
                                path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                                path.close();
                                path.moveTo(18.0F, 8.0F);
                                path.horizontalLineToRelative(-1.0F);
                                path.lineTo(17.0F, 6.0F);
                                path.curveToRelative(0.0F, -2.76F, -2.24F, -5.0F, -5.0F, -5.0F);
                                path.reflectiveCurveTo(7.0F, 3.24F, 7.0F, 6.0F);
                                path.horizontalLineToRelative(1.9F);
                                path.curveToRelative(0.0F, -1.71F, 1.39F, -3.1F, 3.1F, -3.1F);
                                path.curveToRelative(1.71F, 0.0F, 3.1F, 1.39F, 3.1F, 3.1F);
                                path.verticalLineToRelative(2.0F);
                                path.lineTo(6.0F, 8.0F);
                                path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                                path.verticalLineToRelative(10.0F);
                                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                                path.horizontalLineToRelative(12.0F);
                                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                                path.lineTo(20.0F, 10.0F);
                                path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                                path.close();
                                path.moveTo(18.0F, 20.0F);
                                path.lineTo(6.0F, 20.0F);
                                path.lineTo(6.0F, 10.0F);
                                path.horizontalLineToRelative(12.0F);
                                path.verticalLineToRelative(10.0F);
                                path.close();
                                VectorBuilder.addPath(builder, path.nodes, fill);
                                lockIcon = builder.build();
                                LockOpenIcons.lockOpenIcon = lockIcon;
                            }
                        }
                        // The same attribute decides the subtitle, "On" or "Off", and the color,
                        // active or muted, so the lock tile's icon, text and color always agree.
                        String str2 = MessageUtil.getBoolean(attributes, "isKeypadLockout") ? "On" : "Off";
                        long lockColor = MessageUtil.getBoolean(attributes, "isKeypadLockout") ? ChartColors.active : ChartColors.mutedColor();
                        ComposeModifier lockModifier = TileModifiers.tileModifier();
                        boolean zChanged5 = composer2.changedInstance(device);
                        Object objRememberedValue5 = composer2.rememberedValue();
                        if (zChanged5 || objRememberedValue5 == empty) {
                            // The Panel Lock callback uses the same class as Power with a
                            // different tag byte, and it is rebuilt when the device instance
                            // changes.
                            objRememberedValue5 = new DeviceCallback(device, state, (byte) 2);
                            composer2.updateRememberedValue(objRememberedValue5);
                        }
                        ComposeUiHelpers.IconLabelRow(lockIcon, "Panel Lock", str2, lockColor, lockModifier, (ClickCallback) objRememberedValue5, composer2, 48);
                        // Closes the first row. The 24-high spacer that follows separates it from
                        // the Lights and Sleep row, and the same spacer appears between each later
                        // pair of rows.
                        composer2.end(true);
                        SwitchComposeLambda.spacer(composer2, Modifiers.height(modifierRoot, 24.0F));
                        RowMeasurePolicy measurePolicy3 = LayoutPolicies.rememberColumnPolicy(start, alignTop, composer2, 0);
                        int hashCode4 = Long.hashCode(composer2.compositeKeyHash);
                        CompositionLocalMap currentLocalMap4 = composer2.currentCompositionLocalMap();
                        ComposeModifier materializeModifier4 = CollectionUtils.materializeModifier(composer2, modifierRoot);
                        composer2.startReusableNode();
                        if (composer2.inserting) {
                            composer2.createNode();
                        } else {
                            composer2.useNode();
                        }
                        TextUnits.setLocal(setPolicy, composer2, measurePolicy3);
                        TextUnits.setLocal(setLocalMap, composer2, currentLocalMap4);
                        HashUtils.setCompositeKeyHash(hashCode4, composer2, setHash, composer2);
                        TextUnits.setLocal(setModifier, composer2, materializeModifier4);
                        // A missing nightLightMode is treated as "OFF". The label then maps "OFF"
                        // to "Off" and "AUTO" to "Auto", and any other string to "On". The color
                        // is muted only for "OFF", so "AUTO" uses the active color.
                        String string = MessageUtil.getString(attributes, "nightLightMode");
                        if (string == null) {
                            string = "OFF";
                        }
                        ImageHolder lightIcon = LightIcons.lightIcon();
                        String str3 = string.equals("OFF") ? "Off" : string.equals("AUTO") ? "Auto" : "On";
                        long lightsColor = string.equals("OFF") ? ChartColors.mutedColor() : ChartColors.active;
                        ComposeModifier lightsModifier = TileModifiers.tileModifier();
                        // The Lights callback is created only on the first composition, with no
                        // change check, so it stays bound to the lightsDialog state seen then. The
                        // Sleep Mode, Replace Filter and Reset Robot callbacks are remembered the
                        // same way.
                        Object objRememberedValue6 = composer2.rememberedValue();
                        if (objRememberedValue6 == empty) {
                            objRememberedValue6 = new ResetCallback(lightsDialog, (byte) 25);
                            composer2.updateRememberedValue(objRememberedValue6);
                        }
                        ComposeUiHelpers.IconLabelRow(lightIcon, "Lights", str3, lightsColor, lightsModifier, (ClickCallback) objRememberedValue6, composer2, 1572912);
                        ImageHolder sleepIcon = Layouts.bedtimeIcon;
                        if (sleepIcon == null) {
                            VectorBuilder builder = new VectorBuilder("Filled.Bedtime", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = PathDefaults.fillType;
                            SolidFill fill = new SolidFill(ChartColor.black);
                            ArrayList nodes = new ArrayList<>(32);
                            nodes.add(new MoveToNode(12.34F, 2.02F));
                            nodes.add(new CurveToNode(6.59F, 1.82F, 2.0F, 6.42F, 2.0F, 12.0F));
                            nodes.add(new RelativeCurveToNode(0.0F, 5.52F, 4.48F, 10.0F, 10.0F, 10.0F));
                            nodes.add(new RelativeCurveToNode(3.71F, 0.0F, 6.93F, -2.02F, 8.66F, -5.02F));
                            nodes.add(new CurveToNode(13.15F, 16.73F, 8.57F, 8.55F, 12.34F, 2.02F));
                            nodes.add(CloseNode.INSTANCE);
                            VectorBuilder.addPath(builder, nodes, fill);
                            sleepIcon = builder.build();
                            Layouts.bedtimeIcon = sleepIcon;
                        }
                        // Sleep Mode shows "Enabled" in the active color when isSleepEnabled is
                        // true, and "Disabled" in the muted color otherwise.
                        String str4 = device.isSleepEnabled() ? "Enabled" : "Disabled";
                        long sleepColor = device.isSleepEnabled() ? ChartColors.active : ChartColors.mutedColor();
                        ComposeModifier sleepModifier = TileModifiers.tileModifier();
                        Object objRememberedValue7 = composer2.rememberedValue();
                        if (objRememberedValue7 == empty) {
                            objRememberedValue7 = new ResetCallback(sleepDialog, (byte) 26);
                            composer2.updateRememberedValue(objRememberedValue7);
                        }
                        ComposeUiHelpers.IconLabelRow(sleepIcon, "Sleep Mode", str4, sleepColor, sleepModifier, (ClickCallback) objRememberedValue7, composer2, 1572912);
                        composer2.end(true);
                        SwitchComposeLambda.spacer(composer2, Modifiers.height(modifierRoot, 24.0F));
                        RowMeasurePolicy measurePolicy4 = LayoutPolicies.rememberColumnPolicy(start, alignTop, composer2, 0);
                        int hashCode5 = Long.hashCode(composer2.compositeKeyHash);
                        CompositionLocalMap currentLocalMap5 = composer2.currentCompositionLocalMap();
                        ComposeModifier materializeModifier5 = CollectionUtils.materializeModifier(composer2, modifierRoot);
                        composer2.startReusableNode();
                        if (composer2.inserting) {
                            composer2.createNode();
                        } else {
                            composer2.useNode();
                        }
                        TextUnits.setLocal(setPolicy, composer2, measurePolicy4);
                        TextUnits.setLocal(setLocalMap, composer2, currentLocalMap5);
                        HashUtils.setCompositeKeyHash(hashCode5, composer2, setHash, composer2);
                        TextUnits.setLocal(setModifier, composer2, materializeModifier5);
                        ImageHolder filterIcon = Clips.airIcon;
                        if (filterIcon == null) {
                            VectorBuilder builder = new VectorBuilder("Filled.Air", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = PathDefaults.fillType;
                            SolidFill fill = new SolidFill(ChartColor.black);
                            VectorPath path = HashUtils.pathFrom(14.5F, 17.0F);
                            path.curveToRelative(0.0F, 1.65F, -1.35F, 3.0F, -3.0F, 3.0F);
                            path.reflectiveCurveToRelative(-3.0F, -1.35F, -3.0F, -3.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                            path.reflectiveCurveToRelative(1.0F, -0.45F, 1.0F, -1.0F);
                            path.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
                            path.horizontalLineTo(2.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.horizontalLineToRelative(9.5F);
                            path.curveTo(13.15F, 14.0F, 14.5F, 15.35F, 14.5F, 17.0F);
                            path.close();
                            path.moveTo(19.0F, 6.5F);
                            path.curveTo(19.0F, 4.57F, 17.43F, 3.0F, 15.5F, 3.0F);
                            path.reflectiveCurveTo(12.0F, 4.57F, 12.0F, 6.5F);
                            path.horizontalLineToRelative(2.0F);
                            path.curveTo(14.0F, 5.67F, 14.67F, 5.0F, 15.5F, 5.0F);
                            path.reflectiveCurveTo(17.0F, 5.67F, 17.0F, 6.5F);
                            path.reflectiveCurveTo(16.33F, 8.0F, 15.5F, 8.0F);
                            path.horizontalLineTo(2.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineToRelative(13.5F);
                            path.curveTo(17.43F, 10.0F, 19.0F, 8.43F, 19.0F, 6.5F);
                            path.close();
                            path.moveTo(18.5F, 11.0F);
                            path.horizontalLineTo(2.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineToRelative(16.5F);
                            path.curveToRelative(0.83F, 0.0F, 1.5F, 0.67F, 1.5F, 1.5F);
                            path.reflectiveCurveTo(19.33F, 16.0F, 18.5F, 16.0F);
                            path.verticalLineToRelative(2.0F);
                            path.curveToRelative(1.93F, 0.0F, 3.5F, -1.57F, 3.5F, -3.5F);
                            path.reflectiveCurveTo(20.43F, 11.0F, 18.5F, 11.0F);
                            path.close();
                            VectorBuilder.addPath(builder, path.nodes, fill);
                            filterIcon = builder.build();
                            Clips.airIcon = filterIcon;
                        }
                        String str5;
                        // With no replacement time, the subtitle is null. Otherwise the millis
                        // become a DateRange, and until counts whole calendar days to today.
                        // Example: a filter replaced three days before today gives 3, and a date
                        // after today gives a negative count.
                        if (filterReplacedAt != null) {
                            DateRange replacedOn = DateFormats.fromEpochMillis(filterReplacedAt.longValue());
                            DateRange today = StringFormatter.today(DateRange.Companion);
                            int dayUnit = DateUnitConstants.dayUnit;
                            long until = replacedOn.date.until(today.date, ChronoUnit.DAYS);
                            // The long day count is clamped into int range before it is joined
                            // with "Replaced " and " days ago": anything above Integer.MAX_VALUE
                            // becomes MAX_VALUE, anything below MIN_VALUE becomes MIN_VALUE, and
                            // values in range are cast unchanged.
                            str5 = Objects2.concat(until > 2147483647L ? Integer.MAX_VALUE
                                    : until < -2147483648L ? Integer.MIN_VALUE : (int) until, "Replaced ", " days ago");
                        } else {
                            str5 = null;
                        }
                        long filterColor = ChartColors.mutedColor();
                        ComposeModifier filterModifier = TileModifiers.tileModifier();
                        Object objRememberedValue8 = composer2.rememberedValue();
                        if (objRememberedValue8 == empty) {
                            objRememberedValue8 = new ResetCallback(filterDialog, (byte) 27);
                            composer2.updateRememberedValue(objRememberedValue8);
                        }
                        ComposeUiHelpers.IconLabelRow(filterIcon, "Replace Filter", str5, filterColor, filterModifier, (ClickCallback) objRememberedValue8, composer2, 1572912);
                        ImageHolder cycleIcon = ActionIcons.cycleIcon();
                        long cycleColor = ChartColors.mutedColor();
                        ComposeModifier cycleModifier = TileModifiers.tileModifier();
                        // Manual Cycle, like Power and Panel Lock, rebuilds its device callback
                        // when the device instance changes; it has no subtitle.
                        boolean zChanged6 = composer2.changedInstance(device);
                        Object objRememberedValue9 = composer2.rememberedValue();
                        if (zChanged6 || objRememberedValue9 == empty) {
                            objRememberedValue9 = new DeviceCallback(device, state, (byte) 3);
                            composer2.updateRememberedValue(objRememberedValue9);
                        }
                        ComposeUiHelpers.IconLabelRow(cycleIcon, "Manual Cycle", null, cycleColor, cycleModifier, (ClickCallback) objRememberedValue9, composer2, 432);
                        composer2.end(true);
                        SwitchComposeLambda.spacer(composer2, Modifiers.height(modifierRoot, 24.0F));
                        RowMeasurePolicy measurePolicy5 = LayoutPolicies.rememberColumnPolicy(start, alignTop, composer2, 0);
                        int hashCode6 = Long.hashCode(composer2.compositeKeyHash);
                        CompositionLocalMap currentLocalMap6 = composer2.currentCompositionLocalMap();
                        ComposeModifier materializeModifier6 = CollectionUtils.materializeModifier(composer2, modifierRoot);
                        composer2.startReusableNode();
                        if (composer2.inserting) {
                            composer2.createNode();
                        } else {
                            composer2.useNode();
                        }
                        TextUnits.setLocal(setPolicy, composer2, measurePolicy5);
                        TextUnits.setLocal(setLocalMap, composer2, currentLocalMap6);
                        HashUtils.setCompositeKeyHash(hashCode6, composer2, setHash, composer2);
                        TextUnits.setLocal(setModifier, composer2, materializeModifier6);
                        ImageHolder resetIcon = TextUnits.restartAltIcon;
                        if (resetIcon == null) {
                            VectorBuilder builder = new VectorBuilder("Filled.RestartAlt", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = PathDefaults.fillType;
                            long black;
                            SolidFill fill = new SolidFill(black = ChartColor.black);
                            VectorPath path = new VectorPath((byte) 2);
                            path.moveTo(12.0F, 5.0F);
                            path.verticalLineTo(2.0F);
                            path.lineTo(8.0F, 6.0F);
                            path.lineToRelative(4.0F, 4.0F);
                            path.verticalLineTo(7.0F);
                            path.curveToRelative(3.31F, 0.0F, 6.0F, 2.69F, 6.0F, 6.0F);
                            path.curveToRelative(0.0F, 2.97F, -2.17F, 5.43F, -5.0F, 5.91F);
                            path.verticalLineToRelative(2.02F);
                            path.curveToRelative(3.95F, -0.49F, 7.0F, -3.85F, 7.0F, -7.93F);
                            path.curveTo(20.0F, 8.58F, 16.42F, 5.0F, 12.0F, 5.0F);
                            path.close();
                            VectorBuilder.addPath(builder, path.nodes, fill);
                            SolidFill secondFill = new SolidFill(black);
                            ArrayList nodes = new ArrayList<>(32);
                            nodes.add(new MoveToNode(6.0F, 13.0F));
                            nodes.add(new RelativeCurveToNode(0.0F, -1.65F, 0.67F, -3.15F, 1.76F, -4.24F));
                            nodes.add(new LineToNode(6.34F, 7.34F));
                            nodes.add(new CurveToNode(4.9F, 8.79F, 4.0F, 10.79F, 4.0F, 13.0F));
                            nodes.add(new RelativeCurveToNode(0.0F, 4.08F, 3.05F, 7.44F, 7.0F, 7.93F));
                            nodes.add(new RelativeVerticalToNode(-2.02F));
                            nodes.add(new CurveToNode(8.17F, 18.43F, 6.0F, 15.97F, 6.0F, 13.0F));
                            nodes.add(CloseNode.INSTANCE);
                            VectorBuilder.addPath(builder, nodes, secondFill);
                            resetIcon = builder.build();
                            TextUnits.restartAltIcon = resetIcon;
                        }
                        long resetColor = ChartColors.mutedColor();
                        ComposeModifier resetModifier = TileModifiers.tileModifier();
                        Object objRememberedValue10 = composer2.rememberedValue();
                        if (objRememberedValue10 == empty) {
                            // Reset Robot binds the main state rather than a dialog state, and it
                            // is remembered only on first composition.
                            objRememberedValue10 = new ResetCallback(state, (byte) 28);
                            composer2.updateRememberedValue(objRememberedValue10);
                        }
                        ComposeUiHelpers.IconLabelRow(resetIcon, "Reset Robot", null, resetColor, resetModifier, (ClickCallback) objRememberedValue10, composer2, 1573296);
                        // The Empty Litter tile appears only when the device exposes the
                        // button.empty_litter entity. Both branches open and close a replace group
                        // with different keys, so the slot layout for each shape stays separate
                        // when the entity appears or disappears.
                        if (LitterRobotMapperKt.hasEntity(device, "button.empty_litter")) {
                            composer2.startReplaceGroup(-1373654164);
                            ImageHolder sweepIcon = ComposeUiHelpers.deleteSweepIcon;
                            if (sweepIcon == null) {
                                VectorBuilder builder = new VectorBuilder("Filled.DeleteSweep", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                int fillType = PathDefaults.fillType;
                                SolidFill fill = new SolidFill(ChartColor.black);
                                VectorPath path = new VectorPath((byte) 2);
                                path.moveTo(15.0F, 16.0F);
                                path.horizontalLineToRelative(4.0F);
                                path.verticalLineToRelative(2.0F);
                                path.horizontalLineToRelative(-4.0F);
                                path.close();
                                path.moveTo(15.0F, 8.0F);
                                path.horizontalLineToRelative(7.0F);
                                path.verticalLineToRelative(2.0F);
                                path.horizontalLineToRelative(-7.0F);
                                path.close();
                                path.moveTo(15.0F, 12.0F);
                                path.horizontalLineToRelative(6.0F);
                                path.verticalLineToRelative(2.0F);
                                path.horizontalLineToRelative(-6.0F);
                                path.close();
                                path.moveTo(3.0F, 18.0F);
                                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                                path.horizontalLineToRelative(6.0F);
                                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                                path.lineTo(13.0F, 8.0F);
                                path.lineTo(3.0F, 8.0F);
                                path.verticalLineToRelative(10.0F);
                                path.close();
                                path.moveTo(14.0F, 5.0F);
                                path.horizontalLineToRelative(-3.0F);
                                path.lineToRelative(-1.0F, -1.0F);
                                path.lineTo(6.0F, 4.0F);
                                path.lineTo(5.0F, 5.0F);
                                path.lineTo(2.0F, 5.0F);
                                path.verticalLineToRelative(2.0F);
                                path.horizontalLineToRelative(12.0F);
                                path.close();
                                VectorBuilder.addPath(builder, path.nodes, fill);
                                sweepIcon = builder.build();
                                ComposeUiHelpers.deleteSweepIcon = sweepIcon;
                            }
                            long sweepColor = ChartColors.mutedColor();
                            ComposeModifier sweepModifier = TileModifiers.tileModifier();
                            boolean zChanged7 = composer2.changedInstance(device);
                            Object objRememberedValue11 = composer2.rememberedValue();
                            if (zChanged7 || objRememberedValue11 == empty) {
                                // The device callback with tag 4 is rebuilt when the device
                                // instance changes, like the other device actions.
                                objRememberedValue11 = new DeviceCallback(device, state, (byte) 4);
                                composer2.updateRememberedValue(objRememberedValue11);
                            }
                            ComposeUiHelpers.IconLabelRow(sweepIcon, "Empty Litter", null, sweepColor, sweepModifier, (ClickCallback) objRememberedValue11, composer2, 432);
                            composer2.end(false);
                        } else {
                            composer2.startReplaceGroup(366744643);
                            composer2.end(false);
                        }
                        // Closes the fourth row, so all four rows opened in this branch are
                        // balanced before it returns.
                        composer2.end(true);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Draws notification settings: a header row with the device model, an intro line, an expander
     * row holding the Robot Usage switch, the topic switches when expanded, the Errors and
     * Software Updates switches, an optional Instant Notifications switch and a footnote. Each
     * toggle action is rebuilt when the activity, toggle state or flags instance changes.
     */
    private final Object renderNotificationOptions(Object scopeArg, Object composerArg, Object changedArg) {
        RobotFlags robotFlags = (RobotFlags) this.first;
        MainActivity mainActivity = (MainActivity) this.second;
        AlertState toggleState = (AlertState) this.third;
        DeviceStatus status = (DeviceStatus) this.fourth;
        MutableState infoDialog = (MutableState) this.fifth;
        ContentScope scope = (ContentScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Calling getClass on a null scope throws NullPointerException. The skip check that
        // follows works as in the week strip branch.
        scope.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            VerticalAlignment centerVertically = ComposeTheme.centerVertically;
            HorizontalArrangement start = Arrangements.start;
            RowMeasurePolicy measurePolicy = LayoutPolicies.rememberColumnPolicy(start, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap currentLocalMap = composer.currentCompositionLocalMap();
            ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
            ComposeModifier materializeModifier = CollectionUtils.materializeModifier(composer, modifierRoot);
            ComposeConstants.companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeTheme.setMeasurePolicy;
            TextUnits.setLocal(setPolicy, composer, measurePolicy);
            NodeSetter setLocalMap = ComposeTheme.setLocalMap;
            TextUnits.setLocal(setLocalMap, composer, currentLocalMap);
            Integer hashValue = hashCode;
            NodeSetter setHash = ComposeTheme.setCompositeKeyHash;
            TextUnits.setLocal(setHash, composer, hashValue);
            TextUnits.endLocals(composer);
            NodeSetter setModifier = ComposeTheme.setModifier;
            TextUnits.setLocal(setModifier, composer, materializeModifier);
            ColorPalette palette = ChartColors.scheme;
            long labelColor = ChartColors.textPrimary();
            long labelSize = TextUnits.sp(15);
            TextWeight emphasis = TextWeight.emphasis;
            TextRenderer.text("Device:", null, labelColor, labelSize, emphasis, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
            // Only the first device in status.devices is used for the header.
            RobotDevice device = (RobotDevice) ListOps.firstOrNull(status.devices);
            String strReplace;
            if (device != null) {
                String model = MessageUtil.getString(device.attributes, "model");
                // "Litter Robot" becomes "Litter-Robot" in the model name: for example, "Litter
                // Robot 3" shows as "Litter-Robot 3". A device with no model attribute shows
                // "Litter-Robot 4", and no device at all shows an em dash.
                strReplace = model != null ? StringOps.replace(model, "Litter Robot", "Litter-Robot") : "Litter-Robot 4";
            } else {
                strReplace = "\u2014";
            }
            long modelColor = ChartColors.textPrimary();
            long modelSize = TextUnits.sp(13);
            // The model chip starts 10 after the label, is clipped to the default shape, gets a
            // light- or dark-theme background, and is padded 16 horizontally and 8 vertically
            // inside that background.
            TextRenderer.text(strReplace, Layouts.padding(CoroutineUtils.applyOffsetModifier(Clips.clip(Layouts.paddingOf(modifierRoot, 10.0F, 0.0F, 0.0F, 0.0F, 14), Shapes.defaultShape()), ChartColors.themed(4280690214L, 4294046193L),
                    Layouts.roundedShape), 16.0F, 8.0F), modelColor, modelSize, emphasis, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262056);
            // Closes the header row before the intro text, so the text is laid out below the row
            // rather than inside it.
            composer.end(true);
            long introColor = ChartColors.textPrimary();
            long introSize = TextUnits.sp(12);
            TextRenderer.text("Receive push notifications about your Litter-Robot 4. Select the topics you want to be informed about.",
                    Layouts.paddingTopStart(modifierRoot, 0.0F, 10.0F, 1), introColor, introSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24630, 0, 262120);
            // The expander row fills the full width and centers its children vertically: a 30-size
            // icon box, then the label box holding the switch.
            ComposeModifier fullWidth = Modifiers.fillWidth(modifierRoot, 1.0F);
            RowMeasurePolicy measurePolicy2 = LayoutPolicies.rememberColumnPolicy(start, centerVertically, composer, 48);
            int hashCode2 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap currentLocalMap2 = composer.currentCompositionLocalMap();
            ComposeModifier materializeModifier2 = CollectionUtils.materializeModifier(composer, fullWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            TextUnits.setLocal(setPolicy, composer, measurePolicy2);
            TextUnits.setLocal(setLocalMap, composer, currentLocalMap2);
            HashUtils.setCompositeKeyHash(hashCode2, composer, setHash, composer);
            TextUnits.setLocal(setModifier, composer, materializeModifier2);
            ComposeModifier iconBackground = CoroutineUtils.applyOffsetModifier(Modifiers.size(modifierRoot, 30.0F), ChartColors.themed(4280953386L, 4294046193L), Shapes.iconShape);
            // The expand callback is remembered only on first composition and bound to this.state;
            // a tap anywhere on the icon box triggers it.
            Object objRememberedValue = composer.rememberedValue();
            MutableState expanded = this.state;
            Object empty = Sentinels.EMPTY_MARKER;
            if (objRememberedValue == empty) {
                objRememberedValue = new StateCallback(expanded, (byte) 1);
                composer.updateRememberedValue(objRememberedValue);
            }
            ComposeModifier iconModifier = Clickables.clickable(iconBackground, false, null, (ClickCallback) objRememberedValue, 15);
            BoxMeasurePolicy iconBoxPolicy = Surfaces.boxPolicy(ComposeTheme.center, false);
            int hashCode3 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap currentLocalMap3 = composer.currentCompositionLocalMap();
            ComposeModifier materializeModifier3 = CollectionUtils.materializeModifier(composer, iconModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            TextUnits.setLocal(setPolicy, composer, iconBoxPolicy);
            TextUnits.setLocal(setLocalMap, composer, currentLocalMap3);
            HashUtils.setCompositeKeyHash(hashCode3, composer, setHash, composer);
            TextUnits.setLocal(setModifier, composer, materializeModifier3);
            // The chevron reflects the expand flag: down when expanded, right when collapsed.
            ImageHolder expandIcon = ((Boolean) expanded.getValue()).booleanValue() ? NotificationIcons.chevronDown() : IconLibrary.chevronRight();
            long iconTint = ChartColors.textPrimary();
            // The expanded state is also stored under the State type, and later decides whether
            // the topic column is emitted.
            State expandedState = expanded;
            IconRenderer.icon(expandIcon, null, null, iconTint, composer, 48, 4);
            composer.end(true);
            ComposeModifier labelModifier = Layouts.paddingOf(new HorizontalPadding(1.0F, true), 14.0F, 0.0F, 0.0F, 0.0F, 14);
            BoxMeasurePolicy labelBoxPolicy = Surfaces.boxPolicy(ComposeTheme.centerStart, false);
            int hashCode4 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap currentLocalMap4 = composer.currentCompositionLocalMap();
            ComposeModifier materializeModifier4 = CollectionUtils.materializeModifier(composer, labelModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            TextUnits.setLocal(setPolicy, composer, labelBoxPolicy);
            TextUnits.setLocal(setLocalMap, composer, currentLocalMap4);
            HashUtils.setCompositeKeyHash(hashCode4, composer, setHash, composer);
            TextUnits.setLocal(setModifier, composer, materializeModifier4);
            // The Robot Usage switch shows robotUsage, passes false as its third argument, and
            // uses the toggle action with tag 2.
            boolean robotUsage = robotFlags.robotUsage;
            boolean zChanged = composer.changedInstance(mainActivity) | composer.changedInstance(toggleState) | composer.changedInstance(robotFlags);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChanged || objRememberedValue2 == empty) {
                objRememberedValue2 = new ToggleSettingAction(toggleState, robotFlags, mainActivity, (byte) 2);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Layouts.settingsSwitch("Robot Usage", robotUsage, false, null, false, (ToggleCallback) objRememberedValue2, composer, 6, 28);
            composer.end(true);
            // Two ends: the first closes the label box and the second closes the expander row.
            composer.end(true);
            MutableState dialogState;
            // The topic column exists only while expanded. Each branch opens a replace group under
            // its own key, so collapsing and expanding keeps the slot regions separate.
            if ((Boolean) expandedState.getValue()) {
                composer.startReplaceGroup(36298897);
                // The topics are indented 44 from the start so they line up past the expander's
                // icon box.
                ComposeModifier topicsModifier = Layouts.paddingOf(modifierRoot, 44.0F, 0.0F, 0.0F, 0.0F, 14);
                ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, ComposeTheme.start, composer, 0);
                int hashCode5 = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap currentLocalMap5 = composer.currentCompositionLocalMap();
                ComposeModifier materializeModifier5 = CollectionUtils.materializeModifier(composer, topicsModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                TextUnits.setLocal(setPolicy, composer, columnPolicy);
                TextUnits.setLocal(setLocalMap, composer, currentLocalMap5);
                HashUtils.setCompositeKeyHash(hashCode5, composer, setHash, composer);
                TextUnits.setLocal(setModifier, composer, materializeModifier5);
                // Each topic switch shows its own flag and passes robotUsage as its third
                // argument, so all topics follow the master switch. Their toggle actions differ
                // only by tag byte, 3 through 8, and share the same rebuild conditions.
                boolean drawerFull = robotFlags.drawerFull;
                boolean enabled = robotFlags.robotUsage;
                boolean zChanged3 = composer.changedInstance(mainActivity) | composer.changedInstance(toggleState) | composer.changedInstance(robotFlags);
                Object objRememberedValue3 = composer.rememberedValue();
                if (zChanged3 || objRememberedValue3 == empty) {
                    objRememberedValue3 = new ToggleSettingAction(toggleState, robotFlags, mainActivity, (byte) 3);
                    composer.updateRememberedValue(objRememberedValue3);
                }
                Layouts.settingsSwitch("Drawer full", drawerFull, enabled, null, false, (ToggleCallback) objRememberedValue3, composer, 6, 24);
                boolean lowLitter = robotFlags.lowLitter;
                boolean enabled2 = robotFlags.robotUsage;
                boolean zChanged4 = composer.changedInstance(mainActivity) | composer.changedInstance(toggleState) | composer.changedInstance(robotFlags);
                Object objRememberedValue4 = composer.rememberedValue();
                if (zChanged4 || objRememberedValue4 == empty) {
                    objRememberedValue4 = new ToggleSettingAction(toggleState, robotFlags, mainActivity, (byte) 4);
                    composer.updateRememberedValue(objRememberedValue4);
                }
                Layouts.settingsSwitch("Low Litter", lowLitter, enabled2, null, false, (ToggleCallback) objRememberedValue4, composer, 6, 24);
                boolean cleanCycleComplete = robotFlags.cleanCycleComplete;
                boolean enabled3 = robotFlags.robotUsage;
                boolean zChanged5 = composer.changedInstance(mainActivity) | composer.changedInstance(toggleState) | composer.changedInstance(robotFlags);
                Object objRememberedValue5 = composer.rememberedValue();
                if (zChanged5 || objRememberedValue5 == empty) {
                    objRememberedValue5 = new ToggleSettingAction(toggleState, robotFlags, mainActivity, (byte) 5);
                    composer.updateRememberedValue(objRememberedValue5);
                }
                Layouts.settingsSwitch("Clean Cycle Complete", cleanCycleComplete, enabled3, null, false, (ToggleCallback) objRememberedValue5, composer, 6, 24);
                boolean cleanCycleInterrupted = robotFlags.cleanCycleInterrupted;
                boolean enabled4 = robotFlags.robotUsage;
                boolean zChanged6 = composer.changedInstance(mainActivity) | composer.changedInstance(toggleState) | composer.changedInstance(robotFlags);
                Object objRememberedValue6 = composer.rememberedValue();
                if (zChanged6 || objRememberedValue6 == empty) {
                    objRememberedValue6 = new ToggleSettingAction(toggleState, robotFlags, mainActivity, (byte) 6);
                    composer.updateRememberedValue(objRememberedValue6);
                }
                Layouts.settingsSwitch("Clean Cycle Interrupted", cleanCycleInterrupted, enabled4, null, false, (ToggleCallback) objRememberedValue6, composer, 6, 24);
                boolean catVisitSummary = robotFlags.catVisitSummary;
                boolean enabled5 = robotFlags.robotUsage;
                // The info callback for Cat Visit Summary is remembered once and bound to
                // infoDialog. dialogState is assigned in both branches so the later info callbacks
                // can read it.
                Object objRememberedValue7 = composer.rememberedValue();
                if (objRememberedValue7 == empty) {
                    objRememberedValue7 = new StateCallback(dialogState = infoDialog, (byte) 4);
                    composer.updateRememberedValue(objRememberedValue7);
                } else {
                    dialogState = infoDialog;
                }
                ClickCallback summaryInfo = (ClickCallback) objRememberedValue7;
                boolean zChanged7 = composer.changedInstance(mainActivity) | composer.changedInstance(toggleState) | composer.changedInstance(robotFlags);
                Object objRememberedValue8 = composer.rememberedValue();
                if (zChanged7 || objRememberedValue8 == empty) {
                    objRememberedValue8 = new ToggleSettingAction(toggleState, robotFlags, mainActivity, (byte) 7);
                    composer.updateRememberedValue(objRememberedValue8);
                }
                // Cat Visit Summary is the only topic switch that gets an info callback, passed as
                // the fourth argument.
                Layouts.settingsSwitch("Cat Visit Summary", catVisitSummary, enabled5, summaryInfo, false, (ToggleCallback) objRememberedValue8, composer, 3078, 16);
                boolean maintenanceTips = robotFlags.maintenanceTips;
                boolean enabled6 = robotFlags.robotUsage;
                boolean zChanged8 = composer.changedInstance(mainActivity) | composer.changedInstance(toggleState) | composer.changedInstance(robotFlags);
                Object objRememberedValue9 = composer.rememberedValue();
                if (zChanged8 || objRememberedValue9 == empty) {
                    objRememberedValue9 = new ToggleSettingAction(toggleState, robotFlags, mainActivity, (byte) 8);
                    composer.updateRememberedValue(objRememberedValue9);
                }
                Layouts.settingsSwitch("Maintenance Tips", maintenanceTips, enabled6, null, false, (ToggleCallback) objRememberedValue9, composer, 6, 24);
                // These two rows get constant false values, true as the fifth argument and no
                // toggle callback, so nothing in this method changes them.
                Layouts.settingsSwitch("Cat Detected In Drawer", false, false, null, true, null, composer, 25014, 40);
                Layouts.settingsSwitch("Hopper Enabled", false, false, null, true, null, composer, 25014, 40);
                // The first end closes the topic column node and the second closes the replace
                // group opened when expanded.
                composer.end(true);
                composer.end(false);
            } else {
                // The collapsed path still assigns dialogState, so the info callbacks for Errors,
                // Software Updates and Instant Notifications read the same infoDialog state
                // whichever branch ran.
                dialogState = infoDialog;
                composer.startReplaceGroup(1126507421);
                composer.end(false);
            }
            // The Errors switch reads its flag, passes false as its third argument, and has an
            // info callback; its toggle action uses tag 0.
            boolean errors = robotFlags.errors;
            Object objRememberedValue10 = composer.rememberedValue();
            if (objRememberedValue10 == empty) {
                objRememberedValue10 = new StateCallback(dialogState, (byte) 6);
                composer.updateRememberedValue(objRememberedValue10);
            }
            ClickCallback errorsInfo = (ClickCallback) objRememberedValue10;
            boolean zChanged9 = composer.changedInstance(mainActivity) | composer.changedInstance(toggleState) | composer.changedInstance(robotFlags);
            Object objRememberedValue11 = composer.rememberedValue();
            if (zChanged9 || objRememberedValue11 == empty) {
                objRememberedValue11 = new ToggleSettingAction(toggleState, robotFlags, mainActivity, (byte) 0);
                composer.updateRememberedValue(objRememberedValue11);
            }
            Layouts.settingsSwitch("Errors", errors, false, errorsInfo, false, (ToggleCallback) objRememberedValue11, composer, 3078, 20);
            // The Software Updates switch follows the same pattern as Errors, with info tag 2 and
            // toggle tag 1.
            boolean softwareUpdates = robotFlags.softwareUpdates;
            Object objRememberedValue12 = composer.rememberedValue();
            if (objRememberedValue12 == empty) {
                objRememberedValue12 = new StateCallback(dialogState, (byte) 2);
                composer.updateRememberedValue(objRememberedValue12);
            }
            ClickCallback updatesInfo = (ClickCallback) objRememberedValue12;
            boolean zChanged10 = composer.changedInstance(mainActivity) | composer.changedInstance(toggleState) | composer.changedInstance(robotFlags);
            Object objRememberedValue13 = composer.rememberedValue();
            if (zChanged10 || objRememberedValue13 == empty) {
                objRememberedValue13 = new ToggleSettingAction(toggleState, robotFlags, mainActivity, (byte) 1);
                composer.updateRememberedValue(objRememberedValue13);
            }
            Layouts.settingsSwitch("Software Updates", softwareUpdates, false, updatesInfo, false, (ToggleCallback) objRememberedValue13, composer, 3078, 20);
            // The instant flag is read from the "instant" preference, default false, only on first
            // composition and kept as a remembered MutableState; later reads use that state, not
            // the preference.
            Object objRememberedValue14 = composer.rememberedValue();
            if (objRememberedValue14 == empty) {
                AppSettings settings = AppSettings.INSTANCE;
                PrefsHolder preferences = AppSettings.prefs;
                // If prefs is not initialized, throwUninitialized is called, and the throw null
                // after it ends this path with a NullPointerException should that call return.
                if (preferences == null) {
                    Checks.throwUninitialized("prefs");
                    throw null;
                }
                objRememberedValue14 = BooleanStates.of(preferences.store.getBoolean("instant", false));
                composer.updateRememberedValue(objRememberedValue14);
            }
            State instantState = (MutableState) objRememberedValue14;
            // Calling getClass on a null mainActivity throws NullPointerException before the
            // activity is captured below.
            mainActivity.getClass();
            AppSettings appSettings = AppSettings.INSTANCE;
            // The Instant Notifications switch appears only when neither hidesInstantToggle nor
            // forcesPeriodicCheck is set. Both outcomes open and close a replace group under their
            // own key.
            if (!AppSettings.hidesInstantToggle() && !AppSettings.forcesPeriodicCheck()) {
                composer.startReplaceGroup(36360967);
                boolean instantEnabled = (Boolean) instantState.getValue();
                Object objRememberedValue15 = composer.rememberedValue();
                if (objRememberedValue15 == empty) {
                    objRememberedValue15 = new StateCallback(dialogState, (byte) 3);
                    composer.updateRememberedValue(objRememberedValue15);
                }
                ClickCallback instantInfo = (ClickCallback) objRememberedValue15;
                boolean zChanged11 = composer.changedInstance(mainActivity);
                Object objRememberedValue16 = composer.rememberedValue();
                if (zChanged11 || objRememberedValue16 == empty) {
                    // The toggle action captures the activity and the remembered instant state,
                    // and it is rebuilt only when the activity instance changes.
                    objRememberedValue16 = new NotificationToggleAction(mainActivity, instantState, (byte) 1);
                    composer.updateRememberedValue(objRememberedValue16);
                }
                Layouts.settingsSwitch("Instant Notifications", instantEnabled, false, instantInfo, false, (ToggleCallback) objRememberedValue16, composer, 3078, 20);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1127806941);
                composer.end(false);
            }
            // The footnote promises immediate checks only when instant is on and periodic checks
            // are not forced. For example, instant on with forcesPeriodicCheck true still shows
            // the 30-minute text.
            String str = ((Boolean) instantState.getValue()).booleanValue() && !AppSettings.forcesPeriodicCheck()
                    ? "Checked by Meowstache on this phone as soon as your robot changes, not pushed by the manufacturer."
                    : "Checked by Meowstache on this phone every 30 minutes, not pushed by the manufacturer.";
            long noteColor = ChartColors.textSecondary();
            long noteSize = TextUnits.sp(12);
            TextRenderer.text(str, Layouts.paddingOf(modifierRoot, 0.0F, 6.0F, 0.0F, 0.0F, 13), noteColor, noteSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24624,
                    0, 262120);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Draws the visit history: a title, the Week/Month selector, a range header with previous and
     * next controls, a bubble chart labelled per day, and a note about bubble size.
     */
    private final Object renderVisitHistory(Object scopeArg, Object composerArg, Object changedArg) {
        ArrayList historyList = (ArrayList) this.first;
        DeviceStatus viewModel = (DeviceStatus) this.fourth;
        String serial = (String) this.second;
        MutableIntState compose = (MutableIntState) this.third;
        List selectedDays = (List) this.fifth;
        ContentScope scope = (ContentScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        // Like the other branches, the whole body is skipped when the composer reports nothing to
        // redraw.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            ColorPalette palette = ChartColors.scheme;
            long titleColor = ChartColors.textPrimary();
            long titleSize = TextUnits.sp(16);
            TextWeight emphasis = TextWeight.emphasis;
            ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
            TextRenderer.text("Time of Visit", Layouts.paddingOf(modifierRoot, 0.0F, 0.0F, 0.0F, 8.0F, 7), titleColor, titleSize, emphasis, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 1597494, 0, 262056);
            List modes = CollectionUtils.listOf(new String[]{"Week", "Month"});
            MutableState monthMode = this.state;
            // The selector index comes from the month flag: true selects "Month" (index 1), and
            // false selects "Week" (index 0).
            int selectedMode = ((Boolean) monthMode.getValue()).booleanValue() ? 1 : 0;
            boolean zChanged = composer.changed(monthMode);
            Object objRememberedValue = composer.rememberedValue();
            Object empty = Sentinels.EMPTY_MARKER;
            if (zChanged || objRememberedValue == empty) {
                // The mode callback is rebuilt when monthMode reports a change, and otherwise
                // reused from its slot.
                objRememberedValue = new ModeCallback(monthMode, (byte) 21);
                composer.updateRememberedValue(objRememberedValue);
            }
            UiComponents.textOptionList(modes, selectedMode, (ToggleCallback) objRememberedValue, null, composer, 6);
            // The range label uses only the first and last entries of historyList. The getClass
            // calls throw NullPointerException if either is null, before formatting.
            DateRange startDate = (DateRange) ListOps.first(historyList);
            DateRange endDate = (DateRange) ListOps.last(historyList);
            startDate.getClass();
            endDate.getClass();
            String rangeLabel = DateFormats.formatRanges(CollectionUtils.listOfOne(new WeighingEntry(startDate, endDate, "")));
            DateRange earliest = PetScreens.earliestVisitDate(viewModel, serial);
            // Back navigation here needs a known earliest visit: a null earliest disables it, and
            // otherwise the first shown day must be strictly after earliest. This differs from the
            // week strip, where a null earliest leaves back enabled.
            boolean canGoBack = earliest != null && ((DateRange) ListOps.first(historyList)).compareTo(earliest) > 0;
            // Forward is enabled while the pager is above zero: 0 disables it and 1 enables it.
            boolean canGoForward = compose.getIntValue() > 0;
            boolean zChanged2 = composer.changed(compose);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue2 == empty) {
                objRememberedValue2 = new SelectionCallback(compose, (byte) 5);
                composer.updateRememberedValue(objRememberedValue2);
            }
            // The two selection callbacks differ only by tag byte (5 and 6); both are rebuilt when
            // the pager reports a change, and they are passed to weekHeader as the previous and
            // next actions, in that order.
            ClickCallback onPrevious = (ClickCallback) objRememberedValue2;
            boolean zChanged3 = composer.changed(compose);
            Object objRememberedValue3 = composer.rememberedValue();
            if (zChanged3 || objRememberedValue3 == empty) {
                objRememberedValue3 = new SelectionCallback(compose, (byte) 6);
                composer.updateRememberedValue(objRememberedValue3);
            }
            SwitchComposeLambda.weekHeader(rangeLabel, canGoBack, canGoForward, onPrevious, (ClickCallback) objRememberedValue3, false, composer, 0, 32);
            // The label list is pre-sized from historyList's size, with 10 used by sizeOrDefault
            // when no size is available.
            ArrayList labels = new ArrayList<>(CollectionSizes.sizeOrDefault(historyList, 10));
            int size = historyList.size();
            int index = 0;
            while (index < size) {
                Object item = historyList.get(index);
                index++;
                DateRange day = (DateRange) item;
                // Each label follows the mode: in month mode it is the day of month as plain
                // digits, for example "7"; in week mode it is the weekday name, so a seven-day
                // week gives seven names.
                labels.add(((Boolean) monthMode.getValue()).booleanValue() ? String.valueOf(day.date.getDayOfMonth())
                        : StringFormatter.dayName(day.dayOfWeek()));
            }
            // The chart pairs the labels with selectedDays; its layout is left to bubbleChart.
            UiComponents.bubbleChart(labels, selectedDays, null, composer, 0);
            ColorPalette palette2 = ChartColors.scheme;
            long noteColor = ChartColors.textSecondary();
            long noteSize = TextUnits.sp(11);
            // The note spans the full width with 4 of top padding, in the secondary color at 11
            // sp.
            TextRenderer.text("Bubble size shows how long each visit lasted.", Layouts.paddingOf(Modifiers.fillWidth(modifierRoot, 1.0F), 0.0F, 4.0F, 0.0F, 0.0F, 13),
                    noteColor, noteSize, null, 0L, new BubbleScope(3), 0L, 0, false, 0, 0, null, composer, 24630, 0, 261096);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
