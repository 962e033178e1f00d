/*
 * Composable body of a settings screen that lays out, in this order, a header row, a cycle
 * overview section, a device activity card and a download button. The header row holds a spacer
 * and a column showing the display name and the last update time. The lists, maps and states
 * captured by the constructor are only handed on to child content and the click handler. Each row
 * or column node goes through the same composer sequence of start, create or reuse, property
 * updates and end, so these calls must stay balanced.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.datetime.LocalDate;
import androidx.compose.runtime.MutableState;

import io.github.lanbevik.meowstache.MainActivity;

import java.util.List;
import java.util.Map;

public final class SettingsScreen implements BinaryFunction {
    public final List activityItems;
    public final MainActivity activity;
    public final List cycleTimestamps;
    public final List downloads;
    public final MutableState expandedState;
    public final Map labelMap;
    public final Preferences preferences;
    public final MutableState selectedState;
    public final DeviceStatus status;
    public final Selection theme;

    public SettingsScreen(List cycleTimestamps, Preferences preferences, MainActivity activity, List downloads, Map labelMap, DeviceStatus status, List activityItems, Selection theme, MutableState expandedState, MutableState selectedState) {
        this.cycleTimestamps = cycleTimestamps;
        this.preferences = preferences;
        this.activity = activity;
        this.downloads = downloads;
        this.labelMap = labelMap;
        this.status = status;
        this.activityItems = activityItems;
        this.theme = theme;
        this.expandedState = expandedState;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        LocalDate epochMillisToDateDefault;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        // Bit 0 of the changed flags and a test that the low two bits are not 2 decide whether to
        // run; when the composer says no, the whole group is skipped and Unit is still returned.
        if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            composer.skipToGroupEnd();
        } else {
            CrossAlignment rowAlignment = LayoutNodes.rowAlignment;
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.forRow, rowAlignment, composer, 48);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap density = composer.currentCompositionLocalMap();
            Modifier modifier = Modifier.a;
            ModifierChain cd = CollectionUtils.materialize(composer, modifier);
            NodeFactory.instance.getClass();
            // Emit the row node and apply its measure policy, locals, key hash and modifier
            composer.startReusableNode();
            // While inserting, a new node is created; otherwise the existing node at this position
            // is reused, and the updates below apply to whichever one was chosen.
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            TextUnits.update(LayoutNodes.setMeasurePolicy, composer, rowPolicy);
            TextUnits.update(LayoutNodes.setLocals, composer, density);
            TextUnits.update(LayoutNodes.setKeyHash, composer, Integer.valueOf(hashCode));
            TextUnits.afterKeyHash(composer);
            TextUnits.update(LayoutNodes.setModifier, composer, cd);
            // A fixed 64-unit spacer is the first child of the header row.
            UiComponents.iconSpacer(64.0f, null, composer, 6);
            ModifierChain modifier2 = Paddings.paddingEach(modifier, 14.0f, 0.0f, 0.0f, 0.0f, 14);
            ColumnMeasurePolicy columnMeasurePolicy = ColumnLayout.measurePolicy(Arrangements.forColumn, LayoutNodes.columnAlignment, composer, 0);
            int hashCode2 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap density2 = composer.currentCompositionLocalMap();
            ModifierChain cd2 = CollectionUtils.materialize(composer, modifier2);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            TextUnits.update(LayoutNodes.setMeasurePolicy, composer, columnMeasurePolicy);
            TextUnits.update(LayoutNodes.setLocals, composer, density2);
            HashUtils.applyKeyHash(hashCode2, composer, LayoutNodes.setKeyHash, composer);
            TextUnits.update(LayoutNodes.setModifier, composer, cd2);
            String title = this.preferences.displayName();
            ColorPalette palette = ChartColors.palette;
            TextRenderer.text(title, null, ChartColors.primaryColor(), TextUnits.sp(16), FontWeights.titleWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            long lastUpdated = this.status.lastUpdated;
            // A lastUpdated of 0 or less shows a dash instead of a formatted time, so an unset
            // status still renders a line.
            TextRenderer.text("Last updated: ".concat(lastUpdated > 0L ? PetScreens.formatTime(lastUpdated) : "—"), null, ChartColors.secondaryColor(), TextUnits.sp(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            // The first end closes the text column and the second closes the header row, matching
            // the two startReusableNode calls above; the headings that follow are siblings of the
            // row.
            composer.end(true);
            composer.end(true);
            TextRenderer.text("Cycle Overview", Paddings.paddingAxes(modifier, 0.0f, 18.0f, 1), ChartColors.primaryColor(), TextUnits.sp(19), FontWeights.headingWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597494, 0, 262056);
            List list = this.cycleTimestamps;
            // The cycle date comes from the element that ListOps.elementOrNull picks, and the code
            // falls back to the stored setup time only when that is null.
            Long latest = (Long) ListOps.elementOrNull(list);
            if (latest != null) {
                epochMillisToDateDefault = RobotInsights.epochMillisToDateDefault(latest);
            } else {
                // The setup time is stored as a string of epoch milliseconds; a missing entry, or
                // text that LongParsing.toLongOrNull rejects, leaves the date null, and
                // VisitsForPeriod is still called with it.
                String setupValue = MessageUtil.readString(this.preferences.store, "setupDateTime");
                Long setupMillis = setupValue != null ? LongParsing.toLongOrNull(setupValue) : null;
                epochMillisToDateDefault = setupMillis != null ? RobotInsights.epochMillisToDateDefault(setupMillis.longValue()) : null;
            }
            // The cycle content lambda is remembered under a fixed key and captures the same
            // timestamp list, with kind 1.
            PetScreens.VisitsForPeriod(epochMillisToDateDefault, null, null, ComposableLambdas.rememberLambda(1357843020, new CycleOverviewContent(list, (byte) 1), composer), composer, 3072, 6);
            TextRenderer.text("Device Activity", Paddings.paddingAxes(modifier, 0.0f, 18.0f, 1), ChartColors.primaryColor(), TextUnits.sp(19), FontWeights.headingWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597494, 0, 262056);
            // The activity card's content receives the items, status, theme, labels, activity and
            // both mutable states, which this method otherwise leaves unused.
            UiComponents.card(Modifiers.fillWidth(modifier, 1.0f), 0L, 0.0f, null, ComposableLambdas.rememberLambda(1730966326, new HistoryContent(this.activityItems, this.status, this.theme, this.labelMap, this.expandedState, this.activity, this.selectedState), composer), composer, 24582, 14);
            ChartSupport.spacer(composer, Modifiers.height(modifier, 16.0f));
            MainActivity mainActivity = this.activity;
            Preferences preferences = this.preferences;
            List downloads = this.downloads;
            Map labelMap = this.labelMap;
            // Bitwise | makes all four composer.changedInstance calls run instead of short-circuiting. The click
            // handler is rebuilt when any dependency changed or the slot holds EMPTY_MARKER.
            boolean changed = composer.changedInstance(mainActivity) | composer.changedInstance(preferences) | composer.changedInstance(downloads) | composer.changedInstance(labelMap);
            Object cached = composer.rememberedValue();
            // Storing the handler in the composer slot lets later runs with unchanged dependencies
            // reuse the same DownloadAction instance.
            if (changed || cached == Sentinels.EMPTY_MARKER) {
                DownloadAction downloadAction = new DownloadAction(mainActivity, preferences, downloads, labelMap, (byte) 5);
                composer.updateRememberedValue(downloadAction);
                cached = downloadAction;
            }
            // The button gets whichever handler is in the slot, new or reused, and fills the full
            // width.
            UiComponents.button("Download Activity", (ClickCallback) cached, Modifiers.fillWidth(modifier, 1.0f), false, false, CollectionUtils.defaultContent, composer, 196998, 24);
        }
        return Unit.INSTANCE;
    }
}
