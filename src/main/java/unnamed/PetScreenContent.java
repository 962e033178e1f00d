/*
 * Renders one of eleven Compose content blocks for the pet, device and alert screens, chosen by
 * the kind byte when invoke is called. The three arguments are a content scope (or, for kind 5, a
 * visit), a Composer and an int of change flags. The three Object fields carry per-kind inputs
 * that each branch casts to its own types, so whatever a constructor stores must match what the
 * selected branch reads. Every branch first asks the composer whether it must run and otherwise
 * skips to the group end, keeping the earlier output. Layout nodes are emitted in a fixed sequence
 * and closed with end(true), conditional parts sit in keyed replace groups closed with end(false),
 * and click handlers live in remembered slots that are rebuilt only when their captured values
 * change.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlinx.datetime.LocalDate;
import kotlinx.serialization.json.JsonObject;

import io.github.lanbevik.meowstache.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Acts as a three-argument composable lambda: invoke draws its block into the given composer and
 * returns Unit.INSTANCE on every path. The fields are final, so the same instance can be invoked
 * again on each recomposition and will render the same kind with the same payloads.
 */
public final class PetScreenContent implements ThreeArgFunction {
    // Selects which content block invoke renders.
    public final byte kind;
    /**
     * Payload slots whose meaning depends on kind. For example, kind 9 keeps the DeviceStatus in
     * target, the info-dialog state in state and the Navigator in context, while kind 6 keeps the
     * visit list in state and the pet id in context. If a constructor stores a type other than the
     * one the branch casts to, the error only shows up as a ClassCastException when invoke runs.
     */
    public final Object target;
    public final Object state;
    public final Object context;

    /**
     * Builds the SmartScale section (kind 9). The device supplies the pets drawn as cards,
     * infoDialog is the state that the info icon's callback receives, and navigator is captured by
     * each card's click handler to open that pet.
     */
    public PetScreenContent(DeviceStatus device, MutableState infoDialog, Navigator navigator) {
        kind = 9;
        this.target = device;
        this.state = infoDialog;
        this.context = navigator;
    }

    /**
     * Kind 4 block: a padded row with a 30-size accent icon beside a column that holds the title
     * and, under it, either the value in headline style or a not-available label when the value is
     * null. The two branches open replace groups with distinct keys, so when the value switches
     * between null and non-null the composer replaces one group with the other instead of
     * misreading the slots.
     */
    private final Object titledCard(Object o, Object o2, Object o4) {
        ImageVector icon = (ImageVector) this.state;
        String title = (String) this.context;
        String value = (String) this.target;
        ContentScope scope = (ContentScope) o;
        Composer composer = (Composer) o2;
        int flags = (Integer) o4;
        // Serves only as a null check: getClass throws NullPointerException when no scope is
        // passed. The scope is not otherwise used by this block, and the same check opens every
        // branch below.
        scope.getClass();
        // The composer gets bit 0 of flags plus whether the bits under mask 0x11 differ from
        // exactly 16, and from these it decides whether the block must be emitted. For example,
        // flags 16 gives false as the second argument, while flags 17 or 0 give true. When it
        // declines, the else branch calls skipToGroupEnd and the previously emitted content stays
        // in place.
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            Modifier modifier = Modifier.companion;
            ComposeModifier rowModifier = ModifierExt.paddingSymmetric(modifier, 20.0F, 26.0F);
            VerticalAlignment centerVertically = ComposeTheme.verticalCenter;
            RowMeasurePolicy rowPolicy = RowLayout.row(Arrangements.start, centerVertically, composer, 48);
            // Every layout node in this class is emitted in the same order. First the measure
            // policy is obtained, then the composite key is hashed and the current
            // composition-local map and the composed modifier are captured. Next a reusable node
            // is started and either created or reused, and finally the policy, the locals, the key
            // hash and the modifier are written into the node. A matching composer.end(true) must
            // close each node, or the composer's group nesting goes out of balance.
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localScope = composer.currentCompositionLocalMap();
            ComposeModifier composed = CollectionUtils.composed(composer, rowModifier);
            composer.startReusableNode();
            // inserting is true when this position had no node in the previous composition, so a
            // new node is created. On recomposition the existing node is reused, and only its
            // properties are refreshed by the setValue calls that follow.
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            CompositionLocal policyKey = ComposeTheme.policyKey;
            TextUnits.setValue(policyKey, composer, rowPolicy);
            CompositionLocal scopeKey = ComposeTheme.scopeKey;
            TextUnits.setValue(scopeKey, composer, localScope);
            Integer hashValue = keyHash;
            CompositionLocal hashKey = ComposeTheme.hashKey;
            TextUnits.setValue(hashKey, composer, hashValue);
            // In the first node of a block, the key hash is written with setValue followed by
            // startUpdate. Later nodes in the same block write the hash through HashUtils.setHash
            // instead of this pair.
            TextUnits.startUpdate(composer);
            CompositionLocal modifierKey = ComposeTheme.modifierKey;
            TextUnits.setValue(modifierKey, composer, composed);
            ColorSet palette = ChartColors.palette;
            long accent = ChartColors.accentColor;
            // The icon is fixed at 30 and tinted with the accent colour. Its content description
            // is null, so it carries no text of its own.
            IconContent.icon(icon, null, Modifiers.size(modifier, 30.0F), accent, composer, 432, 0);
            ComposeModifier columnModifier = ModifierExt.padding(modifier, 20.0F, 0.0F, 0.0F, 0.0F, 14);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.column(Arrangements.top, ComposeTheme.horizontalStart, composer, 0);
            int keyHash2 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localScope2 = composer.currentCompositionLocalMap();
            ComposeModifier composed2 = CollectionUtils.composed(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            TextUnits.setValue(policyKey, composer, columnPolicy);
            TextUnits.setValue(scopeKey, composer, localScope2);
            HashUtils.setHash(keyHash2, composer, hashKey, composer);
            TextUnits.setValue(modifierKey, composer, composed2);
            TextComponents.text(title, null, ChartColors.primaryText(), TextUnits.sp(16), TextStyle.body, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 1597440, 0, 262058);
            // A null value shows the shared not-available label, offset by 6 where the value text
            // uses 8, so the card keeps its shape instead of showing empty text.
            if (value != null) {
                composer.startReplaceGroup(249049798);
                long primary = ChartColors.primaryText();
                long valueSize = TextUnits.sp(16);
                TextStyle headline = TextStyle.headline;
                TextComponents.text(value, ModifierExt.padding(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), primary, valueSize,
                        headline, 0L, null, 0L, 0, false, 2, 0, null, composer, 1597488, 24576, 245672);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-407603232);
                UiComponents.notAvailableLabel(ModifierExt.padding(modifier, 0.0F, 6.0F, 0.0F, 0.0F, 13), composer, 6, 0);
                composer.end(false);
            }
            // Nodes close in the reverse of their opening order: the first end(true) closes the
            // title/value column and the second closes the outer row.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 6 block: two rows, each with two equal-weight stat tiles. The first row shows the size
     * of the visits filtered by PetScreens.today() and the seven-day count computed below. The
     * second row shows the pet's yesterday duration in minutes and the total number of visits in
     * the list. The device and pet id are needed only for the duration lookup.
     */
    private final Object visitStats(Object o, Object o2, Object o4) {
        List visits = (List) this.state;
        DeviceStatus device = (DeviceStatus) this.target;
        String petId = (String) this.context;
        ContentScope scope = (ContentScope) o;
        Composer composer = (Composer) o2;
        int flags = (Integer) o4;
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            // Counts visits whose timestamp, converted to a date, falls in the span from six days
            // before today to today. An empty list short-circuits to 0. For example, with visits
            // dated 2, 5 and 9 days before today, only the first two fall inside the span, which
            // gives 2.
            int weeklyVisits;
            if (visits.isEmpty()) {
                weeklyVisits = 0;
            } else {
                Iterator iterator = visits.iterator();
                weeklyVisits = 0;
                while (iterator.hasNext()) {
                    Timestamped visit = (Timestamped) iterator.next();
                    LocalDate weekStart = Moment.minusDays(PetScreens.today(), 6);
                    LocalDate today = PetScreens.today();
                    // The increment sits inside the condition, so it runs only for matching
                    // visits. If the int count wraps past Integer.MAX_VALUE it turns negative,
                    // which triggers CollectionUtils.throwCountOverflow, and throw null ends the
                    // branch should that call return.
                    if (new DateRangeSpan(weekStart, today).contains(RobotInsights.epochMillisToDate(visit.timestamp))
                            && ++weeklyVisits < 0) {
                        CollectionUtils.throwCountOverflow();
                        throw null;
                    }
                }
            }
            VerticalAlignment alignTop = ComposeTheme.verticalTop;
            HorizontalArrangement start = Arrangements.start;
            RowMeasurePolicy rowPolicy = RowLayout.row(start, alignTop, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localScope = composer.currentCompositionLocalMap();
            Modifier modifier = Modifier.companion;
            ComposeModifier composed = CollectionUtils.composed(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            CompositionLocal policyKey = ComposeTheme.policyKey;
            TextUnits.setValue(policyKey, composer, rowPolicy);
            CompositionLocal scopeKey = ComposeTheme.scopeKey;
            TextUnits.setValue(scopeKey, composer, localScope);
            Integer hashValue = keyHash;
            CompositionLocal hashKey = ComposeTheme.hashKey;
            TextUnits.setValue(hashKey, composer, hashValue);
            TextUnits.startUpdate(composer);
            CompositionLocal modifierKey = ComposeTheme.modifierKey;
            TextUnits.setValue(modifierKey, composer, composed);
            // Each tile receives its value as a string and a unit string. The empty unit strings
            // here mean these two tiles show a bare count. The first value is the size of
            // RobotInsights.filterByDate(visits, PetScreens.today()).
            PetScreens.statTile(String.valueOf(RobotInsights.filterByDate(visits, PetScreens.today()).size()), "",
                    "Yesterday\u2019s Visits", WeightedModifiers.equalWeight(), composer, 432, 0);
            PetScreens.statTile(String.valueOf(weeklyVisits), "", "Weekly Visits", WeightedModifiers.equalWeight(), composer,
                    432, 0);
            // Closes the first row node before the second row is opened. The second row repeats
            // the node sequence with a fresh key hash and local map but reuses the same four
            // composition-local keys.
            composer.end(true);
            RowMeasurePolicy rowPolicy2 = RowLayout.row(start, alignTop, composer, 0);
            int keyHash2 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localScope2 = composer.currentCompositionLocalMap();
            ComposeModifier composed2 = CollectionUtils.composed(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            TextUnits.setValue(policyKey, composer, rowPolicy2);
            TextUnits.setValue(scopeKey, composer, localScope2);
            HashUtils.setHash(keyHash2, composer, hashKey, composer);
            TextUnits.setValue(modifierKey, composer, composed2);
            // A null duration shows an em dash with the min unit. Otherwise the duration goes
            // through the %.1f pattern, so a duration of 3.456 is shown as 3.5.
            Number duration = PetScreens.yesterdayDuration(device, petId);
            PetScreens.statTile(duration != null ? Moment.format("%.1f", Double.valueOf(duration.doubleValue())) : "\u2014",
                    "min", "Yesterday's Duration", WeightedModifiers.equalWeight(), composer, 432, 0);
            // The all-time tile is the plain list size, so it also counts visits outside the
            // seven-day span used above.
            PetScreens.statTile(String.valueOf(visits.size()), "", "All-time Visits", WeightedModifiers.equalWeight(),
                    composer, 432, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 7 block: a header row with the pet's name taking the free width and a 48-size image,
     * then a row of two stat cells for weight and duration. When the dark theme is active, a
     * clickable waste-analysis row follows. The weight comes from the Timestamped held in context,
     * and the duration, which may be null, comes from target.
     */
    private final Object weightStats(Object o, Object o2, Object o4) {
        Pet pet = (Pet) this.state;
        // The weight is read as soon as the block is entered, before the skip check, so context
        // must hold a non-null Timestamped even on passes that end up skipping.
        double weight = ((Timestamped) this.context).weight;
        Number duration = (Double) this.target;
        ContentScope scope = (ContentScope) o;
        Composer composer = (Composer) o2;
        int flags = (Integer) o4;
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            VerticalAlignment centerVertically = ComposeTheme.verticalCenter;
            HorizontalArrangement start = Arrangements.start;
            RowMeasurePolicy rowPolicy = RowLayout.row(start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localScope = composer.currentCompositionLocalMap();
            Modifier modifier = Modifier.companion;
            ComposeModifier composed = CollectionUtils.composed(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            CompositionLocal policyKey = ComposeTheme.policyKey;
            TextUnits.setValue(policyKey, composer, rowPolicy);
            CompositionLocal scopeKey = ComposeTheme.scopeKey;
            TextUnits.setValue(scopeKey, composer, localScope);
            Integer hashValue = keyHash;
            CompositionLocal hashKey = ComposeTheme.hashKey;
            TextUnits.setValue(hashKey, composer, hashValue);
            TextUnits.startUpdate(composer);
            CompositionLocal modifierKey = ComposeTheme.modifierKey;
            TextUnits.setValue(modifierKey, composer, composed);
            String name = pet.getName();
            ColorSet palette = ChartColors.palette;
            long primary = ChartColors.primaryText();
            long nameSize = TextUnits.sp(22);
            TextStyle label = TextStyle.label;
            TextComponents.text(name, WeightedModifiers.equalWeight(), primary, nameSize, label, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 1597440, 0, 262056);
            // Shows the pet's image from its S3 image URL at size 48, placed after the name text,
            // which takes the remaining width through its equal weight.
            UiComponents.iconLabel(pet.getS3ImageUrl(), 48.0F, composer, 48);
            composer.end(true);
            ComposeModifier statsModifier = ModifierExt.padding(modifier, 0.0F, 12.0F, 0.0F, 0.0F, 13);
            RowMeasurePolicy rowPolicy2 = RowLayout.row(start, ComposeTheme.verticalTop, composer, 0);
            int keyHash2 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localScope2 = composer.currentCompositionLocalMap();
            ComposeModifier composed2 = CollectionUtils.composed(composer, statsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            TextUnits.setValue(policyKey, composer, rowPolicy2);
            TextUnits.setValue(scopeKey, composer, localScope2);
            HashUtils.setHash(keyHash2, composer, hashKey, composer);
            TextUnits.setValue(modifierKey, composer, composed2);
            // formatWeight returns a pair whose first element feeds the cell's value text and
            // whose second feeds its unit text. It is called twice with the same weight, once for
            // each element.
            ChartSupport.statCell((String) PetScreens.formatWeight(weight).first,
                    (String) PetScreens.formatWeight(weight).second, "Weight", WeightedModifiers.equalWeight(), composer,
                    384);
            // Duration uses the same %.1f formatting and em-dash fallback as the visit stats
            // block, always with min as the unit.
            ChartSupport.statCell(duration != null ? Moment.format("%.1f", Double.valueOf(duration.doubleValue())) : "\u2014",
                    "min", "Duration", WeightedModifiers.equalWeight(), composer, 432);
            composer.end(true);
            // The waste row appears only while the dark theme is active. The else branch opens and
            // closes an empty replace group under its own key, so switching themes swaps one group
            // for another rather than shifting the slots that follow.
            if (UiComponents.isDarkTheme(composer)) {
                composer.startReplaceGroup(145043842);
                ComposeModifier wasteModifier = ModifierExt.padding(modifier, 0.0F, 10.0F, 0.0F, 0.0F, 13);
                // On first composition rememberedValue returns the EMPTY_MARKER sentinel, so a
                // click handler is created and stored. Later passes get the stored instance back.
                // This handler captures no inputs, so nothing here ever rebuilds it.
                Object onWasteClick = composer.rememberedValue();
                if (onWasteClick == Sentinels.EMPTY_MARKER) {
                    onWasteClick = new EmptyClick((byte) 28);
                    composer.updateRememberedValue(onWasteClick);
                }
                ComposeModifier clickable = Clickables.clickable(wasteModifier, false, null, (ClickCallback) onWasteClick, 15);
                RowMeasurePolicy rowPolicy3 = RowLayout.row(start, centerVertically, composer, 48);
                int keyHash3 = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap localScope3 = composer.currentCompositionLocalMap();
                ComposeModifier composed3 = CollectionUtils.composed(composer, clickable);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                TextUnits.setValue(policyKey, composer, rowPolicy3);
                TextUnits.setValue(scopeKey, composer, localScope3);
                HashUtils.setHash(keyHash3, composer, hashKey, composer);
                TextUnits.setValue(modifierKey, composer, composed3);
                // The water-drop vector is built on first use and stored in the static
                // IconCache.waterDrop. From then on, any instance of this block reuses that vector
                // instead of tracing the path again.
                ImageVector waterDrop = IconCache.waterDrop;
                if (waterDrop == null) {
                    // The vector has a 24 by 24 size and viewport. The path consists of two closed
                    // subpaths, an outer shape and an inner curved stroke, and both are filled
                    // with a solid black brush.
                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.WaterDrop", 24.0F, 24.0F, 24.0F, 24.0F, 0L,
                            0, false, 96);
                    int blendMode = IconDefaults.blendMode;
                    SolidColor fill = new SolidColor(Colors.black);
                    PathBuilder path = HashUtils.pathStartingAt(12.0F, 2.0F);
                    path.curveToRelative(-5.33F, 4.55F, -8.0F, 8.48F, -8.0F, 11.8F);
                    path.curveToRelative(0.0F, 4.98F, 3.8F, 8.2F, 8.0F, 8.2F);
                    path.reflectiveCurveToRelative(8.0F, -3.22F, 8.0F, -8.2F);
                    path.curveTo(20.0F, 10.48F, 17.33F, 6.55F, 12.0F, 2.0F);
                    path.close();
                    path.moveTo(7.83F, 14.0F);
                    path.curveToRelative(0.37F, 0.0F, 0.67F, 0.26F, 0.74F, 0.62F);
                    path.curveToRelative(0.41F, 2.22F, 2.28F, 2.98F, 3.64F, 2.87F);
                    path.curveToRelative(0.43F, -0.02F, 0.79F, 0.32F, 0.79F, 0.75F);
                    path.curveToRelative(0.0F, 0.4F, -0.32F, 0.73F, -0.72F, 0.75F);
                    path.curveToRelative(-2.13F, 0.13F, -4.62F, -1.09F, -5.19F, -4.12F);
                    path.curveTo(7.01F, 14.42F, 7.37F, 14.0F, 7.83F, 14.0F);
                    path.close();
                    ImageVectorBuilder.addPath(builder, path.nodes, fill);
                    waterDrop = builder.build();
                    IconCache.waterDrop = waterDrop;
                }
                // The icon and the caption use the info colour. The caption column always ends
                // with the not-available marker, because this block has no waste data to show.
                long infoColor = ChartColors.infoColor();
                IconContent.icon(waterDrop, null, Modifiers.size(modifier, 20.0F), infoColor, composer, 432, 0);
                ComposeModifier labelModifier = ModifierExt.padding(modifier, 8.0F, 0.0F, 0.0F, 0.0F, 14);
                ColumnMeasurePolicy columnPolicy = ColumnLayout.column(Arrangements.top, ComposeTheme.horizontalStart,
                        composer, 0);
                int keyHash4 = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap localScope4 = composer.currentCompositionLocalMap();
                ComposeModifier composed4 = CollectionUtils.composed(composer, labelModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                TextUnits.setValue(policyKey, composer, columnPolicy);
                TextUnits.setValue(scopeKey, composer, localScope4);
                HashUtils.setHash(keyHash4, composer, hashKey, composer);
                TextUnits.setValue(modifierKey, composer, composed4);
                TextComponents.text("Waste analysis (urine / feces)", null, ChartColors.infoColor(), TextUnits.sp(12), null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                UiComponents.notAvailableLabel(null, composer, 0, 1);
                // Three closes in order: the caption column node, then the clickable row node,
                // then the replace group opened for the dark-theme branch.
                composer.end(true);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(201824258);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 8 block: a header row with the Patterns title and a badge, a caption, a message when
     * the current pattern list is empty, then one clickable trend row per pattern drawn. state
     * holds the current patterns. context holds the earlier ones, which are used only to choose
     * the empty-state wording. target holds the pet id that each row's callback captures.
     */
    private final Object patternsSection(Object o, Object o2, Object o4) {
        ArrayList patterns = (ArrayList) this.state;
        List previousPatterns = (List) this.context;
        String petId = (String) this.target;
        ContentScope scope = (ContentScope) o;
        Composer composer = (Composer) o2;
        int flags = (Integer) o4;
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            VerticalAlignment centerVertically = ComposeTheme.verticalCenter;
            RowMeasurePolicy rowPolicy = RowLayout.row(Arrangements.start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localScope = composer.currentCompositionLocalMap();
            Modifier modifier = Modifier.companion;
            ComposeModifier composed = CollectionUtils.composed(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            TextUnits.setValue(ComposeTheme.policyKey, composer, rowPolicy);
            TextUnits.setValue(ComposeTheme.scopeKey, composer, localScope);
            Integer hashValue = keyHash;
            TextUnits.setValue(ComposeTheme.hashKey, composer, hashValue);
            TextUnits.startUpdate(composer);
            TextUnits.setValue(ComposeTheme.modifierKey, composer, composed);
            ColorSet palette = ChartColors.palette;
            TextComponents.text("Patterns", null, ChartColors.primaryText(), TextUnits.sp(16), TextStyle.headline, 0L, null,
                    0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
            ChartSupport.headerBadge(0, composer);
            composer.end(true);
            long secondary = ChartColors.secondaryText();
            long captionSize = TextUnits.sp(12);
            TextComponents.text("Days that differ from this pet's own previous 4 weeks.",
                    ModifierExt.paddingXy(modifier, 0.0F, 6.0F, 1), secondary, captionSize, null, 0L, null, 0L, 0, false, 0,
                    0, null, composer, 24630, 0, 262120);
            // With no current patterns, the message depends on previousPatterns: an empty history
            // reads as everything normal, and a non-empty one as nothing new. When patterns exist,
            // an empty replace group under a different key is emitted instead of the message.
            if (patterns.isEmpty()) {
                composer.startReplaceGroup(649245618);
                String message = previousPatterns.isEmpty() ? "Everything looks normal over the last 30 days."
                        : "Nothing new over the last 30 days.";
                long neutral = ChartColors.neutralColor;
                long messageSize = TextUnits.sp(13);
                TextComponents.text(message, ModifierExt.padding(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13), neutral, messageSize,
                        null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120);
                composer.end(false);
            } else {
                composer.startReplaceGroup(649440701);
                composer.end(false);
            }
            // Rows are emitted for the list returned by ListOps.takeLast(patterns, 6). When
            // patterns is empty no rows follow, and only the message above is shown.
            for (TrendPattern trendPattern : (List<TrendPattern>) ListOps.takeLast(patterns, 6)) {
                // The handler captures both the pattern and the pet id, so it is rebuilt when
                // either changes. The non-short-circuit | runs both changed checks on every pass,
                // so the sequence of composer calls is the same whether or not the first check is
                // true.
                boolean changed = composer.changedInstance(trendPattern) | composer.changed(petId);
                Object onClick = composer.rememberedValue();
                if (changed || onClick == Sentinels.EMPTY_MARKER) {
                    onClick = new TrendCallback(trendPattern, petId, (byte) 11);
                    composer.updateRememberedValue(onClick);
                }
                ChartSupport.trendRow(trendPattern, (ClickCallback) onClick, composer, 8, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 9 block: a header with the SmartScale title and an info icon that opens the explanation
     * dialog. Below it, the device's pets are grouped into row lists by ListOps.pairs and drawn as
     * clickable cards, followed by a footnote. Each card opens its pet through the navigator and
     * renders its body through a PetCardContent lambda built for that pet and device.
     */
    private final Object smartScaleSection(Object o, Object o2, Object o4) {
        // The four composition-local keys are read once here, because every node in this block,
        // including the one emitted per row, writes the same four.
        CompositionLocal modifierKey = ComposeTheme.modifierKey;
        CompositionLocal hashKey = ComposeTheme.hashKey;
        CompositionLocal scopeKey = ComposeTheme.scopeKey;
        CompositionLocal policyKey = ComposeTheme.policyKey;
        DeviceStatus device = (DeviceStatus) this.target;
        MutableState infoDialog = (MutableState) this.state;
        Navigator navigator = (Navigator) this.context;
        ContentScope scope = (ContentScope) o;
        Composer composer = (Composer) o2;
        int flags = (Integer) o4;
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            VerticalAlignment centerVertically = ComposeTheme.verticalCenter;
            RowMeasurePolicy headerPolicy = RowLayout.row(Arrangements.start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localScope = composer.currentCompositionLocalMap();
            Modifier modifier = Modifier.companion;
            ComposeModifier composed = CollectionUtils.composed(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            TextUnits.setValue(policyKey, composer, headerPolicy);
            TextUnits.setValue(scopeKey, composer, localScope);
            HashUtils.setHash(keyHash, composer, hashKey, composer);
            TextUnits.setValue(modifierKey, composer, composed);
            ColorSet palette = ChartColors.palette;
            TextComponents.text("SmartScale\u00ae", null, ChartColors.primaryText(), TextUnits.sp(13), TextStyle.body, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
            ImageVector infoIcon = InfoIcons.info();
            long accent = ChartColors.accentColor;
            ComposeModifier infoModifier = Modifiers.size(ModifierExt.padding(modifier, 8.0F, 0.0F, 0.0F, 0.0F, 14), 20.0F);
            // The info handler is built only when its slot is empty and is never refreshed
            // afterwards. It therefore keeps the MutableState captured on first composition for as
            // long as this slot lives.
            Object showInfo = composer.rememberedValue();
            Object empty = Sentinels.EMPTY_MARKER;
            if (showInfo == empty) {
                showInfo = new StateCallback(infoDialog, (byte) 4);
                composer.updateRememberedValue(showInfo);
            }
            IconContent.icon(infoIcon, "How SmartScale works",
                    Clickables.clickable(infoModifier, false, null, (ClickCallback) showInfo, 15), accent, composer, 48, 0);
            composer.end(true);
            ChartSupport.spacer(composer, Modifiers.height(modifier, 20.0F));
            // This replace group wraps the whole row loop, so the number of rows can differ from
            // one composition to the next.
            composer.startReplaceGroup(358951911);
            // Each element of rows is itself a list of the pets for one row. The loop walks the
            // ArrayList by index, and the index is advanced right after the element is read.
            ArrayList rows = ListOps.pairs(device.pets);
            int size = rows.size();
            int index = 0;
            while (index < size) {
                Object rowItem = rows.get(index);
                index++;
                List rowPets = (List) rowItem;
                // Cards within a row are separated by a spacing of 14 and aligned to the top.
                RowMeasurePolicy rowPolicy = RowLayout.row(new SpacedArrangement(14.0F, new AlignmentLambda((byte) 4)),
                        ComposeTheme.verticalTop, composer, 6);
                int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap rowScope = composer.currentCompositionLocalMap();
                ComposeModifier rowComposed = CollectionUtils.composed(composer, modifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                TextUnits.setValue(policyKey, composer, rowPolicy);
                TextUnits.setValue(scopeKey, composer, rowScope);
                HashUtils.setHash(rowKeyHash, composer, hashKey, composer);
                TextUnits.setValue(modifierKey, composer, rowComposed);
                composer.startReplaceGroup(-1302127160);
                for (Pet pet : (List<Pet>) rowPets) {
                    // Every card, and the filler spacer added to a one-pet row, takes equal
                    // weight, so a full row of two splits its width evenly between them.
                    ComposeModifier cardModifier = WeightedModifiers.equalWeight();
                    ColorSet cardPalette = ChartColors.palette;
                    long cardColor = ChartColors.surfaceColor();
                    // The card's click handler captures both the navigator and the pet, so it is
                    // rebuilt when either instance changes.
                    boolean changed = composer.changedInstance(navigator) | composer.changedInstance(pet);
                    Object openPet = composer.rememberedValue();
                    if (changed || openPet == empty) {
                        openPet = new PetClickCallback(navigator, pet, (byte) 4);
                        composer.updateRememberedValue(openPet);
                    }
                    // The card body is a remembered composable lambda, keyed by a fixed integer,
                    // that wraps a PetCardContent for this pet and device.
                    UiComponents.clickableCard(cardModifier, cardColor, 0.0F, (ClickCallback) openPet,
                            ComposableLambdas.rememberLambda(1371700466, new PetCardContent(pet, device, (byte) 3), composer),
                            composer, 24576, 4);
                }
                composer.end(false);
                // A row holding a single pet gets a weighted spacer where a second card would be,
                // so the lone card keeps the same width as cards in full rows. Both branches open
                // a replace group under their own key and share the end(false) below.
                if (rowPets.size() == 1) {
                    composer.startReplaceGroup(-1302107811);
                    ChartSupport.spacer(composer, WeightedModifiers.equalWeight());
                } else {
                    composer.startReplaceGroup(-1710610528);
                }
                composer.end(false);
                composer.end(true);
                // A spacer of height 12 follows every row, including the last one, before the
                // footnote.
                ChartSupport.spacer(composer, Modifiers.height(modifier, 12.0F));
            }
            composer.end(false);
            ColorSet footnotePalette = ChartColors.palette;
            long secondary = ChartColors.secondaryText();
            long footnoteSize = TextUnits.sp(13);
            TextComponents.text("*Yesterday\u2019s weight", Modifiers.weight(modifier, 1.0F), secondary, footnoteSize, null, 0L,
                    new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 24630, 0, 261096);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o4) {
        byte kind = this.kind;
        // unchangedFlag (2) and changedFlag (true) are used only by the kind 5 branch's change
        // bookkeeping. The other locals here are shared by several branches.
        int unchangedFlag = 2;
        VerticalArrangement top = Arrangements.top;
        HorizontalArrangement start = Arrangements.start;
        // This sentinel is what rememberedValue returns for a slot that has never been written.
        // Every branch compares against it to decide when to create and store a handler.
        Object empty = Sentinels.EMPTY_MARKER;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        Object context = this.context;
        Object state = this.state;
        boolean changedFlag = true;
        // Kinds 0 to 3, 5 and every value outside 0 to 9 are drawn inline below, while 4 and 6 to
        // 9 delegate to the private methods above. Any unmatched byte, negative ones included,
        // reaches the default device-settings branch, which casts its payloads to its own types.
        switch (kind) {
            // Alert settings panel with four toggles: no litter box visit, too many visits,
            // unusual patterns and daily recap. A threshold chooser appears under the first,
            // second and fourth toggles while they are enabled. Below them come a per-pet
            // target-weight list with an inline editor for the selected pet, and a Check now
            // action. Each toggle and chooser writes through a SettingCallback bound to the
            // settings and the activity, told apart by its byte code.
            case 0:
                {
                    AlertState settings = (AlertState) state;
                    MainActivity activity = (MainActivity) context;
                    DeviceStatus device = (DeviceStatus) target;
                    ContentScope scope = (ContentScope) o;
                    Composer composer = (Composer) o2;
                    int flags = (Integer) o4;
                    // Boxed 10 and 8 are created once and reused in both the visit-count and the
                    // recap-hour option lists.
                    Integer ten = 10;
                    Integer eight = 8;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        ColorSet palette = ChartColors.palette;
                        TextComponents.text("Pet Alerts", null, ChartColors.primaryText(), TextUnits.sp(13), TextStyle.label,
                                0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
                        long secondary = ChartColors.secondaryText();
                        long captionSize = TextUnits.sp(12);
                        Modifier modifier = Modifier.companion;
                        TextComponents.text("Checked by Meowstache on this phone every 30 minutes.",
                                ModifierExt.paddingXy(modifier, 0.0F, 8.0F, 1), secondary, captionSize, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 24624, 0, 262120);
                        boolean litterEnabled = settings.litterEnabled;
                        Map weightTargets = settings.weightTargets;
                        // Each setting handler captures activity and settings, so it is rebuilt
                        // whenever either instance changes. The | operator ensures both changed
                        // checks run.
                        boolean litterChanged = composer.changedInstance(activity) | composer.changedInstance(settings);
                        Object litterToggle = composer.rememberedValue();
                        if (litterChanged || litterToggle == empty) {
                            litterToggle = new SettingCallback(settings, activity, (byte) 0);
                            composer.updateRememberedValue(litterToggle);
                        }
                        ModifierExt.settingToggle("No litter box visit", litterEnabled, false, null, false,
                                (ValueHandler) litterToggle, composer, 6, 28);
                        // The chooser is shown only while the toggle is on. When it is off, an
                        // empty replace group under a different key keeps the composer's group
                        // structure consistent.
                        if (settings.litterEnabled) {
                            composer.startReplaceGroup(-467069988);
                            TextComponents.text("Alert when a pet hasn't visited for", null, ChartColors.secondaryText(),
                                    TextUnits.sp(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                            // These are the allowed litter thresholds. The current threshold is
                            // passed in as the selected option, and Route(4) supplies each
                            // option's label; that label formatter captures nothing, so it is
                            // created once and kept.
                            List options = CollectionUtils.arrayToList(new Double[]{1.0, 1.5, 2.0, 3.0});
                            Double litterThreshold = settings.litterThreshold;
                            Object optionLabel = composer.rememberedValue();
                            if (optionLabel == empty) {
                                optionLabel = new Route((byte) 4);
                                composer.updateRememberedValue(optionLabel);
                            }
                            ValueHandler labelHandler = (ValueHandler) optionLabel;
                            boolean thresholdChanged = composer.changedInstance(activity) | composer.changedInstance(settings);
                            // Two remembered slots are read one after the other here, the label
                            // formatter first and then the selection handler. Their order must
                            // stay fixed, because each rememberedValue call reads the next slot in
                            // sequence.
                            Object onSelect = composer.rememberedValue();
                            if (thresholdChanged || onSelect == empty) {
                                onSelect = new SettingCallback(settings, activity, (byte) 1);
                                composer.updateRememberedValue(onSelect);
                            }
                            ModifierExt.optionChooser(options, litterThreshold, labelHandler, (ValueHandler) onSelect,
                                    composer, 390);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-466783610);
                            composer.end(false);
                        }
                        CollectionUtils.divider(ModifierExt.paddingXy(modifier, 0.0F, 8.0F, 1), 0.0F,
                                ChartColors.dividerColor(), composer, 6, 2);
                        boolean visitsEnabled = settings.visitsEnabled;
                        boolean visitsChanged = composer.changedInstance(activity) | composer.changedInstance(settings);
                        Object visitsToggle = composer.rememberedValue();
                        if (visitsChanged || visitsToggle == empty) {
                            visitsToggle = new SettingCallback(settings, activity, (byte) 2);
                            composer.updateRememberedValue(visitsToggle);
                        }
                        ModifierExt.settingToggle("Too many visits", visitsEnabled, false, null, false,
                                (ValueHandler) visitsToggle, composer, 6, 28);
                        if (settings.visitsEnabled) {
                            composer.startReplaceGroup(-466552257);
                            TextComponents.text("Alert when a pet visits more than this many times in 24 hours", null,
                                    ChartColors.secondaryText(), TextUnits.sp(12), null, 0L, null, 0L, 0, false, 0, 0, null,
                                    composer, 24582, 0, 262122);
                            // Allowed visit limits per 24 hours: 4, 6, 8, 10 or 12, labelled by
                            // Route(5) and applied through SettingCallback code 3.
                            List options = CollectionUtils.arrayToList(new Integer[]{4, 6, eight, ten, 12});
                            Integer visitsThreshold = settings.visitsThreshold;
                            Object optionLabel = composer.rememberedValue();
                            if (optionLabel == empty) {
                                optionLabel = new Route((byte) 5);
                                composer.updateRememberedValue(optionLabel);
                            }
                            ValueHandler labelHandler = (ValueHandler) optionLabel;
                            boolean thresholdChanged = composer.changedInstance(activity) | composer.changedInstance(settings);
                            Object onSelect = composer.rememberedValue();
                            if (thresholdChanged || onSelect == empty) {
                                onSelect = new SettingCallback(settings, activity, (byte) 3);
                                composer.updateRememberedValue(onSelect);
                            }
                            ModifierExt.optionChooser(options, visitsThreshold, labelHandler, (ValueHandler) onSelect,
                                    composer, 390);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-466299514);
                            composer.end(false);
                        }
                        CollectionUtils.divider(ModifierExt.paddingXy(modifier, 0.0F, 8.0F, 1), 0.0F,
                                ChartColors.dividerColor(), composer, 6, 2);
                        boolean patternsEnabled = settings.patternsEnabled;
                        boolean patternsChanged = composer.changedInstance(activity) | composer.changedInstance(settings);
                        Object patternsToggle = composer.rememberedValue();
                        if (patternsChanged || patternsToggle == empty) {
                            patternsToggle = new SettingCallback(settings, activity, (byte) 4);
                            composer.updateRememberedValue(patternsToggle);
                        }
                        ModifierExt.settingToggle("Unusual patterns", patternsEnabled, false, null, false,
                                (ValueHandler) patternsToggle, composer, 6, 28);
                        TextComponents.text("Significant changes in visits, weight or duration vs the previous 4 weeks.",
                                null, ChartColors.secondaryText(), TextUnits.sp(12), null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 24582, 0, 262122);
                        CollectionUtils.divider(ModifierExt.paddingXy(modifier, 0.0F, 8.0F, 1), 0.0F,
                                ChartColors.dividerColor(), composer, 6, 2);
                        boolean recapEnabled = settings.recapEnabled;
                        boolean recapChanged = composer.changedInstance(activity) | composer.changedInstance(settings);
                        Object recapToggle = composer.rememberedValue();
                        if (recapChanged || recapToggle == empty) {
                            recapToggle = new SettingCallback(settings, activity, (byte) 5);
                            composer.updateRememberedValue(recapToggle);
                        }
                        ModifierExt.settingToggle("Daily recap", recapEnabled, false, null, false,
                                (ValueHandler) recapToggle, composer, 6, 28);
                        if (settings.recapEnabled) {
                            composer.startReplaceGroup(-465757386);
                            TextComponents.text("Yesterday's summary for every pet, sent at", null,
                                    ChartColors.secondaryText(), TextUnits.sp(12), null, 0L, null, 0L, 0, false, 0, 0, null,
                                    composer, 24582, 0, 262122);
                            // Allowed recap hours: 7, 8, 9 or 10, labelled by Route(6) and applied
                            // through SettingCallback code 6.
                            List options = CollectionUtils.arrayToList(new Integer[]{7, eight, 9, ten});
                            Integer recapHour = settings.recapHour;
                            Object optionLabel = composer.rememberedValue();
                            if (optionLabel == empty) {
                                optionLabel = new Route((byte) 6);
                                composer.updateRememberedValue(optionLabel);
                            }
                            ValueHandler labelHandler = (ValueHandler) optionLabel;
                            boolean hourChanged = composer.changedInstance(activity) | composer.changedInstance(settings);
                            Object onSelect = composer.rememberedValue();
                            if (hourChanged || onSelect == empty) {
                                onSelect = new SettingCallback(settings, activity, (byte) 6);
                                composer.updateRememberedValue(onSelect);
                            }
                            ModifierExt.optionChooser(options, recapHour, labelHandler, (ValueHandler) onSelect, composer,
                                    390);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-465495994);
                            composer.end(false);
                        }
                        CollectionUtils.divider(ModifierExt.paddingXy(modifier, 0.0F, 8.0F, 1), 0.0F,
                                ChartColors.dividerColor(), composer, 6, 2);
                        TextComponents.text("Target weight", null, ChartColors.primaryText(), TextUnits.sp(13), null, 0L,
                                null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                        long hintColor = ChartColors.secondaryText();
                        long hintSize = TextUnits.sp(12);
                        TextComponents.text("Optional, per pet. Alerts when the daily average weight crosses the target, from below or above.",
                                ModifierExt.paddingXy(modifier, 0.0F, 6.0F, 1), hintColor, hintSize, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 24630, 0, 262120);
                        // The pet whose target is being edited is held in a remembered
                        // MutableState that starts as null, so no editor appears until a pet row
                        // is tapped. Because it lives in a slot, the selection survives
                        // recomposition.
                        Object rememberedSelection = composer.rememberedValue();
                        if (rememberedSelection == empty) {
                            rememberedSelection = StateHelpers.mutableStateOf(null);
                            composer.updateRememberedValue(rememberedSelection);
                        }
                        MutableState selectedPet = (MutableState) rememberedSelection;
                        composer.startReplaceGroup(-153546165);
                        // One clickable row per pet of the device, showing its image, its name,
                        // its current average weight and a chip with its target. The replace group
                        // around the loop lets the number of pets change between passes.
                        for (Pet pet : (List<Pet>) device.pets) {
                            // weightTargets is keyed by pet id. A missing entry means the pet has
                            // no target, which drives the Off chip below.
                            WeightTarget weightTarget = (WeightTarget) weightTargets.get(pet.getPetId());
                            ComposeModifier fullWidth = Modifiers.weight(modifier, 1.0F);
                            boolean petChanged = composer.changedInstance(pet);
                            Object selectPet = composer.rememberedValue();
                            // Tapping a row stores this pet in selectedPet through
                            // PetSelectCallback. The handler is rebuilt when the pet instance
                            // changes; selectedPet is the same remembered state object every time.
                            if (petChanged || selectPet == empty) {
                                selectPet = new PetSelectCallback(pet, selectedPet, (byte) 0);
                                composer.updateRememberedValue(selectPet);
                            }
                            ComposeModifier rowModifier = ModifierExt.paddingXy(
                                    Clickables.clickable(fullWidth, false, null, (ClickCallback) selectPet, 15), 0.0F, 6.0F,
                                    1);
                            RowMeasurePolicy rowPolicy = RowLayout.row(start, ComposeTheme.verticalCenter, composer, 48);
                            int keyHash = Long.hashCode(composer.compositeKeyHash);
                            CompositionLocalMap localScope = composer.currentCompositionLocalMap();
                            ComposeModifier composed = CollectionUtils.composed(composer, rowModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode();
                            } else {
                                composer.useNode();
                            }
                            CompositionLocal policyKey = ComposeTheme.policyKey;
                            TextUnits.setValue(policyKey, composer, rowPolicy);
                            CompositionLocal scopeKey = ComposeTheme.scopeKey;
                            TextUnits.setValue(scopeKey, composer, localScope);
                            Integer hashValue = keyHash;
                            CompositionLocal hashKey = ComposeTheme.hashKey;
                            TextUnits.setValue(hashKey, composer, hashValue);
                            TextUnits.startUpdate(composer);
                            CompositionLocal modifierKey = ComposeTheme.modifierKey;
                            TextUnits.setValue(modifierKey, composer, composed);
                            UiComponents.iconLabel(pet.getS3ImageUrl(), 40.0F, composer, 48);
                            ComposeModifier textModifier = ModifierExt.padding(new WeightModifier(1.0F, true), 12.0F, 0.0F,
                                    0.0F, 0.0F, 14);
                            ColumnMeasurePolicy columnPolicy = ColumnLayout.column(top, ComposeTheme.horizontalStart,
                                    composer, 0);
                            int keyHash2 = Long.hashCode(composer.compositeKeyHash);
                            CompositionLocalMap localScope2 = composer.currentCompositionLocalMap();
                            ComposeModifier composed2 = CollectionUtils.composed(composer, textModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode();
                            } else {
                                composer.useNode();
                            }
                            TextUnits.setValue(policyKey, composer, columnPolicy);
                            TextUnits.setValue(scopeKey, composer, localScope2);
                            HashUtils.setHash(keyHash2, composer, hashKey, composer);
                            TextUnits.setValue(modifierKey, composer, composed2);
                            String name = pet.getName();
                            ColorSet rowPalette = ChartColors.palette;
                            TextComponents.text(name, null, ChartColors.primaryText(), TextUnits.sp(13), null, 0L, null, 0L,
                                    0, false, 0, 0, null, composer, 24576, 0, 262122);
                            WeightFormatter formatter = WeightFormatter.INSTANCE;
                            // The current weight is the average over this pet's visits on the
                            // device, formatted with WeightFormatter and prefixed with Now.
                            TextComponents.text("Now ".concat(WeightFormatter.format(
                                    PetScreens.averageWeight(PetScreens.visitsFor(device, pet.getPetId())))), null,
                                    ChartColors.secondaryText(), TextUnits.sp(12), null, 0L, null, 0L, 0, false, 0, 0, null,
                                    composer, 24576, 0, 262122);
                            composer.end(true);
                            String chipText;
                            long chipTextColor;
                            // With a target, the chip shows the formatted target weight in a fixed
                            // ARGB text colour on the accent background. Without one, it shows Off
                            // in primary text on the surface colour. The background choice below
                            // repeats the same null test.
                            if (weightTarget != null) {
                                chipText = WeightFormatter.format(weightTarget.weight);
                                chipTextColor = ColorFactory.fromArgb(4281019179L);
                            } else {
                                chipTextColor = ChartColors.primaryText();
                                chipText = "Off";
                            }
                            long chipSize = TextUnits.sp(13);
                            TextStyle headline = TextStyle.headline;
                            TextComponents.text(chipText, ModifierExt.paddingSymmetric(Backgrounds.background(
                                    Clipping.clip(modifier, ShapeDefaults.rounded()),
                                    weightTarget != null ? ChartColors.accentColor : ChartColors.surfaceColor(),
                                    ModifierExt.rectangleShape), 16.0F, 8.0F), chipTextColor, chipSize, headline, 0L, null,
                                    0L, 0, false, 0, 0, null, composer, 1597440, 0, 262056);
                            composer.end(true);
                        }
                        composer.end(false);
                        // Once the list is drawn, the editor appears only when a pet is selected.
                        // The two states use neighbouring but distinct replace-group keys.
                        Pet selected = (Pet) selectedPet.getValue();
                        if (selected == null) {
                            composer.startReplaceGroup(-464021449);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-464021448);
                            String selectedName = selected.getName();
                            WeightTarget selectedTarget = (WeightTarget) weightTargets.get(selected.getPetId());
                            // The editor starts from the existing target if there is one and
                            // otherwise from the pet's current average weight. For example, a pet
                            // with no target and visits averaging 4.2 opens the editor at 4.2.
                            Double initialWeight = selectedTarget != null ? Double.valueOf(selectedTarget.weight)
                                    : PetScreens.averageWeight(PetScreens.visitsFor(device, selected.getPetId()));
                            boolean hasTarget = weightTargets.get(selected.getPetId()) != null;
                            // The save handler captures settings, the selected pet and the
                            // activity, so it is rebuilt if any of the three instances changes.
                            // The dismiss handler captures only selectedPet and is created once.
                            boolean saveChanged = composer.changedInstance(activity) | composer.changedInstance(settings)
                                    | composer.changedInstance(selected);
                            Object onSave = composer.rememberedValue();
                            if (saveChanged || onSave == empty) {
                                onSave = new TargetSaveCallback(settings, selected, activity, (byte) 0);
                                composer.updateRememberedValue(onSave);
                            }
                            ValueHandler saveHandler = (ValueHandler) onSave;
                            Object onDismiss = composer.rememberedValue();
                            if (onDismiss == empty) {
                                onDismiss = new DismissLambda(selectedPet, (byte) 7);
                                composer.updateRememberedValue(onDismiss);
                            }
                            ModifierExt.editableRow(selectedName, initialWeight, hasTarget, saveHandler,
                                    (ClickCallback) onDismiss, composer, 24576);
                            composer.end(false);
                        }
                        ChartSupport.spacer(composer, Modifiers.height(modifier, 12.0F));
                        // Check now hands the activity to a MenuActionRunnable, which is rebuilt
                        // when the activity instance changes.
                        boolean activityChanged = composer.changedInstance(activity);
                        Object checkNow = composer.rememberedValue();
                        if (activityChanged || checkNow == empty) {
                            checkNow = new MenuActionRunnable(activity, (byte) 4);
                            composer.updateRememberedValue(checkNow);
                        }
                        UiComponents.optionRow("Check now", (ClickCallback) checkNow, Modifiers.weight(modifier, 1.0F),
                                false, false, null, composer, 390, 56);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Device update row: a 30-size icon spacer, a weighted column with the device name and
            // its espFirmware version, and a status text at the row's end. state holds the status
            // string, which may be null, and context holds a state whose value is a map checked
            // against the device id.
            case 1:
                {
                    String updateStatus = (String) state;
                    State updateChecks = (MutableState) context;
                    Preferences device = (Preferences) target;
                    ContentScope scope = (ContentScope) o;
                    Composer composer = (Composer) o2;
                    int flags = (Integer) o4;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        RowMeasurePolicy rowPolicy = RowLayout.row(start, ComposeTheme.verticalCenter, composer, 48);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap localScope = composer.currentCompositionLocalMap();
                        ComposeModifier composed = CollectionUtils.composed(composer, Modifier.companion);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        CompositionLocal policyKey = ComposeTheme.policyKey;
                        TextUnits.setValue(policyKey, composer, rowPolicy);
                        CompositionLocal scopeKey = ComposeTheme.scopeKey;
                        TextUnits.setValue(scopeKey, composer, localScope);
                        Integer hashValue = keyHash;
                        CompositionLocal hashKey = ComposeTheme.hashKey;
                        TextUnits.setValue(hashKey, composer, hashValue);
                        TextUnits.startUpdate(composer);
                        CompositionLocal modifierKey = ComposeTheme.modifierKey;
                        TextUnits.setValue(modifierKey, composer, composed);
                        UiComponents.iconSpacer(30.0F, null, composer, 6);
                        ComposeModifier textModifier = ModifierExt.padding(new WeightModifier(1.0F, true), 12.0F, 0.0F,
                                0.0F, 0.0F, 14);
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.column(top, ComposeTheme.horizontalStart, composer,
                                0);
                        int keyHash2 = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap localScope2 = composer.currentCompositionLocalMap();
                        ComposeModifier composed2 = CollectionUtils.composed(composer, textModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        TextUnits.setValue(policyKey, composer, columnPolicy);
                        TextUnits.setValue(scopeKey, composer, localScope2);
                        HashUtils.setHash(keyHash2, composer, hashKey, composer);
                        TextUnits.setValue(modifierKey, composer, composed2);
                        String name = device.getName();
                        ColorSet palette = ChartColors.palette;
                        long primary = ChartColors.primaryText();
                        long nameSize = TextUnits.sp(15);
                        TextStyle headline = TextStyle.headline;
                        TextComponents.text(name, null, primary, nameSize, headline, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 1597440, 0, 262058);
                        // A missing espFirmware field shows an em dash after Version:.
                        String firmware = MessageUtil.getString(device.json, "espFirmware");
                        TextComponents.text("Version: ".concat(firmware == null ? "\u2014" : firmware), null,
                                ChartColors.primaryText(), TextUnits.sp(12), null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 24576, 0, 262122);
                        composer.end(true);
                        // With no status string, the text is Couldn't check when the device id is
                        // a key in the update-check map, and Checking… otherwise. With a status
                        // string, text containing Update available shows that phrase, and anything
                        // else shows Up to date. For example, a null status with an id absent from
                        // the map reads Checking…, and only the Update available case switches to
                        // the accent colour.
                        TextComponents.text(updateStatus == null
                                ? ((Map) updateChecks.getValue()).containsKey(device.getId()) ? "Couldn't check"
                                : "Checking\u2026"
                                : StringOps.contains(updateStatus, "Update available", false) ? "Update available"
                                : "Up to date", null,
                                updateStatus != null && StringOps.contains(updateStatus, "Update available", false)
                                ? ChartColors.accentColor : ChartColors.primaryText(), TextUnits.sp(13), headline, 0L,
                                null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Pet summary card: a full-width image at aspect ratio 2.7, then a column padded 22 on
            // all sides. The column holds a title row with the name, a flexible spacer and a menu
            // icon, then a subtitle, then a last-weight row led by a neutral dot.
            case 2:
                {
                    Pet pet = (Pet) state;
                    MutableState menuState = (MutableState) context;
                    DeviceStatus device = (DeviceStatus) target;
                    ContentScope scope = (ContentScope) o;
                    Composer composer = (Composer) o2;
                    int flags = (Integer) o4;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        String imageUrl = pet.getS3ImageUrl();
                        Modifier modifier = Modifier.companion;
                        UiComponents.petImage(imageUrl, ModifierExt.aspectRatio(Modifiers.weight(modifier, 1.0F), 2.7F),
                                null, composer, 48);
                        ComposeModifier contentModifier = ModifierExt.paddingAll(modifier, 22.0F);
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.column(top, ComposeTheme.horizontalStart, composer,
                                0);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap localScope = composer.currentCompositionLocalMap();
                        ComposeModifier composed = CollectionUtils.composed(composer, contentModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        CompositionLocal policyKey = ComposeTheme.policyKey;
                        TextUnits.setValue(policyKey, composer, columnPolicy);
                        CompositionLocal scopeKey = ComposeTheme.scopeKey;
                        TextUnits.setValue(scopeKey, composer, localScope);
                        Integer hashValue = keyHash;
                        CompositionLocal hashKey = ComposeTheme.hashKey;
                        TextUnits.setValue(hashKey, composer, hashValue);
                        TextUnits.startUpdate(composer);
                        CompositionLocal modifierKey = ComposeTheme.modifierKey;
                        TextUnits.setValue(modifierKey, composer, composed);
                        VerticalAlignment centerVertically = ComposeTheme.verticalCenter;
                        RowMeasurePolicy titlePolicy = RowLayout.row(start, centerVertically, composer, 48);
                        int keyHash2 = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap localScope2 = composer.currentCompositionLocalMap();
                        ComposeModifier composed2 = CollectionUtils.composed(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        TextUnits.setValue(policyKey, composer, titlePolicy);
                        TextUnits.setValue(scopeKey, composer, localScope2);
                        HashUtils.setHash(keyHash2, composer, hashKey, composer);
                        TextUnits.setValue(modifierKey, composer, composed2);
                        String name = pet.getName();
                        ColorSet palette = ChartColors.palette;
                        TextComponents.text(name, null, ChartColors.primaryText(), TextUnits.sp(20), TextStyle.label, 0L,
                                null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                        // The weighted spacer takes all free width in the title row, which pushes
                        // the menu icon to the row's end.
                        ChartSupport.spacer(composer, new WeightModifier(1.0F, true));
                        ImageVector menuIcon = RobotInsights.moreIcon();
                        long primary = ChartColors.primaryText();
                        // The menu handler captures menuState and is created only when its slot is
                        // empty.
                        Object showMenu = composer.rememberedValue();
                        if (showMenu == empty) {
                            showMenu = new MenuCallback(menuState, (byte) 9);
                            composer.updateRememberedValue(showMenu);
                        }
                        IconContent.icon(menuIcon, "Show menu",
                                Clickables.clickable(modifier, false, null, (ClickCallback) showMenu, 15), primary, composer,
                                48, 0);
                        composer.end(true);
                        String subtitle = PetScreens.petSubtitle(pet);
                        long subtitleColor = ChartColors.primaryText();
                        long subtitleSize = TextUnits.sp(13);
                        TextStyle body = TextStyle.body;
                        TextComponents.text(subtitle, ModifierExt.padding(modifier, 0.0F, 22.0F, 0.0F, 0.0F, 13),
                                subtitleColor, subtitleSize, body, 0L, null, 0L, 0, false, 1, 0, null, composer, 1597488,
                                24576, 245672);
                        ComposeModifier weightModifier = ModifierExt.padding(modifier, 0.0F, 16.0F, 0.0F, 0.0F, 13);
                        RowMeasurePolicy weightPolicy = RowLayout.row(start, centerVertically, composer, 48);
                        int keyHash3 = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap localScope3 = composer.currentCompositionLocalMap();
                        ComposeModifier composed3 = CollectionUtils.composed(composer, weightModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        TextUnits.setValue(policyKey, composer, weightPolicy);
                        TextUnits.setValue(scopeKey, composer, localScope3);
                        HashUtils.setHash(keyHash3, composer, hashKey, composer);
                        TextUnits.setValue(modifierKey, composer, composed3);
                        UiComponents.colorDot(ChartColors.neutralColor, 12.0F, composer, 48);
                        WeightFormatter formatter = WeightFormatter.INSTANCE;
                        // Last weight prefers the weight of the visit that ListOps.lastOrNull
                        // returns from the pet's visits on this device. With no visit, it falls
                        // back to the lastWeightReading field of the pet's JSON, and the formatter
                        // receives whatever that lookup yields, which may be null.
                        Timestamped lastVisit = (Timestamped) ListOps.lastOrNull(PetScreens.visitsFor(device, pet.getPetId()));
                        String lastWeight = "Last Weight: ".concat(WeightFormatter.format(lastVisit != null
                                ? Double.valueOf(lastVisit.weight) : MessageUtil.getDouble(pet.json, "lastWeightReading")));
                        long weightColor = ChartColors.primaryText();
                        long weightSize = TextUnits.sp(13);
                        TextComponents.text(lastWeight, ModifierExt.padding(modifier, 10.0F, 0.0F, 0.0F, 0.0F, 14),
                                weightColor, weightSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24624, 0,
                                262120);
                        composer.end(true);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Metric card: a weighted column with a secondary-coloured title above a large accent
            // value, followed by either the caller's trailing content or a 56-size placeholder
            // icon when trailing is null.
            case 3:
                {
                    BinaryFunction trailing = (BinaryFunction) state;
                    String title = (String) context;
                    String value = (String) target;
                    ContentScope scope = (ContentScope) o;
                    Composer composer = (Composer) o2;
                    int flags = (Integer) o4;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        RowMeasurePolicy rowPolicy = RowLayout.row(start, ComposeTheme.verticalCenter, composer, 48);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap localScope = composer.currentCompositionLocalMap();
                        Modifier modifier = Modifier.companion;
                        ComposeModifier composed = CollectionUtils.composed(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        CompositionLocal policyKey = ComposeTheme.policyKey;
                        TextUnits.setValue(policyKey, composer, rowPolicy);
                        CompositionLocal scopeKey = ComposeTheme.scopeKey;
                        TextUnits.setValue(scopeKey, composer, localScope);
                        Integer hashValue = keyHash;
                        CompositionLocal hashKey = ComposeTheme.hashKey;
                        TextUnits.setValue(hashKey, composer, hashValue);
                        TextUnits.startUpdate(composer);
                        CompositionLocal modifierKey = ComposeTheme.modifierKey;
                        TextUnits.setValue(modifierKey, composer, composed);
                        // A weight modifier with fill true is used here, so the text column takes
                        // the free width and the trailing content sits at the row's end.
                        WeightModifier weightModifier = new WeightModifier(1.0F, true);
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.column(top, ComposeTheme.horizontalStart, composer,
                                0);
                        int keyHash2 = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap localScope2 = composer.currentCompositionLocalMap();
                        ComposeModifier composed2 = CollectionUtils.composed(composer, weightModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        TextUnits.setValue(policyKey, composer, columnPolicy);
                        TextUnits.setValue(scopeKey, composer, localScope2);
                        HashUtils.setHash(keyHash2, composer, hashKey, composer);
                        TextUnits.setValue(modifierKey, composer, composed2);
                        ColorSet palette = ChartColors.palette;
                        TextComponents.text(title, null, ChartColors.secondaryText(), TextUnits.sp(13), null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 24576, 0, 262122);
                        long accent = ChartColors.accentColor;
                        long valueSize = TextUnits.sp(24);
                        TextStyle label = TextStyle.label;
                        TextComponents.text(value, ModifierExt.padding(modifier, 0.0F, 6.0F, 0.0F, 0.0F, 13), accent,
                                valueSize, label, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597488, 0, 262056);
                        composer.end(true);
                        if (trailing != null) {
                            composer.startReplaceGroup(-1963949822);
                            // The trailing content is invoked with this composer and 0 as its
                            // flags, so it composes inside this row after the text column.
                            trailing.invoke(composer, 0);
                        } else {
                            composer.startReplaceGroup(-752886216);
                            ImageVector placeholder = PlaceholderIcons.placeholder();
                            long placeholderColor = ChartColors.placeholderColor();
                            IconContent.icon(placeholder, null, Modifiers.size(modifier, 56.0F), placeholderColor, composer,
                                    432, 0);
                        }
                        // A shared close for whichever replace group was opened above, followed by
                        // the close of the row node.
                        composer.end(false);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                return titledCard(o, o2, o4);
            // Visit row for one list item; here o is the visit itself, not a scope. The row shows
            // the visit's time and, when durations has an entry for its timestamp, an
            // approximate-duration line. Clicking the row goes through DayClickCallback with the
            // navigator, the pet id and the visit.
            case 5:
                {
                    Map durations = (Map) state;
                    Navigator navigator = (Navigator) context;
                    String petId = (String) target;
                    Timestamped visit = (Timestamped) o;
                    Composer composer = (Composer) o2;
                    int flags = (Integer) o4;
                    visit.getClass();
                    long timestamp = visit.timestamp;
                    // When bits 1 and 2 carry no change information from the caller, this branch
                    // computes it. Bit 3 selects an instance check instead of an equality check,
                    // and the result sets value 4 for changed or value 2 for unchanged. For
                    // example, flags 0 with a changed visit become 4.
                    if ((flags & 6) == 0) {
                        flags |= ((flags & 8) == 0 ? composer.changed(visit) : composer.changedInstance(visit)) ? 4
                                : unchangedFlag;
                    }
                    // Mask 0x13 folds the change bits into the skip test. The second argument is
                    // false only when the masked value is exactly 18, that is, with bit 4 set, the
                    // unchanged bit 1 set and bit 0 clear.
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        String time = PetScreens.formatTime(timestamp);
                        // The primitive timestamp is boxed to a Long to serve as the map key. When
                        // there is no entry, duration is null, and the array passed to
                        // listOfNotNull carries null in place of the duration string.
                        Number duration = (Double) durations.get(timestamp);
                        ArrayList lines = Lists.listOfNotNull(new String[]{time,
                                duration != null ? "\u2248 ".concat(RobotInsights.formatDurationMinutes(duration.doubleValue()))
                                : null});
                        ContentSlot titleStyle = ModalDefaults.titleStyle;
                        ContentSlot bodyStyle = ModalDefaults.bodyStyle;
                        ContentSlot content = ComposableLambdas.rememberLambda(1261141402,
                                new DayContentCallback(visit, durations, (byte) 0), composer);
                        // The click handler is rebuilt when the navigator, the pet id or the visit
                        // changes. The visit counts as changed when bits 1 to 3 of flags equal 4,
                        // or when bit 3 is set and an instance check reports a change. With flags
                        // of 4 from the step above, the handler is therefore rebuilt.
                        boolean clickChanged = composer.changedInstance(navigator) | composer.changed(petId)
                                | ((flags & 0xe) != 4 && ((flags & 8) == 0 || !composer.changedInstance(visit)) ? false
                                : changedFlag);
                        Object onClick = composer.rememberedValue();
                        if (clickChanged || onClick == empty) {
                            onClick = new DayClickCallback(navigator, petId, visit);
                            composer.updateRememberedValue(onClick);
                        }
                        PetScreens.visitRow(titleStyle, bodyStyle, lines, content, (ClickCallback) onClick, composer, 3126,
                                0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                return visitStats(o, o2, o4);
            case 7:
                return weightStats(o, o2, o4);
            case 8:
                return patternsSection(o, o2, o4);
            case 9:
                return smartScaleSection(o, o2, o4);
            // Device settings cards: a nickname card showing the current name, a network card with
            // the signal quality, and a firmware card with the version. The nickname card's
            // handler receives the nickname dialog state, and the firmware card's handler goes
            // through the navigator. This branch runs for every kind not matched above.
            default:
                {
                    Preferences device = (Preferences) state;
                    Navigator navigator = (Navigator) context;
                    MutableState nicknameDialog = (MutableState) target;
                    ContentScope scope = (ContentScope) o;
                    Composer composer = (Composer) o2;
                    int flags = (Integer) o4;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        String name = device.getName();
                        JsonObject json = device.json;
                        String nameLine = "Name: ".concat(name);
                        Object onNickname = composer.rememberedValue();
                        // The nickname handler captures nicknameDialog and is created only when
                        // its slot is empty.
                        if (onNickname == empty) {
                            onNickname = new StateCallback(nicknameDialog, (byte) 0);
                            composer.updateRememberedValue(onNickname);
                        }
                        UiComponents.cardHeader("Device Nickname", nameLine, (ClickCallback) onNickname, 0L, null, null,
                                false, composer, 390, 120);
                        WeightFormatter formatter = WeightFormatter.INSTANCE;
                        Integer rssi = MessageUtil.getInt(json, "wifiRssi");
                        // Signal quality is bucketed from wifiRssi: -60 or higher is Good, -72
                        // through -61 is Fair, below -72 is Poor, and an absent value is Unknown.
                        // For example, -65 reads Fair and -80 reads Poor. The network card passes
                        // null where the other cards pass a click handler.
                        UiComponents.cardHeader("Update Network",
                                "Signal Strength: "
                                .concat(rssi == null ? "Unknown"
                                : rssi.intValue() >= -60 ? "Good" : rssi.intValue() >= -72 ? "Fair" : "Poor"),
                                null, 0L, null, null, false, composer, 390, 120);
                        // When haFirmware is present it is the version as-is. Otherwise the
                        // version is built from three other fields: the esp and laser-board
                        // versions with dots removed, and the parts that ListOps.takeFirst(2, …)
                        // keeps from splitting the PIC version on dots, joined with no separator.
                        // These three are joined with dots, and TransformLambda is applied to each
                        // element.
                        String version = MessageUtil.getString(json, "haFirmware");
                        if (version == null) {
                            String espFirmware = MessageUtil.getString(json, "espFirmware");
                            // A missing firmware field stays null in the array handed to
                            // joinToString, and how such an element is rendered is left to
                            // TransformLambda.
                            String espDigits = espFirmware != null ? StringEdits.replaceAll(espFirmware, ".", "") : null;
                            String laserFirmware = MessageUtil.getString(json, "laserBoardFirmwareVersion");
                            String laserDigits = laserFirmware != null ? StringEdits.replaceAll(laserFirmware, ".", "")
                                    : null;
                            String picFirmware = MessageUtil.getString(json, "picFirmwareVersion");
                            version = ListOps.joinToString(CollectionUtils.arrayToList(new String[]{espDigits, laserDigits,
                                    picFirmware != null
                                    ? ListOps.joinToString(ListOps.takeFirst(2, StringOps.split(picFirmware, new String[]{"."})),
                                            "", null, null, null, 62) : null}),
                                    ".", null, null, new TransformLambda((byte) 14), 30);
                        }
                        String versionLine = "Version: ".concat(version);
                        boolean navigatorChanged = composer.changedInstance(navigator);
                        Object onFirmware = composer.rememberedValue();
                        // The firmware card's handler captures the navigator and is rebuilt when
                        // that instance changes.
                        if (navigatorChanged || onFirmware == empty) {
                            onFirmware = new NavigationAction(navigator, (byte) 29);
                            composer.updateRememberedValue(onFirmware);
                        }
                        UiComponents.cardHeader("Firmware Information", versionLine, (ClickCallback) onFirmware, 0L, null,
                                null, false, composer, 6, 120);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * General constructor used for every kind without a dedicated one. The caller must pass state,
     * context and target in the types the chosen branch casts to; for example, kind 2 expects a
     * Pet, a MutableState and a DeviceStatus, in that order.
     */
    public PetScreenContent(Object state, Object context, Object target, byte kind) {
        this.kind = kind;
        this.state = state;
        this.context = context;
        this.target = target;
    }

    /**
     * Constructor for the visit statistics, fixing kind 6. The pet id is stored in context, where
     * visitStats reads it together with the device for the yesterday duration lookup.
     */
    public PetScreenContent(List visits, DeviceStatus device, String petId) {
        kind = 6;
        this.state = visits;
        this.target = device;
        this.context = petId;
    }
}
