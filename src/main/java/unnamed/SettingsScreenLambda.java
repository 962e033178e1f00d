/*
 * Builds several Compose screens from one function object. Each constructor stores up to five
 * captured values in the fields first through fifth and fixes $id, and invoke reads $id to pick
 * the body it runs with the composer and change flags it receives. The bodies cover a settings
 * menu with switches and lazily built vector icons, an effect plus scaffold, a pet form with
 * device checkboxes, the home list of devices and pets in grid or list form, a positioned box with
 * an overlay, two icon buttons and a forwarding bridge view. Bodies 0 to 6 follow one protocol:
 * check shouldExecute, remember click callbacks keyed on their captured inputs, enter a layout
 * node with createNode or useNode and then set its measure policy, locals, key hash and modifier,
 * and close every group they open.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;

import androidx.compose.runtime.MutableState;

import io.github.lanbevik.meowstache.MainActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/**
 * Shared composable lambda; {@link #$id} selects which body {@link #invoke} runs.
 */
public final class SettingsScreenLambda implements BinaryFunction {
    /**
     * Chooses the body invoke runs. Ids 0 to 2 are written inline in invoke, 3 to 6 delegate to
     * the private render methods, and any other value, including the 7 set by the SourceHandle
     * constructor, falls through to the forwarding default branch. Each typed constructor fixes
     * one id; only the generic byte constructor lets a caller choose it.
     */
    public final byte $id;
    /**
     * The five captured values are untyped because their meaning depends on $id, and each body
     * casts them back. Building an instance with an id whose body expects other types therefore
     * fails with ClassCastException on the first invoke, not at construction.
     */
    public final Object third;
    public final Object second;
    public final Object fourth;
    /**
     * Holds the Navigator for $id 3, the Device for 5, the folder map for 6, the Modifier for 4
     * and the device list for 2, as set by the matching constructors.
     */
    public final Object first;
    public final Object fifth;

    /**
     * Captures what the home list needs for $id 3. The first MutableState is read as the devices
     * grid switch and the second as the pets grid switch, so passing them swapped would flip which
     * section each one controls.
     */
    public SettingsScreenLambda(HomeState state, MainActivity activity, MutableState devicesGrid, Navigator navigator, MutableState petsGrid) {
        this.$id = 3;
        this.third = state;
        this.second = activity;
        this.fourth = devicesGrid;
        this.first = navigator;
        this.fifth = petsGrid;
    }

    /**
     * Emits the home column content for $id 3: title, greeting, a devices section and a pets
     * section, each shown as weighted rows or a plain list depending on its flag, an optional
     * blogs card and a full-width bottom card. Reading devicesGrid and petsGrid here subscribes
     * this body to them, so flipping either through its section header recomposes the list.
     * Returns Unit whether it emitted or skipped.
     */
    private final Object renderSettingsList(Object composerObject, Object changed) {
        NodeSetter setModifier = LayoutConstants.SET_MODIFIER;
        NodeSetter setKeyHash = LayoutConstants.SET_COMPOSITE_KEY_HASH;
        NodeSetter setLocalMap = LayoutConstants.SET_LOCAL_MAP;
        NodeSetter setMeasurePolicy = LayoutConstants.SET_MEASURE_POLICY;
        HomeState state = (HomeState) this.third;
        MainActivity activity = (MainActivity) this.second;
        MutableState devicesGrid = (MutableState) this.fourth;
        Navigator navigator = (Navigator) first;
        MutableState petsGrid = (MutableState) this.fifth;
        Composer composer = (Composer) composerObject;
        int changedFlags = (Integer) changed;
        VerticalAlignment top = LayoutConstants.TOP;
        // The second argument is false only when the low two bits of changedFlags equal 2. For
        // changed = 2, (2 & 3) != 2 is false and bit 0 is 0, which lets the composer skip; changed
        // = 1 or 3 makes the second argument true. When skipped, skipToGroupEnd keeps the output
        // emitted on the previous pass.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            SettingsComponents.ScreenTitle(0, composer);
            ModifierRoot root = ModifierRoot.INSTANCE;
            Spacers.Spacer(composer, SizeModifiers.height(root, 24.0F));
            SettingsComponents.GreetingHeader(state, composer, 8);
            Spacers.Spacer(composer, SizeModifiers.height(root, 16.0F));
            // The header's trailing slot is a remembered lambda capturing devicesGrid. The key
            // given to rememberLambda belongs to this call site and must stay fixed, or the
            // composer cannot find the same lambda on the next pass.
            UiComponents.SectionHeader("Devices", null, null, ComposableLambdas.rememberLambda(826561919, new SettingsContentLambda(devicesGrid, (byte) 5), composer), composer, 3078, 6);
            boolean showDevicesGrid = (Boolean) devicesGrid.getValue();
            // Compared by identity with remembered slots: a slot holding this marker has never
            // been written, which is how first composition is told apart from a slot that already
            // holds a callback.
            Object empty = Sentinels.EMPTY_MARKER;
            if (showDevicesGrid) {
                // Each branch of this if opens a replace group with its own key and closes it with
                // end(false), so switching between grid and list replaces the whole previous
                // subtree instead of matching it slot by slot.
                composer.startReplaceGroup(-1117463631);
                // Splits the devices into rows for the grid; an empty device list yields no rows,
                // so only the header, the add button and the following sections appear.
                ArrayList rows = ListUtils.chunk(state.devices);
                int rowCount = rows.size();
                int rowIndex = 0;
                while (rowIndex < rowCount) {
                    Object rowObject = rows.get(rowIndex);
                    rowIndex++;
                    List row = (List) rowObject;
                    // Each row spaces its children 14 units apart and aligns them to the top; the
                    // measure policy is obtained again for every row before its node is entered.
                    RowPolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(14.0F, new AlignmentLambda((byte) 4)), top, composer, 6);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier rowModifier = UiHelpers.materializeModifier(composer, root);
                    UiNodeFactory.COMPANION.getClass();
                    // startReusableNode pairs with the end(true) after the row's children. On
                    // first composition createNode inserts a new row node; on later passes useNode
                    // enters the existing one. The four setters after it apply to the node just
                    // entered, so they must stay after this if.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(setMeasurePolicy, composer, rowPolicy);
                    Updaters.set(setLocalMap, composer, localMap);
                    ComposeHelpers.setCompositeKeyHash(keyHash, composer, setKeyHash, composer);
                    Updaters.set(setModifier, composer, rowModifier);
                    // The inner replace group wraps the card loop so that rows with different card
                    // counts keep the varying part inside one group, closed by end(false) after
                    // the loop.
                    composer.startReplaceGroup(858994961);
                    for (Device device : (List<Device>) row) {
                        Modifier cardModifier = RowScopeModifiers.fillWeight();
                        // The non-short-circuiting | makes both changed calls run on every pass;
                        // each call also records its argument in the composer's slots, so with ||
                        // a true first result would skip recording the device and shift the slots
                        // that follow.
                        boolean changedKeys = composer.changed(navigator) | composer.changed(device);
                        Object onClick = composer.rememberedValue();
                        // The click handler is rebuilt when the navigator or this device differs
                        // from the previous pass, or on first composition; otherwise the stored
                        // instance is reused, so the card receives the identical callback and need
                        // not recompose for it.
                        if (changedKeys || onClick == empty) {
                            onClick = new DeviceClickAction(navigator, device, (byte) 0);
                            composer.updateRememberedValue(onClick);
                        }
                        // Each card takes an equal weighted share of the row. Its content lambda
                        // is remembered under the same key for every card, with the device it
                        // captures differing per iteration.
                        UiComponents.ClickableCard(cardModifier, 0L, 0.0F, (ClickCallback) onClick, ComposableLambdas.rememberLambda(333897962, new DeviceCardContent(device, (byte) 1), composer), composer, 24576, 6);
                    }
                    composer.end(false);
                    // A lone item in the last row gets an empty cell beside it
                    if (row.size() == 1) {
                        // The weighted spacer shares the row with the single card so the card does
                        // not stretch across it. Both branches open a group, the else one left
                        // empty, so the group sequence has the same shape whichever branch runs.
                        composer.startReplaceGroup(859035850);
                        Spacers.Spacer(composer, RowScopeModifiers.fillWeight());
                    } else {
                        composer.startReplaceGroup(860333523);
                    }
                    composer.end(false);
                    // end(true) closes the row node opened by startReusableNode; the 14-unit
                    // spacer after it sits between rows in the enclosing column, not inside the
                    // row.
                    composer.end(true);
                    Spacers.Spacer(composer, SizeModifiers.height(root, 14.0F));
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1116017729);
                // List mode emits one DeviceRow per device with a 14-unit gap after each one, the
                // last included, before the add button.
                for (Device device : (List<Device>) state.devices) {
                    boolean changedKeys = composer.changed(navigator) | composer.changed(device);
                    Object onClick = composer.rememberedValue();
                    if (changedKeys || onClick == empty) {
                        // Keyed the same way as the grid card, but the action is built with a
                        // different selector byte than the grid card's.
                        onClick = new DeviceClickAction(navigator, device, (byte) 1);
                        composer.updateRememberedValue(onClick);
                    }
                    SettingsComponents.DeviceRow(device, (ClickCallback) onClick, composer, 8);
                    Spacers.Spacer(composer, SizeModifiers.height(root, 14.0F));
                }
                composer.end(false);
            }
            // The add-device button is emitted after whichever devices group ran, so it appears in
            // both modes.
            SettingsComponents.AddButton("Add a Device", composer, 6);
            Spacers.Spacer(composer, SizeModifiers.height(root, 16.0F));
            UiComponents.SectionHeader("Pets", null, null, ComposableLambdas.rememberLambda(-1560183768, new SettingsContentLambda(petsGrid, (byte) 6), composer), composer, 3078, 6);
            // Pets repeat the devices structure with their own group keys; in grid mode each pet
            // card also receives the whole HomeState alongside its pet.
            if ((Boolean) petsGrid.getValue()) {
                composer.startReplaceGroup(-1115722795);
                ArrayList rows = ListUtils.chunk(state.pets);
                int rowCount = rows.size();
                int rowIndex = 0;
                while (rowIndex < rowCount) {
                    Object rowObject = rows.get(rowIndex);
                    rowIndex++;
                    List row = (List) rowObject;
                    RowPolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(14.0F, new AlignmentLambda((byte) 4)), top, composer, 6);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier rowModifier = UiHelpers.materializeModifier(composer, root);
                    UiNodeFactory.COMPANION.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(setMeasurePolicy, composer, rowPolicy);
                    Updaters.set(setLocalMap, composer, localMap);
                    ComposeHelpers.setCompositeKeyHash(keyHash, composer, setKeyHash, composer);
                    Updaters.set(setModifier, composer, rowModifier);
                    composer.startReplaceGroup(2008033524);
                    for (Pet pet : (List<Pet>) row) {
                        Modifier cardModifier = RowScopeModifiers.fillWeight();
                        boolean changedKeys = composer.changed(navigator) | composer.changed(pet);
                        Object onClick = composer.rememberedValue();
                        if (changedKeys || onClick == empty) {
                            onClick = new PetClickAction(navigator, pet, (byte) 1);
                            composer.updateRememberedValue(onClick);
                        }
                        SettingsComponents.PetCard(state, pet, cardModifier, (ClickCallback) onClick, composer, 72);
                    }
                    composer.end(false);
                    if (row.size() == 1) {
                        composer.startReplaceGroup(2008037555);
                        Spacers.Spacer(composer, RowScopeModifiers.fillWeight());
                    } else {
                        composer.startReplaceGroup(2119648010);
                    }
                    composer.end(false);
                    composer.end(true);
                    Spacers.Spacer(composer, SizeModifiers.height(root, 14.0F));
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1115388801);
                for (Pet pet : (List<Pet>) state.pets) {
                    // In list mode each pet card fills the full width instead of a weighted share,
                    // and its click action uses yet another selector byte than the grid one.
                    Modifier cardModifier = SizeModifiers.fillMaxWidth(root, 1.0F);
                    boolean changedKeys = composer.changed(navigator) | composer.changed(pet);
                    Object onClick = composer.rememberedValue();
                    if (changedKeys || onClick == empty) {
                        onClick = new PetClickAction(navigator, pet, (byte) 2);
                        composer.updateRememberedValue(onClick);
                    }
                    SettingsComponents.PetCard(state, pet, cardModifier, (ClickCallback) onClick, composer, 456);
                    Spacers.Spacer(composer, SizeModifiers.height(root, 14.0F));
                }
                composer.end(false);
            }
            SettingsComponents.AddButton("Add a pet", composer, 6);
            Spacers.Spacer(composer, SizeModifiers.height(root, 20.0F));
            // collectAsState subscribes to the showBlogs flow, so toggling the switch in the $id 0
            // settings body recomposes this list and adds or removes the blogs section.
            if ((Boolean) ComposeFunctions.collectAsState(AppSettings.showBlogs, composer).getValue()) {
                composer.startReplaceGroup(-1115125797);
                UiComponents.SectionHeader("Blogs", null, null, null, composer, 6, 14);
                // The blogs card passes no click callback of its own; its remembered content
                // lambda is the part that captures the activity.
                UiComponents.ClickableCard(null, 0L, 0.0F, null, ComposableLambdas.rememberLambda(-1215083480, new BlogsContent(activity, (byte) 1), composer), composer, 24960, 11);
                Spacers.Spacer(composer, SizeModifiers.height(root, 30.0F));
                composer.end(false);
            } else {
                // An empty group for the hidden case keeps one group at this position either way,
                // so the slots read after it stay aligned.
                composer.startReplaceGroup(-1114476161);
                composer.end(false);
            }
            Modifier buttonModifier = SizeModifiers.fillMaxWidth(root, 1.0F);
            // The bottom card's callback is keyed only on the activity, so it is rebuilt only when
            // a different activity instance is passed in.
            boolean activityChanged = composer.changed(activity);
            Object onButtonClick = composer.rememberedValue();
            if (activityChanged || onButtonClick == empty) {
                onButtonClick = new ActivityClickAction(activity, (byte) 0);
                composer.updateRememberedValue(onButtonClick);
            }
            UiComponents.ClickableCard(buttonModifier, 0L, 16.0F, (ClickCallback) onButtonClick, ComposableContents.bottomButtonContent, composer, 24966, 2);
        } else {
            // A skipped pass reads and writes no remembered values, so the slot order used above
            // is left as it was.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits a box for $id 4 whose modifier reports its positioning through a remembered callback
     * that writes into layoutState, then renders content and after it the overlay with onClick.
     * The box aligns children to the top start; since content is emitted first and overlay second,
     * the overlay is stacked over the content.
     */
    private final Object renderHeader(Object composerObject, Object changed) {
        Modifier modifier = (Modifier) first;
        MutableState layoutState = (MutableState) this.fourth;
        BoxContent content = (BoxContent) this.second;
        OverlayContent overlay = (OverlayContent) this.third;
        ClickCallback onClick = (ClickCallback) this.fifth;
        Composer composer = (Composer) composerObject;
        int changedFlags = (Integer) changed;
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            Object onPositioned = composer.rememberedValue();
            // Remembered with no key, so the position callback stays bound to the layoutState
            // captured on first composition even if a later instance captures another state
            // holder.
            if (onPositioned == Sentinels.EMPTY_MARKER) {
                onPositioned = new StateUpdateLambda(layoutState, (byte) 20);
                composer.updateRememberedValue(onPositioned);
            }
            Modifier boxModifier = UiHelpers.onPositioned(modifier, (ValueCallback) onPositioned);
            BoxPolicy boxPolicy = BoxLayout.measurePolicy(LayoutConstants.TOP_START, true);
            // The composite key hash is read before the node is entered so it reflects this call
            // site's position; it is then written into the node through SET_COMPOSITE_KEY_HASH and
            // committed.
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = UiHelpers.materializeModifier(composer, boxModifier);
            UiNodeFactory.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updaters.set(LayoutConstants.SET_MEASURE_POLICY, composer, boxPolicy);
            Updaters.set(LayoutConstants.SET_LOCAL_MAP, composer, localMap);
            Integer keyHashValue = keyHash;
            Updaters.set(LayoutConstants.SET_COMPOSITE_KEY_HASH, composer, keyHashValue);
            Updaters.commitKeyHash(composer);
            Updaters.set(LayoutConstants.SET_MODIFIER, composer, materialized);
            content.render(composer, 0);
            overlay.render(onClick, composer, 6);
            // end(true) closes the box node; content and overlay must both run before it so that
            // they become children of the box.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits an icon button for $id 5 whose click handler is a MenuActionLambda built from all five
     * captured values. Only scope, device and activity are keys; expanded and selection are state
     * holders captured as objects, so changes to their values do not rebuild the handler.
     */
    private final Object renderFab(Object composerObject, Object changed) {
        TaskScope scope = (TaskScope) this.third;
        Device device = (Device) first;
        MainActivity activity = (MainActivity) this.second;
        MutableState expanded = (MutableState) this.fourth;
        MutableState selection = (MutableState) this.fifth;
        Composer composer = (Composer) composerObject;
        int changedFlags = (Integer) changed;
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            boolean changedKeys = composer.changed(scope) | composer.changed(device) | composer.changed(activity);
            Object onClick = composer.rememberedValue();
            if (changedKeys || onClick == Sentinels.EMPTY_MARKER) {
                MenuActionLambda action = new MenuActionLambda(scope, expanded, device, selection, activity, (byte) 3);
                // The new action is stored before being assigned to onClick, so the same instance
                // is both remembered and used on this pass.
                composer.updateRememberedValue(action);
                onClick = action;
            }
            Buttons.IconButton((ClickCallback) onClick, null, false, null, null, null, UiHelpers.scanButtonContent, composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits a folder icon button for $id 6. The action is keyed on the folder map, device and
     * activity by equality and on the callback by instance, so a new callback object rebuilds the
     * action even if it compares equal to the old one.
     */
    private final Object renderBottomBar(Object composerObject, Object changed) {
        LinkedHashMap deviceFolders = (LinkedHashMap) first;
        ClickCallback folderClicked = (ClickCallback) this.third;
        Device device = (Device) this.fifth;
        MainActivity activity = (MainActivity) this.second;
        MutableState editing = (MutableState) this.fourth;
        Composer composer = (Composer) composerObject;
        int changedFlags = (Integer) changed;
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            boolean changedKeys = composer.changed(deviceFolders) | composer.changedInstance(folderClicked) | composer.changed(device) | composer.changed(activity);
            Object onClick = composer.rememberedValue();
            if (changedKeys || onClick == Sentinels.EMPTY_MARKER) {
                // Uses the five-argument MenuActionLambda constructor without a selector byte,
                // unlike the one in renderFab.
                MenuActionLambda action = new MenuActionLambda(folderClicked, editing, device, activity, deviceFolders);
                composer.updateRememberedValue(action);
                onClick = action;
            }
            Buttons.IconButton((ClickCallback) onClick, null, false, null, null, null, UiHelpers.folderButtonContent, composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on $id. composerObject must be a Composer and changed an Integer, since every
     * branch casts them. Branches 0 to 6 return Unit after either emitting or skipping; the
     * default branch forwards to BridgeView without checking shouldExecute.
     */
    @Override
    public final Object invoke(Object composerObject, Object changed) {
        // The shared values are loaded into locals once so each inline branch can cast them to its
        // own types.
        byte id = this.$id;
        HorizontalArrangement start = Arrangements.START;
        Object empty = Sentinels.EMPTY_MARKER;
        Object third = this.third;
        Object fourth = this.fourth;
        Unit unit = Unit.INSTANCE;
        Object fifth = this.fifth;
        Object second = this.second;
        Object first = this.first;
        switch (id) {
            // Settings menu: a fixed sequence of rows, two optional rows, two switch rows and an
            // info dialog. Remembered slots are read in this order on every pass, and each
            // optional row sits inside its own replace group, so hiding one does not shift the
            // slots of the rows after it.
            case 0:
                {
                    Navigator navigator = (Navigator) first;
                    MainActivity activity = (MainActivity) second;
                    TaskScope scope = (TaskScope) third;
                    MutableState visitVideosState = (MutableState) fourth;
                    MutableState diagnosticsState = (MutableState) fifth;
                    Composer composer = (Composer) composerObject;
                    int changedFlags = (Integer) changed;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                        // Each navigation row's callback is keyed only on the navigator; the
                        // selector byte passed to NavigateAction differs from row to row.
                        boolean notificationsKeyChanged = composer.changed(navigator);
                        Object notificationsClick = composer.rememberedValue();
                        if (notificationsKeyChanged || notificationsClick == empty) {
                            notificationsClick = new NavigateAction(navigator, (byte) 8);
                            composer.updateRememberedValue(notificationsClick);
                        }
                        UiComponents.SettingsRow("Notifications", null, (ClickCallback) notificationsClick, 0L, null, AppChrome.notificationsIcon(), false, composer, 54, 88);
                        boolean regionKeyChanged = composer.changed(navigator);
                        Object regionClick = composer.rememberedValue();
                        if (regionKeyChanged || regionClick == empty) {
                            regionClick = new NavigateAction(navigator, (byte) 9);
                            composer.updateRememberedValue(regionClick);
                        }
                        ClickCallback onRegionClick = (ClickCallback) regionClick;
                        // Icons are built once and cached in static fields
                        VectorIcon placeIcon = StateFactory.placeIcon;
                        // A null field means no pass has built this icon yet; the path is then
                        // built once, stored in the static field, and reused by every later pass
                        // and instance.
                        if (placeIcon == null) {
                            // Path calls follow the usual vector path rules: relative calls offset
                            // from the current point, reflective curves mirror the previous
                            // control point, and close returns to the subpath's start.
                            VectorBuilder builder = new VectorBuilder("Filled.Place", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                            SolidFill fill = new SolidFill(Colors.BLACK);
                            PathBuilder path = ComposeHelpers.pathFrom(12.0F, 2.0F);
                            path.curveTo(8.13F, 2.0F, 5.0F, 5.13F, 5.0F, 9.0F);
                            path.curveToRelative(0.0F, 5.25F, 7.0F, 13.0F, 7.0F, 13.0F);
                            path.reflectiveCurveToRelative(7.0F, -7.75F, 7.0F, -13.0F);
                            path.curveToRelative(0.0F, -3.87F, -3.13F, -7.0F, -7.0F, -7.0F);
                            path.close();
                            path.moveTo(12.0F, 11.5F);
                            path.curveToRelative(-1.38F, 0.0F, -2.5F, -1.12F, -2.5F, -2.5F);
                            path.reflectiveCurveToRelative(1.12F, -2.5F, 2.5F, -2.5F);
                            path.reflectiveCurveToRelative(2.5F, 1.12F, 2.5F, 2.5F);
                            path.reflectiveCurveToRelative(-1.12F, 2.5F, -2.5F, 2.5F);
                            path.close();
                            VectorBuilder.addPath(builder, path.nodes, fill);
                            placeIcon = builder.build();
                            StateFactory.placeIcon = placeIcon;
                        }
                        UiComponents.SettingsRow("Region", null, onRegionClick, 0L, null, placeIcon, true, composer, 1572918, 24);
                        boolean appVersionKeyChanged = composer.changed(navigator);
                        Object appVersionClick = composer.rememberedValue();
                        if (appVersionKeyChanged || appVersionClick == empty) {
                            appVersionClick = new NavigateAction(navigator, (byte) 10);
                            composer.updateRememberedValue(appVersionClick);
                        }
                        UiComponents.SettingsRow("App Version", null, (ClickCallback) appVersionClick, 0L, null, IconCache.appVersionIcon(), true, composer, 1572918, 24);
                        boolean firmwareKeyChanged = composer.changed(navigator);
                        Object firmwareClick = composer.rememberedValue();
                        if (firmwareKeyChanged || firmwareClick == empty) {
                            firmwareClick = new NavigateAction(navigator, (byte) 11);
                            composer.updateRememberedValue(firmwareClick);
                        }
                        UiComponents.SettingsRow("Firmware Updates", null, (ClickCallback) firmwareClick, 0L, null, UpdateIcons.firmwareIcon(), true, composer, 1572918, 24);
                        // Release Notes is keyed on the activity rather than the navigator because
                        // its action captures the activity.
                        boolean releaseNotesKeyChanged = composer.changed(activity);
                        Object releaseNotesClick = composer.rememberedValue();
                        if (releaseNotesKeyChanged || releaseNotesClick == empty) {
                            releaseNotesClick = new ActivityAction(activity, (byte) 13);
                            composer.updateRememberedValue(releaseNotesClick);
                        }
                        UiComponents.SettingsRow("Release Notes", null, (ClickCallback) releaseNotesClick, 0L, null, UiHelpers.releaseNotesIcon(), true, composer, 1572918, 24);
                        boolean unitsKeyChanged = composer.changed(navigator);
                        Object unitsClick = composer.rememberedValue();
                        if (unitsKeyChanged || unitsClick == empty) {
                            unitsClick = new NavigateAction(navigator, (byte) 12);
                            composer.updateRememberedValue(unitsClick);
                        }
                        ClickCallback onUnitsClick = (ClickCallback) unitsClick;
                        VectorIcon straightenIcon = IconCache.straightenIcon;
                        // Same lazy caching as the place icon, but in a field of another holder
                        // class; this path starts from a directly constructed PathBuilder and an
                        // explicit moveTo instead of pathFrom.
                        if (straightenIcon == null) {
                            VectorBuilder builder = new VectorBuilder("Filled.Straighten", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                            SolidFill fill = new SolidFill(Colors.BLACK);
                            PathBuilder path = new PathBuilder((byte) 2);
                            path.moveTo(21.0F, 6.0F);
                            path.lineTo(3.0F, 6.0F);
                            path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            path.verticalLineToRelative(8.0F);
                            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.horizontalLineToRelative(18.0F);
                            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.lineTo(23.0F, 8.0F);
                            path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            path.close();
                            path.moveTo(21.0F, 16.0F);
                            path.lineTo(3.0F, 16.0F);
                            path.lineTo(3.0F, 8.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineToRelative(4.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.lineTo(7.0F, 8.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineToRelative(4.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.lineTo(11.0F, 8.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineToRelative(4.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.lineTo(15.0F, 8.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineToRelative(4.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.lineTo(19.0F, 8.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineToRelative(8.0F);
                            path.close();
                            VectorBuilder.addPath(builder, path.nodes, fill);
                            straightenIcon = builder.build();
                            IconCache.straightenIcon = straightenIcon;
                        }
                        UiComponents.SettingsRow("Measurement Units", null, onUnitsClick, 0L, null, straightenIcon, true, composer, 1572918, 24);
                        boolean backupKeyChanged = composer.changed(activity);
                        Object backupClick = composer.rememberedValue();
                        if (backupKeyChanged || backupClick == empty) {
                            backupClick = new ActivityAction(activity, (byte) 14);
                            composer.updateRememberedValue(backupClick);
                        }
                        ClickCallback onBackupClick = (ClickCallback) backupClick;
                        VectorIcon backupIcon = SharedComposables.backupIcon;
                        // Cached the same way; the backup row below is the first in this menu to
                        // pass a subtitle.
                        if (backupIcon == null) {
                            VectorBuilder builder = new VectorBuilder("Filled.Backup", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                            SolidFill fill = new SolidFill(Colors.BLACK);
                            PathBuilder path = ComposeHelpers.pathFrom(19.35F, 10.04F);
                            path.curveTo(18.67F, 6.59F, 15.64F, 4.0F, 12.0F, 4.0F);
                            path.curveTo(9.11F, 4.0F, 6.6F, 5.64F, 5.35F, 8.04F);
                            path.curveTo(2.34F, 8.36F, 0.0F, 10.91F, 0.0F, 14.0F);
                            path.curveToRelative(0.0F, 3.31F, 2.69F, 6.0F, 6.0F, 6.0F);
                            path.horizontalLineToRelative(13.0F);
                            path.curveToRelative(2.76F, 0.0F, 5.0F, -2.24F, 5.0F, -5.0F);
                            path.curveToRelative(0.0F, -2.64F, -2.05F, -4.78F, -4.65F, -4.96F);
                            path.close();
                            path.moveTo(14.0F, 13.0F);
                            path.verticalLineToRelative(4.0F);
                            path.horizontalLineToRelative(-4.0F);
                            path.verticalLineToRelative(-4.0F);
                            path.horizontalLineTo(7.0F);
                            path.lineToRelative(5.0F, -5.0F);
                            path.lineToRelative(5.0F, 5.0F);
                            path.horizontalLineToRelative(-3.0F);
                            path.close();
                            VectorBuilder.addPath(builder, path.nodes, fill);
                            backupIcon = builder.build();
                            SharedComposables.backupIcon = backupIcon;
                        }
                        UiComponents.SettingsRow("Back up history", "Save every weighing and setting to a file", onBackupClick, 0L, null, backupIcon, true, composer,
                                1572918, 24);
                        AppSettings settings = AppSettings.INSTANCE;
                        // Visit Videos appears only while AppSettings does not hide it; its
                        // subtitle is recomputed on every pass from the stored folder.
                        if (!AppSettings.hideVisitVideos()) {
                            composer.startReplaceGroup(-1521765393);
                            String videosFolder = AppSettings.visitVideosFolder();
                            // A non-null folder, say "cats", gives the media prefix, the separator
                            // and "cats"; a null folder falls back to the general description. An
                            // empty string is not null, so it still takes the first form with
                            // nothing after the separator.
                            String videosSubtitle = videosFolder != null ? "Home Assistant media \u203a ".concat(videosFolder)
                                    : "A camera clip for each visit, from Home Assistant";
                            Object videosClick = composer.rememberedValue();
                            // Remembered without a key, so the toggle stays bound to the
                            // visitVideosState captured on first composition.
                            if (videosClick == empty) {
                                videosClick = new StateToggleAction(visitVideosState, (byte) 20);
                                composer.updateRememberedValue(videosClick);
                            }
                            UiComponents.SettingsRow("Visit Videos", videosSubtitle, (ClickCallback) videosClick, 0L, null, VideoIcons.videoIcon(), true, composer, 1573254, 24);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(70123534);
                            composer.end(false);
                        }
                        // The diagnostics row likewise depends on a settings check and has its own
                        // replace group; its toggle is remembered once and bound to
                        // diagnosticsState.
                        if (AppSettings.diagnosticsAvailable()) {
                            composer.startReplaceGroup(-1521757243);
                            Object diagnosticsClick = composer.rememberedValue();
                            if (diagnosticsClick == empty) {
                                diagnosticsClick = new StateToggleAction(diagnosticsState, (byte) 21);
                                composer.updateRememberedValue(diagnosticsClick);
                            }
                            UiComponents.SettingsRow("Home Assistant diagnostics", "Save what Meowstache sees, to send with a bug report",
                                    (ClickCallback) diagnosticsClick, 0L, null, DiagnosticIcons.diagnosticsIcon(), true, composer, 1573302, 24);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(70335822);
                            composer.end(false);
                        }
                        // Restore needs both the activity and the task scope, so a change in
                        // either one rebuilds the action.
                        boolean restoreKeyChanged = composer.changed(activity) | composer.changed(scope);
                        Object restoreClick = composer.rememberedValue();
                        if (restoreKeyChanged || restoreClick == empty) {
                            restoreClick = new RestoreAction(activity, scope, (byte) 3);
                            composer.updateRememberedValue(restoreClick);
                        }
                        ClickCallback onRestoreClick = (ClickCallback) restoreClick;
                        VectorIcon restoreIcon = RestoreIcons.restoreIcon;
                        // Cached like the other icons, in yet another holder's static field.
                        if (restoreIcon == null) {
                            VectorBuilder builder = new VectorBuilder("Filled.Restore", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                            SolidFill fill = new SolidFill(Colors.BLACK);
                            PathBuilder path = ComposeHelpers.pathFrom(13.0F, 3.0F);
                            path.curveToRelative(-4.97F, 0.0F, -9.0F, 4.03F, -9.0F, 9.0F);
                            path.lineTo(1.0F, 12.0F);
                            path.lineToRelative(3.89F, 3.89F);
                            path.lineToRelative(0.07F, 0.14F);
                            path.lineTo(9.0F, 12.0F);
                            path.lineTo(6.0F, 12.0F);
                            path.curveToRelative(0.0F, -3.87F, 3.13F, -7.0F, 7.0F, -7.0F);
                            path.reflectiveCurveToRelative(7.0F, 3.13F, 7.0F, 7.0F);
                            path.reflectiveCurveToRelative(-3.13F, 7.0F, -7.0F, 7.0F);
                            path.curveToRelative(-1.93F, 0.0F, -3.68F, -0.79F, -4.94F, -2.06F);
                            path.lineToRelative(-1.42F, 1.42F);
                            path.curveTo(8.27F, 19.99F, 10.51F, 21.0F, 13.0F, 21.0F);
                            path.curveToRelative(4.97F, 0.0F, 9.0F, -4.03F, 9.0F, -9.0F);
                            path.reflectiveCurveToRelative(-4.03F, -9.0F, -9.0F, -9.0F);
                            path.close();
                            path.moveTo(12.0F, 8.0F);
                            path.verticalLineToRelative(5.0F);
                            path.lineToRelative(4.28F, 2.54F);
                            path.lineToRelative(0.72F, -1.21F);
                            path.lineToRelative(-3.5F, -2.08F);
                            path.lineTo(13.5F, 8.0F);
                            path.lineTo(12.0F, 8.0F);
                            path.close();
                            VectorBuilder.addPath(builder, path.nodes, fill);
                            restoreIcon = builder.build();
                            RestoreIcons.restoreIcon = restoreIcon;
                        }
                        UiComponents.SettingsRow("Restore history", "Merge a backup file into this phone", onRestoreClick, 0L, null, restoreIcon, true, composer,
                                1572918, 24);
                        ColorSet theme = Palette.THEME;
                        // The dividers and the two switch rows are emitted here directly as layout
                        // nodes rather than through the row helper used above.
                        UiHelpers.Divider(null, 1.0F, Palette.dividerColor(), composer, 48, 1);
                        ModifierRoot root = ModifierRoot.INSTANCE;
                        // Full-width row with 8 units of vertical padding, its children placed
                        // from the start and centered vertically.
                        Modifier blogsRowModifier = Paddings.paddingSymmetric(SizeModifiers.fillMaxWidth(root, 1.0F), 0.0F, 8.0F, 1);
                        VerticalAlignment centerVertically = LayoutConstants.CENTER_VERTICALLY;
                        RowPolicy blogsRowPolicy = RowLayout.measurePolicy(start, centerVertically, composer, 48);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier blogsRowMaterialized = UiHelpers.materializeModifier(composer, blogsRowModifier);
                        UiNodeFactory.COMPANION.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = LayoutConstants.SET_MEASURE_POLICY;
                        Updaters.set(setMeasurePolicy, composer, blogsRowPolicy);
                        NodeSetter setLocalMap = LayoutConstants.SET_LOCAL_MAP;
                        Updaters.set(setLocalMap, composer, localMap);
                        // This row writes the key hash with set followed by commitKeyHash, while
                        // the second row uses setCompositeKeyHash; both calls come after the node
                        // is entered.
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = LayoutConstants.SET_COMPOSITE_KEY_HASH;
                        Updaters.set(setKeyHash, composer, keyHashValue);
                        Updaters.commitKeyHash(composer);
                        NodeSetter setModifier = LayoutConstants.SET_MODIFIER;
                        Updaters.set(setModifier, composer, blogsRowMaterialized);
                        VectorIcon articleIcon = DiagnosticIcons.articleIcon;
                        if (articleIcon == null) {
                            VectorBuilder builder = new VectorBuilder("Filled.Article", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                            SolidFill fill = new SolidFill(Colors.BLACK);
                            PathBuilder path = new PathBuilder((byte) 2);
                            path.moveTo(19.0F, 3.0F);
                            path.lineTo(5.0F, 3.0F);
                            path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            path.verticalLineToRelative(14.0F);
                            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.horizontalLineToRelative(14.0F);
                            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.lineTo(21.0F, 5.0F);
                            path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            path.close();
                            path.moveTo(14.0F, 17.0F);
                            path.lineTo(7.0F, 17.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.horizontalLineToRelative(7.0F);
                            path.verticalLineToRelative(2.0F);
                            path.close();
                            path.moveTo(17.0F, 13.0F);
                            path.lineTo(7.0F, 13.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.horizontalLineToRelative(10.0F);
                            path.verticalLineToRelative(2.0F);
                            path.close();
                            path.moveTo(17.0F, 9.0F);
                            path.lineTo(7.0F, 9.0F);
                            path.lineTo(7.0F, 7.0F);
                            path.horizontalLineToRelative(10.0F);
                            path.verticalLineToRelative(2.0F);
                            path.close();
                            VectorBuilder.addPath(builder, path.nodes, fill);
                            articleIcon = builder.build();
                            DiagnosticIcons.articleIcon = articleIcon;
                        }
                        long articleTint = Palette.iconTint();
                        // The icon gets 16 units of end padding and a 24-unit size, and is drawn
                        // with the palette tint rather than the black fill of its path.
                        IconComposable.Icon(articleIcon, null, SizeModifiers.size(Paddings.padding(root, 0.0F, 0.0F, 16.0F, 0.0F, 11), 24.0F), articleTint, composer, 432, 0);
                        long textColor = Palette.textPrimary();
                        long textSize = Updaters.sp(15);
                        TextWeight weight = TextWeight.MEDIUM;
                        // The label takes the weighted remainder of the row, which pushes the
                        // switch to the row's end.
                        TextComposable.Text("Show Blogs on Home", RowScopeModifiers.fillWeight(), textColor, textSize, weight, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                1597446, 0, 262056);
                        // Reading showBlogs through collectAsState makes the switch show the
                        // flow's latest value; renderSettingsList subscribes to the same flow.
                        boolean showBlogs = (Boolean) ComposeFunctions.collectAsState(AppSettings.showBlogs, composer).getValue();
                        Object showBlogsSetter = composer.rememberedValue();
                        if (showBlogsSetter == empty) {
                            // A function reference to AppSettings.setShowBlogs bound to the
                            // settings singleton and remembered once; the switch calls it with the
                            // new boolean.
                            showBlogsSetter = new SetterReference(1, settings, AppSettings.class, "setShowBlogs", "setShowBlogs(Z)V", 0, (byte) 1);
                            composer.updateRememberedValue(showBlogsSetter);
                        }
                        ValueCallback onShowBlogsChange = (ValueCallback) (ReferenceFunction) showBlogsSetter;
                        long accent = Palette.ACCENT;
                        long white = Colors.WHITE;
                        long lightGray = ColorUtils.colorOf(4292730333L);
                        long transparent = Colors.TRANSPARENT;
                        // Switch colors are built on each pass from white, the accent and a light
                        // gray, with the last two colors left at 0.
                        SwitchComposable.Switch(showBlogs, onShowBlogsChange, null, false, ComposeUtils.switchColors(white, accent, white, lightGray, transparent, 0L, 0L, composer, 65420), composer, 0, 92);
                        // Closes the show-blogs row node before the divider, which belongs to the
                        // outer column.
                        composer.end(true);
                        UiHelpers.Divider(null, 1.0F, Palette.dividerColor(), composer, 48, 1);
                        // Dialog visibility is remembered local state that starts false, so it
                        // lasts across recompositions of this composition.
                        Object infoDialogState = composer.rememberedValue();
                        if (infoDialogState == empty) {
                            infoDialogState = StateHelpers.mutableStateOf(Boolean.FALSE);
                            composer.updateRememberedValue(infoDialogState);
                        }
                        MutableState infoDialogOpen = (MutableState) infoDialogState;
                        Modifier unavailableRowModifier = Paddings.paddingSymmetric(SizeModifiers.fillMaxWidth(root, 1.0F), 0.0F, 8.0F, 1);
                        RowPolicy unavailableRowPolicy = RowLayout.measurePolicy(start, centerVertically, composer, 48);
                        int unavailableKeyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap unavailableLocalMap = composer.currentCompositionLocalMap();
                        Modifier unavailableRowMaterialized = UiHelpers.materializeModifier(composer, unavailableRowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(setMeasurePolicy, composer, unavailableRowPolicy);
                        Updaters.set(setLocalMap, composer, unavailableLocalMap);
                        ComposeHelpers.setCompositeKeyHash(unavailableKeyHash, composer, setKeyHash, composer);
                        Updaters.set(setModifier, composer, unavailableRowMaterialized);
                        // Cached like the other icons; this path has several subpaths, each closed
                        // before the next moveTo.
                        VectorIcon visibilityOffIcon = IconCache.visibilityOffIcon;
                        if (visibilityOffIcon == null) {
                            VectorBuilder builder = new VectorBuilder("Filled.VisibilityOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                            SolidFill fill = new SolidFill(Colors.BLACK);
                            PathBuilder path = ComposeHelpers.pathFrom(12.0F, 7.0F);
                            path.curveToRelative(2.76F, 0.0F, 5.0F, 2.24F, 5.0F, 5.0F);
                            path.curveToRelative(0.0F, 0.65F, -0.13F, 1.26F, -0.36F, 1.83F);
                            path.lineToRelative(2.92F, 2.92F);
                            path.curveToRelative(1.51F, -1.26F, 2.7F, -2.89F, 3.43F, -4.75F);
                            path.curveToRelative(-1.73F, -4.39F, -6.0F, -7.5F, -11.0F, -7.5F);
                            path.curveToRelative(-1.4F, 0.0F, -2.74F, 0.25F, -3.98F, 0.7F);
                            path.lineToRelative(2.16F, 2.16F);
                            path.curveTo(10.74F, 7.13F, 11.35F, 7.0F, 12.0F, 7.0F);
                            path.close();
                            path.moveTo(2.0F, 4.27F);
                            path.lineToRelative(2.28F, 2.28F);
                            path.lineToRelative(0.46F, 0.46F);
                            path.curveTo(3.08F, 8.3F, 1.78F, 10.02F, 1.0F, 12.0F);
                            path.curveToRelative(1.73F, 4.39F, 6.0F, 7.5F, 11.0F, 7.5F);
                            path.curveToRelative(1.55F, 0.0F, 3.03F, -0.3F, 4.38F, -0.84F);
                            path.lineToRelative(0.42F, 0.42F);
                            path.lineTo(19.73F, 22.0F);
                            path.lineTo(21.0F, 20.73F);
                            path.lineTo(3.27F, 3.0F);
                            path.lineTo(2.0F, 4.27F);
                            path.close();
                            path.moveTo(7.53F, 9.8F);
                            path.lineToRelative(1.55F, 1.55F);
                            path.curveToRelative(-0.05F, 0.21F, -0.08F, 0.43F, -0.08F, 0.65F);
                            path.curveToRelative(0.0F, 1.66F, 1.34F, 3.0F, 3.0F, 3.0F);
                            path.curveToRelative(0.22F, 0.0F, 0.44F, -0.03F, 0.65F, -0.08F);
                            path.lineToRelative(1.55F, 1.55F);
                            path.curveToRelative(-0.67F, 0.33F, -1.41F, 0.53F, -2.2F, 0.53F);
                            path.curveToRelative(-2.76F, 0.0F, -5.0F, -2.24F, -5.0F, -5.0F);
                            path.curveToRelative(0.0F, -0.79F, 0.2F, -1.53F, 0.53F, -2.2F);
                            path.close();
                            path.moveTo(11.84F, 9.02F);
                            path.lineToRelative(3.15F, 3.15F);
                            path.lineToRelative(0.02F, -0.16F);
                            path.curveToRelative(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F);
                            path.lineToRelative(-0.17F, 0.01F);
                            path.close();
                            VectorBuilder.addPath(builder, path.nodes, fill);
                            visibilityOffIcon = builder.build();
                            IconCache.visibilityOffIcon = visibilityOffIcon;
                        }
                        long visibilityTint = Palette.iconTint();
                        IconComposable.Icon(visibilityOffIcon, null, SizeModifiers.size(Paddings.padding(root, 0.0F, 0.0F, 16.0F, 0.0F, 11), 24.0F), visibilityTint, composer, 432, 0);
                        TextComposable.Text("Show unavailable features", null, Palette.textPrimary(), Updaters.sp(15), weight, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 1597446, 0, 262058);
                        VectorIcon infoIcon = ComposeUtils.infoIcon();
                        long highlight = Palette.HIGHLIGHT;
                        // The info icon is 20 units with 8 units of start padding; the clickable
                        // modifier on it runs the remembered toggle bound to infoDialogOpen.
                        Modifier infoModifier = SizeModifiers.size(Paddings.padding(root, 8.0F, 0.0F, 0.0F, 0.0F, 14), 20.0F);
                        Object openInfo = composer.rememberedValue();
                        if (openInfo == empty) {
                            openInfo = new StateToggleAction(infoDialogOpen, (byte) 18);
                            composer.updateRememberedValue(openInfo);
                        }
                        IconComposable.Icon(infoIcon, "Info", Clickables.clickable(infoModifier, false, null, (ClickCallback) openInfo, 15), highlight, composer, 48, 0);
                        // Unlike the first switch row, the label here has no weight, so this
                        // weighted spacer is what pushes the switch to the row's end.
                        Spacers.Spacer(composer, RowScopeModifiers.fillWeight());
                        // showUnavailable is read through its own helper rather than
                        // collectAsState, and its setter is a remembered reference like the blogs
                        // one.
                        boolean showUnavailable = UiComponents.showUnavailable(composer);
                        Object showUnavailableSetter = composer.rememberedValue();
                        if (showUnavailableSetter == empty) {
                            showUnavailableSetter = new SetterReference(1, settings, AppSettings.class, "setShowUnavailable", "setShowUnavailable(Z)V", 0, (byte) 2);
                            composer.updateRememberedValue(showUnavailableSetter);
                        }
                        SwitchComposable.Switch(showUnavailable, (ValueCallback) (ReferenceFunction) showUnavailableSetter, null, false,
                                ComposeUtils.switchColors(white, accent, white, ColorUtils.colorOf(4292730333L), transparent, 0L, 0L, composer, 65420), composer, 0, 92);
                        // end(true) closes the second switch row before the dialog decision, so
                        // the dialog is not a child of the row.
                        composer.end(true);
                        // When infoDialogOpen reads true, the dialog is emitted in its own replace
                        // group; its dismiss callback and first content lambda both capture
                        // infoDialogOpen, and the empty else group keeps the structure stable.
                        if ((Boolean) infoDialogOpen.getValue()) {
                            composer.startReplaceGroup(72794060);
                            long dialogColor = Palette.surface();
                            Object closeInfo = composer.rememberedValue();
                            if (closeInfo == empty) {
                                closeInfo = new StateToggleAction(infoDialogOpen, (byte) 19);
                                composer.updateRememberedValue(closeInfo);
                            }
                            SharedComposables.AlertDialog((ClickCallback) closeInfo, ComposableLambdas.rememberLambda(509000777, new SettingsContentLambda(infoDialogOpen, (byte) 0), composer), null,
                                    ComposableLambdas.rememberLambda(-1493110965, new DialogTextLambda(activity, (byte) 1), composer), DialogContents.infoTitle, DialogContents.infoText, null, dialogColor, 0L, 0L,
                                    0L, null, composer, 1772598, 16020);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(73872302);
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Runs an effect and a scaffold. The effect callback captures observed, host and
            // events but is rebuilt only when host or events change, so a new observed value alone
            // keeps the old callback.
            case 1:
                {
                    ScreenHost host = (ScreenHost) first;
                    ScreenEvents events = (ScreenEvents) second;
                    ScreenOptions options = (ScreenOptions) third;
                    ObservedValue observed = (ObservedValue) fourth;
                    ScreenContent content = (ScreenContent) fifth;
                    Composer composer = (Composer) composerObject;
                    int changedFlags = (Integer) changed;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                        boolean changedKeys = composer.changed(host) | composer.changed(events);
                        Object effect = composer.rememberedValue();
                        if (changedKeys || effect == empty) {
                            effect = new EffectLambda(observed, host, events, (byte) 7);
                            composer.updateRememberedValue(effect);
                        }
                        Buttons.Effect(host, (ValueCallback) effect, composer);
                        // Scaffold content is a remembered lambda capturing content and host under
                        // a fixed key.
                        AppChrome.Scaffold(host, options, ComposableLambdas.rememberLambda(-497631156, new ScaffoldContentLambda(content, host, (byte) 7), composer), composer, 384);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Form column: a name field, a weight field with its own keyboard settings, one
            // checkbox row per device and a spinner while busy.
            case 2:
                {
                    NodeSetter setModifier = LayoutConstants.SET_MODIFIER;
                    NodeSetter setKeyHash = LayoutConstants.SET_COMPOSITE_KEY_HASH;
                    NodeSetter setLocalMap = LayoutConstants.SET_LOCAL_MAP;
                    NodeSetter setMeasurePolicy = LayoutConstants.SET_MEASURE_POLICY;
                    Iterable devices = (List) first;
                    MutableState nameState = (MutableState) fourth;
                    MutableState weightState = (MutableState) fifth;
                    // selectedIds and busy are only read here, through State, though the
                    // constructor receives them as MutableState.
                    State selectedIds = (MutableState) second;
                    State busy = (MutableState) third;
                    Composer composer = (Composer) composerObject;
                    int changedFlags = (Integer) changed;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                        ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, LayoutConstants.START, composer, 0);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        ModifierRoot root = ModifierRoot.INSTANCE;
                        Modifier columnModifier = UiHelpers.materializeModifier(composer, root);
                        UiNodeFactory.COMPANION.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(setMeasurePolicy, composer, columnPolicy);
                        Updaters.set(setLocalMap, composer, localMap);
                        ComposeHelpers.setCompositeKeyHash(keyHash, composer, setKeyHash, composer);
                        Updaters.set(setModifier, composer, columnModifier);
                        String name = (String) nameState.getValue();
                        // The change handlers are remembered without keys and bound to the state
                        // holders from first composition; each field shows the state's current
                        // string.
                        Object onNameChange = composer.rememberedValue();
                        if (onNameChange == empty) {
                            onNameChange = new StateUpdateLambda(nameState, (byte) 14);
                            composer.updateRememberedValue(onNameChange);
                        }
                        TextFields.TextField(name, (ValueCallback) onNameChange, null, false, null, ComposableContents.nameLabel, null, null, null, null, true, 0, 0, null, null,
                                composer, 1572912, 12582912, 8257468);
                        Spacers.Spacer(composer, SizeModifiers.height(root, 10.0F));
                        String weight = (String) weightState.getValue();
                        // Created on every pass and handed only to the weight field.
                        KeyboardSettings keyboard = new KeyboardSettings(9, 0, 123);
                        Object onWeightChange = composer.rememberedValue();
                        if (onWeightChange == empty) {
                            onWeightChange = new StateUpdateLambda(weightState, (byte) 19);
                            composer.updateRememberedValue(onWeightChange);
                        }
                        TextFields.TextField(weight, (ValueCallback) onWeightChange, null, false, null, ComposableContents.weightLabel, null, null, keyboard, null, true, 0, 0, null, null,
                                composer, 1572912, 12779520, 8224700);
                        ColorSet theme = Palette.THEME;
                        long textColor = Palette.textPrimary();
                        long textSize = Updaters.sp(14);
                        TextWeight textWeight = TextWeight.MEDIUM;
                        TextComposable.Text("Uses robots", Paddings.padding(root, 0.0F, 14.0F, 0.0F, 0.0F, 13), textColor, textSize, textWeight, 0L, null, 0L, 0, false,
                                0, 0, null, composer, 1597494, 0, 262056);
                        composer.startReplaceGroup(143619171);
                        // One row node per device inside a replace group; an empty devices list
                        // leaves only the label and hint with no rows between them.
                        for (Device device : (Iterable<Device>) devices) {
                            RowPolicy rowPolicy = RowLayout.measurePolicy(start, LayoutConstants.CENTER_VERTICALLY, composer, 48);
                            int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
                            CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
                            Modifier rowModifier = UiHelpers.materializeModifier(composer, root);
                            UiNodeFactory.COMPANION.getClass();
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode();
                            } else {
                                composer.useNode();
                            }
                            Updaters.set(setMeasurePolicy, composer, rowPolicy);
                            Updaters.set(setLocalMap, composer, rowLocalMap);
                            ComposeHelpers.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
                            Updaters.set(setModifier, composer, rowModifier);
                            // A device counts as selected when its id is in the set held by
                            // selectedIds; its toggle captures the device and selectedIds and is
                            // rebuilt when the device changes.
                            boolean selected = ((Set) selectedIds.getValue()).contains(device.id());
                            boolean deviceChanged = composer.changed(device);
                            Object onToggle = composer.rememberedValue();
                            if (deviceChanged || onToggle == empty) {
                                onToggle = new SelectionToggleAction(device, selectedIds, (byte) 26);
                                composer.updateRememberedValue(onToggle);
                            }
                            Checkboxes.Checkbox(selected, (ValueCallback) onToggle, null, false, null, composer, 0);
                            String deviceName = device.name();
                            ColorSet rowTheme = Palette.THEME;
                            TextComposable.Text(deviceName, null, Palette.textPrimary(), Updaters.sp(14), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                                    262122);
                            composer.end(true);
                        }
                        composer.end(false);
                        ColorSet hintTheme = Palette.THEME;
                        long hintColor = Palette.textSecondary();
                        long hintSize = Updaters.sp(12);
                        TextComposable.Text("Takes a free \"Cat N\" slot of the robot's cat tracker and names it in Home Assistant. The robot then matches visits to this weight.",
                                Paddings.padding(root, 0.0F, 6.0F, 0.0F, 0.0F, 13), hintColor, hintSize, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 24630, 0, 262120);
                        // The spinner is centered horizontally in the column through an
                        // AlignElement; the empty else group keeps the structure stable when busy
                        // flips.
                        if ((Boolean) busy.getValue()) {
                            composer.startReplaceGroup(157821804);
                            long highlight = Palette.HIGHLIGHT;
                            Modifier progressModifier = Paddings.padding(root, 0.0F, 10.0F, 0.0F, 0.0F, 13);
                            HorizontalAlignment centerHorizontally = LayoutConstants.CENTER_HORIZONTALLY;
                            ProgressIndicators.Spinner(progressModifier.then(new AlignElement(centerHorizontally)), highlight, 0.0F, 0L, 0, 0.0F, composer, 0, 60);
                        } else {
                            composer.startReplaceGroup(157938085);
                        }
                        composer.end(false);
                        // end(true) closes the column node opened at the start of this branch.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Ids 3 to 6 delegate to private methods, which each cast the fields again themselves.
            case 3:
                return renderSettingsList(composerObject, changed);
            case 4:
                return renderHeader(composerObject, changed);
            case 5:
                return renderFab(composerObject, changed);
            case 6:
                return renderBottomBar(composerObject, changed);
            // Any id not matched above, including the 7 from the SourceHandle constructor,
            // forwards to BridgeView with first, second and fifth cast and third and fourth passed
            // untyped.
            default:
                {
                    SourceHandle source = (SourceHandle) first;
                    ThemeStyle platform = (ThemeStyle) second;
                    ValueReader tickrate = (ValueReader) fifth;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changed).getClass();
                    // The flags for the forwarded call are computed from the constant 1, not from
                    // changed.
                    int flags = ComposeRuntime.updateChangedFlags(1);
                    SharedComposables.BridgeView(source, platform, this.third, this.fourth, tickrate, composer, flags);
                    return unit;
                }
        }
    }

    /**
     * Constructor for $id 5 (renderFab); the argument order differs from the field order, with
     * device stored in first and scope in third.
     */
    public SettingsScreenLambda(TaskScope scope, Device device, MainActivity activity, MutableState expanded, MutableState selection) {
        this.$id = 5;
        this.third = scope;
        this.first = device;
        this.second = activity;
        this.fourth = expanded;
        this.fifth = selection;
    }

    /**
     * Constructor for $id 6 (renderBottomBar); the folder map goes into first and the callback
     * into third.
     */
    public SettingsScreenLambda(ClickCallback folderClicked, MutableState editing, Device device, MainActivity activity, LinkedHashMap deviceFolders) {
        this.$id = 6;
        this.first = deviceFolders;
        this.third = folderClicked;
        this.fifth = device;
        this.second = activity;
        this.fourth = editing;
    }

    /**
     * Constructor for $id 4 (renderHeader); the modifier is stored in first and the content in
     * second.
     */
    public SettingsScreenLambda(Modifier modifier, MutableState layoutState, BoxContent content, OverlayContent overlay, ClickCallback onClick) {
        this.$id = 4;
        this.first = modifier;
        this.fourth = layoutState;
        this.second = content;
        this.third = overlay;
        this.fifth = onClick;
    }

    /**
     * Constructor for $id 7; setup and config are stored untyped and reach BridgeView as they are,
     * and the final int is not stored.
     */
    public SettingsScreenLambda(SourceHandle source, ThemeStyle platform, Object setup, Object config, ValueReader tickrate, int i) {
        this.$id = 7;
        this.first = source;
        this.second = platform;
        this.third = setup;
        this.fourth = config;
        this.fifth = tickrate;
    }

    /**
     * Generic constructor storing the five values in order with any id; the caller must pass
     * values of the types the chosen body casts them to.
     */
    public SettingsScreenLambda(Object first, Object second, Object third, Object fourth, Object fifth, byte id) {
        this.$id = id;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Constructor for $id 2 (the form body); selectedIds and busy go into second and third.
     */
    public SettingsScreenLambda(List devices, MutableState nameState, MutableState weightState, MutableState selectedIds, MutableState busy) {
        this.$id = 2;
        this.first = devices;
        this.fourth = nameState;
        this.fifth = weightState;
        this.second = selectedIds;
        this.third = busy;
    }
}
