/*
 * Builds the app's shared UI pieces on a Compose-style Composer: dialogs, cards, option rows,
 * segmented chips, a wheel picker, line and bar charts, legends, top bars and a cached image view,
 * plus the theme and font setup they use. Every composable follows one protocol. It opens a
 * restart group with a fixed key and folds each argument's change state into a dirty bit mask. It
 * then either emits content or skips to the group end, closes the group, and attaches a block that
 * captures its arguments for re-running. Shared state lives outside the class: provideThemeColors
 * writes ChartColors.isDark before reading ChartColors colours, RobotRepository holds the dialog
 * message and the dark-mode flag, and imageCache seeds bookmarkImage. rememberFontFamily builds
 * the font list that provideThemeColors, lineChart and titleBlock hand to their text styles.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;

import androidx.compose.runtime.SnapshotIntStateKt;

import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.State;

import androidx.compose.runtime.MutableState;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;

import kotlin.enums.EnumEntries;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The class is abstract and every member is static, so callers reach everything through the class
 * name and never need an instance.
 */
public abstract class UiComponents {
    // Added by H3: the dialogs under the names ComposeUiHelpers calls them by.

    /** A confirmation dialog (see confirmDialogButtons). */
    public static void ConfirmDialog(String title, String message, String confirmText, ClickCallback onConfirm, ClickCallback onDismiss,
            String dismissText, Composer composer, int changed, int defaults) {
        confirmDialogButtons(title, message, confirmText, onConfirm, onDismiss, dismissText, composer, changed, defaults);
    }

    /** An information dialog with one button (see labeledAction). */
    public static void InfoDialog(String title, String message, ClickCallback onDismiss, Composer composer, int changed) {
        labeledAction(title, message, onDismiss, composer, changed);
    }

    /** A dialog to pick among options (see categoryPicker). */
    public static void SelectionDialog(String title, List options, Set selected, ClickCallback onDismiss, String subtitle, boolean singleChoice,
            DbOperation onConfirm, Composer composer, int changed, int defaults) {
        categoryPicker(title, options, selected, onDismiss, subtitle, singleChoice, onConfirm, composer, changed, defaults);
    }

    /** An icon on a round badge (see iconWithTint); any ImageVector, taken as an IconVector. */
    public static void IconBadge(ImageVector icon, long background, long tint, float size, Composer composer, int changed) {
        iconWithTint(IconVector.of(icon), background, tint, size, composer, changed);
    }

    /**
     * Insertion-ordered map from an image key to a CachedImage. bookmarkImage reads it
     * synchronously to seed its image state, so a cached bitmap is drawn on the first pass instead
     * of the placeholder. No code in this class writes to it, and it is a plain LinkedHashMap with
     * no locking of its own.
     */
    public static final LinkedHashMap imageCache = new LinkedHashMap<>();

    /** imageCache under the name the robot screens read it by. */
    public static final LinkedHashMap registry = imageCache;

    /** The app's theme (provideThemeColors) as the activity content calls it. */
    public static final void render(int changed, Composer composer) {
        provideThemeColors(changed, composer);
    }

    /** The app-wide message dialog (stringResourceText) as the app root calls it. */
    public static final void systemBarsEffect(int changed, Composer composer) {
        stringResourceText(changed, composer);
    }

    /** The app logo (paddedIcon) as the first-run screens call it. */
    public static final void appLogo(float size, ModifierChain modifier, Composer composer, int changed, int defaults) {
        paddedIcon(size, modifier, composer, changed, defaults);
    }

    /** The app logo (paddedIcon) at a size in dp, as the first-run screens call it. */
    public static final void appLogoDp(float size, ModifierChain modifier, Composer composer, int changed, int defaults) {
        paddedIcon(size, modifier, composer, changed, defaults);
    }

    /** A section title with its dot and trailing content (labeledRow) as the settings screen calls it. */
    public static final void SectionHeader(String title, ModifierChain modifier, ChartColor dotColor, ContentSlot trailing,
            Composer composer, int changed, int defaults) {
        labeledRow(title, modifier, dotColor, trailing, composer, changed, defaults);
    }

    /** A settings row (cardHeader) as the settings list calls it. */
    public static final void SettingsRow(String title, String subtitle, ClickCallback onClick, long titleColor, String detail, ImageVector icon,
            boolean showDivider, Composer composer, int changed, int defaults) {
        cardHeader(title, subtitle, onClick, titleColor, detail, icon != null ? IconVector.of(icon) : null, showDivider, composer, changed, defaults);
    }

    /** A padded card (paddedBox) as the home screen calls it; its modifier may be held under any modifier name. */
    public static final void ClickableCard(UiModifier modifier, long color, float padding, ClickCallback onClick, ContentSlot content,
            Composer composer, int changed, int defaults) {
        paddedBox((ModifierChain) modifier, color, padding, onClick, content, composer, changed, defaults);
    }

    /** An option button (optionRow) as the robot's history calls it ("Download Activity"). */
    public static final void button(String label, ClickCallback onClick, ModifierChain modifier, boolean selected, boolean enabled, ContentSlot leading,
            Composer composer, int changed, int defaults) {
        optionRow(label, onClick, modifier, selected, enabled, leading, composer, changed, defaults);
    }

    /** The per-day bubble chart (titleBlock) as the robot's visit history calls it. */
    public static final void bubbleChart(ArrayList labels, List days, ModifierChain modifier, Composer composer, int changed) {
        titleBlock(labels, days, modifier, composer, changed);
    }

    /** Whether features this connection lacks are listed (isDarkTheme reads that flag). */
    public static final boolean showUnavailable(Composer composer) {
        return isDarkTheme(composer);
    }

    /**
     * Shows an alert dialog for the message held in RobotRepository.repository, and emits nothing
     * while that message is null. The function takes no other input, so changed only carries the
     * force bit, and any non-zero value makes the second argument of shouldUpdate true.
     */
    public static final void stringResourceText(int changed, Composer composer) {
        composer.startRestartGroup(-998540359);
        RecomposeScope scope;
        IntRestartLambda restart;
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            // The message is read through StateReader with the composer rather than taken straight
            // from the repository. setFontResourceKey writes into the same repository object.
            String message = (String) ComposeFunctions.collectAsState(RobotRepository.repository, composer).getValue();
            // The early exit must still close the restart group opened above and attach a restart
            // block, or the group structure would be left unbalanced. This path uses block variant
            // 2 while the normal path uses variant 3.
            if (message == null) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new IntRestartLambda(changed, (byte) 2);
                    scope.updateBlock = restart;
                    return;
                }
                return;
            }
            // rememberedValue returns Sentinels.EMPTY_MARKER when the slot has never been filled.
            // So the ClickHandler is created on the first pass only, and the same instance is
            // reused afterwards as the dialog's dismiss callback and inside both button lambdas.
            Object remembered = composer.rememberedValue();
            if (remembered == Sentinels.EMPTY_MARKER) {
                remembered = new ClickHandler((byte) 17);
                composer.updateRememberedValue(remembered);
            }
            ClickCallback dismiss = (ClickCallback) remembered;
            ColorSet colors = ChartColors.isDark;
            long containerColor = ChartColors.surfaceColor();
            // Argument order used by every alertDialog call in this class: the dismiss callback,
            // the confirm-button lambda, null, the second-button lambda, the title, then the text.
            // The message goes into the text lambda and the container colour comes from
            // ChartColors.surfaceColor. The trailing 1772598 and 16020 are flag words passed
            // through unchanged.
            DialogSupport.alertDialog(dismiss, ComposableLambdas.rememberLambda(1231505921, new ComposeLambda(dismiss, (byte) 2), composer), null,
                    ComposableLambdas.rememberLambda(-1462390269, new ComposeLambda(dismiss, (byte) 3), composer),
                    DialogSupport.defaultTitle, ComposableLambdas.rememberLambda(939216390, new TextLambda(message, (byte) 2), composer), null,
                    containerColor, 0L, 0L, 0L, null, composer, 1772598, 16020);
        } else {
            // With nothing changed, the dialog emitted on an earlier pass is left in place.
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The restart block carries the original changed value, so a re-run reads the repository
        // message again and can switch between the dialog and the empty path.
        restart = new IntRestartLambda(changed, (byte) 3);
        scope.updateBlock = restart;
    }

    /**
     * Rounded card. The chain is an optional shadow, a rounded clip, a background colour, an
     * optional click and inner padding, followed by a top-aligned, start-aligned column whose
     * content gets a column scope. Bits in defaults mark omitted arguments: 1 modifier, 2 color, 4
     * padding and 8 onClick.
     */
    public static final void paddedBox(ModifierChain modifier, long color, float padding, ClickCallback onClick, ContentSlot content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1418193922);
        // Dirty bits use three bits per parameter, with parameter k starting at bit 3k+1. 2<<3k
        // means unchanged, 4<<3k changed, and 6<<3k is what this code writes for a defaulted
        // argument. Bit 0 forces a run. A slot is probed with composer.changed only when the
        // caller passed zero in it. Example: a caller passing every argument unchanged ends with
        // 2|16|128|1024|8192 = 9362.
        int modifierDefault = defaults & 1;
        int dirty;
        ModifierChain boxModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            boxModifier = modifier;
        } else if ((changed & 6) == 0) {
            boxModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            boxModifier = modifier;
            dirty = changed;
        }
        // The colour slot is probed only when the caller left its bits empty. A defaulted colour
        // counts as unchanged (16), because its real value is recomputed in the defaults block,
        // where its bits are cleared again.
        if ((changed & 0x30) == 0) {
            int colorBits;
            if ((defaults & 2) == 0 && composer.changedLong(color)) {
                colorBits = 32;
            } else {
                colorBits = 16;
            }
            dirty |= colorBits;
        }
        // The padding and onClick slots follow the same pattern. Defaulted slots get 6 in their
        // position (0x180 and 0xc00), and slots without caller bits are probed.
        int paddingDefault = defaults & 4;
        if (paddingDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedFloat(padding) ? 256 : 128;
        }
        int clickDefault = defaults & 8;
        ClickCallback click;
        if (clickDefault != 0) {
            dirty |= 0xc00;
            click = onClick;
        } else if ((changed & 0xc00) == 0) {
            click = onClick;
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        } else {
            click = onClick;
        }
        // The content lambda is compared by instance, so a new lambda object per call counts as
        // changed even when it does the same thing.
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(content) ? 16384 : 8192;
        }
        // Mask 0x2493 keeps bit 0 and the "unchanged" bit of each of the five slots. The body may
        // be skipped only when the result is exactly 9362. Example: if only the content changed,
        // the 8192 bit is missing, the masked value is 1170, and the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Default resolution is bracketed by startDefaults and endDefaults. If bit 0 of
            // changed is set and the composer is not skipping, the passed values are kept and only
            // the colour's dirty bits are cleared. Otherwise each omitted argument receives its
            // fallback below.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
            } else {
                if (modifierDefault != 0) {
                    // Fallbacks: Modifier.INSTANCE, ChartColors.surfaceColor, 16 padding and no
                    // click handler.
                    boxModifier = Modifier.INSTANCE;
                }
                if ((defaults & 2) != 0) {
                    ColorSet colors = ChartColors.isDark;
                    color = ChartColors.surfaceColor();
                    dirty &= ~0x70;
                }
                if (paddingDefault != 0) {
                    padding = 16.0F;
                }
                if (clickDefault != 0) {
                    click = null;
                }
            }
            composer.endDefaults();
            // Radius 16 is used for the shadow shape and again for the clip, so both outlines
            // share the same corners.
            RoundedShape shape = Shapes.rounded(16.0F);
            boxModifier.getClass();
            // Both shadow colours come from ChartColors.themed applied to two fixed values, and
            // the same result is passed twice to ShadowSpec.
            long shadowColor = ChartColors.themed(4278190080L, 1426063360L);
            // The shadow is chained before the clip, and the background after it. The compare of
            // 10 against 0 decides whether a ShadowSpec is added at all; when it is not positive,
            // the bare modifier is clipped directly.
            ModifierChain background = CoroutineUtils.background(ClipSupport.clip(DimensionUtils.compare(10.0F, 0.0F) <= 0 ? boxModifier
                    : boxModifier.then(new ShadowSpec(10.0F, shape, false, shadowColor, shadowColor)), Shapes.rounded(16.0F)), color,
                    PaddingHelper.RECTANGLE);
            // clickable wraps the clipped background before padding is added, so the click area
            // covers the padding too. With a null click the chain carries no click modifier at
            // all. The trailing 15 is passed through unchanged.
            ModifierChain padded = PaddingHelper.paddingAll(click != null ? ClickSupport.clickable(background, false, null, click, 15) : background, padding);
            // Moves the content flags from slot 4 (bits 13–15) toward the second slot of the child
            // call. Shifting right by 3 here and by 6 below lands them in bits 4–6, and 6 is then
            // ORed into slot 0 for the scope argument. Example: a changed content slot gives
            // 16384, then 2048, then 32, and finally 38.
            int contentFlags = dirty >> 3 & 0x1c00;
            Layout layout = LayoutSupport.column(Alignments.COLUMN_TOP, ComposeTheme.START, composer, 0);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            ModifierChain materialized = CollectionUtils.materialize(composer, padded);
            NodeFactory.INSTANCE.getClass();
            // Node emission sequence used by every layout node in this class: startReusableNode,
            // then createNode on first insertion or useNode on reuse. Then come the measure
            // policy, locals and composite hash setters, initNode, the modifier setter, the
            // children, and endGroup(true) to close the node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            TextUnits.set(ComposeTheme.SET_MEASURE_POLICY, composer, layout);
            TextUnits.set(ComposeTheme.SET_LOCALS, composer, locals);
            Integer hash = hashCode;
            TextUnits.set(ComposeTheme.SET_HASH, composer, hash);
            TextUnits.initNode(composer);
            TextUnits.set(ComposeTheme.SET_MODIFIER, composer, materialized);
            // The content receives ScopeLayout.INSTANCE as its receiver, so it can use
            // column-scope modifiers.
            Integer scopeFlags = contentFlags >> 6 & 0x70 | 6;
            content.invoke(ScopeLayout.INSTANCE, composer, scopeFlags);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block gets the resolved modifier, colour, padding and click, together with
        // the original changed and defaults words, so a re-run repeats the same default decisions.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ChipSpecLambda(boxModifier, color, padding, click, content, changed, defaults);
        }
    }

    /**
     * Full-width row of equally weighted text options. The selected option is drawn bolder and
     * underlined by an accent bar. Tapping an option passes its index to onSelect through a
     * remembered ChipLambda.
     */
    public static final void textOptionList(List list, int selected, DbOperation onSelect, ModifierChain modifier, Composer composer, int changed) {
        // The four node setters are read once into locals because the row and every option column
        // reuse them.
        NodeSetter setModifier = ComposeTheme.SET_MODIFIER;
        NodeSetter setHash = ComposeTheme.SET_HASH;
        NodeSetter setLocals = ComposeTheme.SET_LOCALS;
        NodeSetter setPolicy = ComposeTheme.SET_MEASURE_POLICY;
        // getClass() on a parameter works as a null check: a null onSelect throws
        // NullPointerException before any group is opened.
        onSelect.getClass();
        composer.startRestartGroup(320217039);
        // The list slot is probed only without caller bits, while the selected index and onSelect
        // are always probed. The modifier slot is forced to 0xc00 (value 6), so it never triggers
        // a run.
        int dirty = ((changed & 6) == 0 ? changed | (composer.changed(list) ? 4 : 2) : changed) | (composer.changedInt(selected) ? 32 : 16)
                | (composer.changedInstance(onSelect) ? 256 : 128) | 0xc00;
        ModifierChain resolvedModifier;
        // Mask 0x493 checks bit 0 and the unchanged bit of the first four slots. 1170 means all
        // unchanged, so the row re-emits only when the list, the selected index, the callback or
        // the force bit differ.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Modifier base = Modifier.INSTANCE;
            // The row fills the full width and aligns its children to the start and top.
            ModifierChain rowModifier = Modifiers.fillMaxWidth(base, 1.0F);
            Alignment rowPolicy = AlignSupport.row(Alignments.ROW_START, ComposeTheme.ROW_TOP, composer, 0);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            ModifierChain materialized = CollectionUtils.materialize(composer, rowModifier);
            NodeFactory.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            TextUnits.set(setPolicy, composer, rowPolicy);
            TextUnits.set(setLocals, composer, locals);
            HashUtils.setCompositeHash(hashCode, composer, setHash, composer);
            TextUnits.set(setModifier, composer, materialized);
            composer.startReplaceGroup(-1783588354);
            // Iterates with a manual index. The negative check catches the index wrapping past
            // Integer.MAX_VALUE and hands off to throwIndexOverflow; the throw null after it only
            // ends that branch.
            Iterator iterator = list.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                // Items are cast to String, so a list holding other types fails here with
                // ClassCastException.
                String label = (String) item;
                WeightModifier weight = new WeightModifier(1.0F, true);
                // The handler is rebuilt when onSelect's slot reads 256 or this index differs from
                // the one stored on the last pass. The non-short-circuit | makes changedInt run
                // for every item, so each item reads its slots in the same order on every pass.
                boolean clickChanged = (dirty & 0x380) == 256 | composer.changedInt(index);
                Object remembered = composer.rememberedValue();
                if (clickChanged || remembered == Sentinels.EMPTY_MARKER) {
                    remembered = new ChipLambda(onSelect, index, (byte) 0);
                    composer.updateRememberedValue(remembered);
                }
                // Each option is a column with weight 1, so N options split the row width into N
                // equal parts. The single 10 padding value is applied outside the clickable area;
                // 13 is passed through unchanged.
                ModifierChain columnModifier = PaddingHelper.padding(ClickSupport.clickable(weight, false, null, (ClickCallback) remembered, 15), 0.0F, 10.0F, 0.0F, 0.0F, 13);
                AlignmentSpec centerHorizontally = ComposeTheme.CENTER_HORIZONTALLY;
                // The column centres its children horizontally, so the label and the underline bar
                // below it line up on the same axis.
                Layout column = LayoutSupport.column(Alignments.COLUMN_TOP, centerHorizontally, composer, 48);
                int columnHash = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
                ModifierChain columnMaterialized = CollectionUtils.materialize(composer, columnModifier);
                NodeFactory.INSTANCE.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                TextUnits.set(setPolicy, composer, column);
                TextUnits.set(setLocals, composer, columnLocals);
                HashUtils.setCompositeHash(columnHash, composer, setHash, composer);
                TextUnits.set(setModifier, composer, columnMaterialized);
                ColorSet colors = ChartColors.isDark;
                // The selected option uses textColor and weight W600. The others use a themed pair
                // of fixed values and W400. Both are 15 sp.
                TextRenderer.text(label, null, index == selected ? ChartColors.textColor() : ChartColors.themed(4292269782L, 4289243304L), TextUnits.sp(15),
                        index == selected ? FontFamilies.W600 : FontFamilies.W400, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262058);
                // A fixed 12 gap separates the label from the underline bar.
                ScopeSupport.spacer(composer, Modifiers.height(base, 12.0F));
                // The underline bar is 72% of the column width, 4 high and rounded by 2.
                // Unselected items still get the bar, painted transparent, so every column keeps
                // the same height and changing the selection does not shift the layout.
                BoxHelper.box(CoroutineUtils.background(ClipSupport.clip(Modifiers.height(Modifiers.fillMaxWidth(base, 0.72F), 4.0F), Shapes.rounded(2.0F)),
                        index == selected ? ChartColors.accentColor : ChartColor.TRANSPARENT, PaddingHelper.RECTANGLE), composer, 0);
                composer.end(true);
                index = nextIndex;
            }
            // After a run the restart block receives Modifier.INSTANCE; after a skip it receives
            // the caller's modifier.
            resolvedModifier = base;
            // Closes the replace group that wraps the loop, then closes the row node.
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ChipsLambda(list, selected, onSelect, resolvedModifier, changed);
        }
    }

    /**
     * A 32 by 26 area handed to CloseableUtils.iconButton along with an IconClick that holds
     * iconIndex. iconIndex is the only tracked input.
     */
    public static final void iconSlot(int iconIndex, Composer composer, int changed) {
        composer.startRestartGroup(552167687);
        int dirty = (composer.changedInt(iconIndex) ? 4 : 2) | changed;
        int unchanged = 0;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ModifierChain slotModifier = Modifiers.height(Modifiers.width(Modifier.INSTANCE, 32.0F), 26.0F);
            // (dirty & 0xe) == 4 means iconIndex was found changed, which forces a new IconClick.
            // Otherwise the stored instance is reused.
            int indexChanged = (dirty & 0xe) == 4 ? 1 : unchanged;
            Object remembered = composer.rememberedValue();
            if (indexChanged != 0 || remembered == Sentinels.EMPTY_MARKER) {
                remembered = new IconClick(iconIndex);
                composer.updateRememberedValue(remembered);
            }
            CloseableUtils.iconButton(slotModifier, (DbOperation) remembered, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new IconSlotLambda(iconIndex, changed);
        }
    }

    /**
     * Wheel picker. It draws a 220-high box with a 44-high highlight strip at its top and a
     * scrolling picker over it. A derived centre index is read every pass and used as the key for
     * ChartEffect, which holds onSelect, the list and the derived index.
     */
    public static final void chartWithAxis(ArrayList list, int selected, DbOperation onSelect, ModifierChain modifier, float itemHeight, int visibleCount, Composer composer, int changed) {
        onSelect.getClass();
        composer.startRestartGroup(199551580);
        int dirty = (composer.changed(list) ? 4 : 2) | changed | (composer.changedInt(selected) ? 32 : 16);
        // The list and selected slots are always probed, onSelect only without caller bits.
        // 0x36000 writes 6 into slots 4 and 5 for itemHeight and visibleCount.
        int dirtyFull = ((changed & 0x180) == 0 ? dirty | (composer.changedInstance(onSelect) ? 256 : 128) : dirty) | 0x36000;
        if (composer.shouldExecute(dirtyFull & 1, (0x12493 & dirtyFull) != 74898)) {
            // dirtyFull >> 3 & 0xe moves the selected slot (bits 4–6) into slot 0 for
            // rememberListState. Example: a changed selected index gives 32, which becomes 4.
            Bridge listState = Bridges.rememberListState(selected, composer, dirtyFull >> 3 & 0xe, 2);
            boolean stateChanged = composer.changed(listState);
            Object remembered = composer.rememberedValue();
            Object empty = Sentinels.EMPTY_MARKER;
            if (stateChanged || remembered == empty) {
                // BridgeHolder wraps the list state and is rebuilt whenever that state object
                // changes. The fling holder below is keyed on it.
                remembered = new BridgeHolder(listState);
                composer.updateRememberedValue(remembered);
            }
            BridgeHolder holder = (BridgeHolder) remembered;
            CompositionLocal densityKey = ContextKt.LOCAL_DENSITY;
            ThemeHolder density = (ThemeHolder) composer.consume(densityKey);
            SizeHolder decay = ScrollConfig.rememberDecay(composer);
            // The fling behaviour is keyed on the holder, the decay spec and the current density,
            // so a change to any of them rebuilds it with a fresh spring. The spring arguments 0,
            // 400, null and 5 are passed as they stand.
            boolean flingChanged = composer.changed(holder) | composer.changed(decay) | composer.changed(density);
            Object rememberedFling = composer.rememberedValue();
            if (flingChanged || rememberedFling == empty) {
                SpringSpec spring = ComposeHelpers.spring(0.0F, 400.0F, null, 5);
                rememberedFling = new ScrollHolder(holder, decay, spring);
                composer.updateRememberedValue(rememberedFling);
            }
            ScrollHolder fling = (ScrollHolder) rememberedFling;
            // The row height of 44 is converted to pixels with the current density; for example, a
            // density of 2.0 turns 44 into 88 px. The derived centre index and the item content
            // use this pixel value, while the box sizes below use the unconverted 44 and 220.
            float itemHeightPx = ((ThemeHolder) composer.consume(densityKey)).toPx(44.0F);
            Object rememberedCenter = composer.rememberedValue();
            // The derived centre index is created only on the first pass. It keeps the listState
            // and pixel height captured at that time, even if either changes later.
            if (rememberedCenter == empty) {
                rememberedCenter = SnapshotStateKt.derivedStateOf(new ValueFactory(listState, itemHeightPx, (byte) 2));
                composer.updateRememberedValue(rememberedCenter);
            }
            State centerIndex = (State) rememberedCenter;
            // The current centre index is unboxed here and used as the launchedEffect key, so each
            // new centre value restarts ChartEffect.
            Integer centerValue = ((Number) centerIndex.getValue()).intValue();
            int listBits = dirtyFull & 0xe;
            // The effect is rebuilt when onSelect's slot reads 256 or the list slot reads 4.
            // Otherwise the stored instance, with the onSelect and list it captured, is kept.
            int effectChanged = ((dirtyFull & 0x380) == 256 ? 1 : 0) | (listBits != 4 ? 0 : 1);
            Object rememberedEffect = composer.rememberedValue();
            if (effectChanged != 0 || rememberedEffect == empty) {
                rememberedEffect = new ChartEffect(onSelect, list, centerIndex, null, (byte) 1);
                composer.updateRememberedValue(rememberedEffect);
            }
            CoroutineUtils.launchedEffect((BinaryFunction) rememberedEffect, composer, centerValue);
            // The box height is fixed at 220, which is 5 rows of 44.
            ModifierChain boxModifier = Modifiers.height(modifier, 220.0F);
            CompositeAlignment boxPolicy = BoxHelper.boxPolicy(ComposeTheme.TOP_START, false);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            ModifierChain materialized = CollectionUtils.materialize(composer, boxModifier);
            NodeFactory.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            TextUnits.set(ComposeTheme.SET_MEASURE_POLICY, composer, boxPolicy);
            TextUnits.set(ComposeTheme.SET_LOCALS, composer, locals);
            Integer hash = hashCode;
            TextUnits.set(ComposeTheme.SET_HASH, composer, hash);
            TextUnits.initNode(composer);
            TextUnits.set(ComposeTheme.SET_MODIFIER, composer, materialized);
            // The highlight strip is full width, 44 high and clipped with radius 10. It is painted
            // with placeholderColor at the box's top-start and emitted before the picker, so the
            // picker is drawn over it.
            ModifierChain highlight = ClipSupport.clip(Modifiers.height(Modifiers.fillMaxWidth(Modifier.INSTANCE, 1.0F), 44.0F), Shapes.rounded(10.0F));
            ColorSet colors = ChartColors.isDark;
            BoxHelper.box(CoroutineUtils.background(highlight, ChartColors.placeholderColor(), PaddingHelper.RECTANGLE), composer, 0);
            // The content padding of 88 equals two rows of 44, so together with one 44 row it
            // fills the full 220 height.
            PaddingSpec contentPadding = PaddingHelper.contentPadding(88.0F, 1);
            AlignmentSpec centerHorizontally = ComposeTheme.CENTER_HORIZONTALLY;
            // The item content is rebuilt when the list slot reads 4, the list state object
            // changed, or the pixel height changed. It captures the row height both in pixels and
            // as 44.
            boolean itemsChanged = listBits == 4 | composer.changed(listState) | composer.changedFloat(itemHeightPx);
            Object rememberedItems = composer.rememberedValue();
            Object itemContent;
            if (!itemsChanged && rememberedItems != empty) {
                itemContent = rememberedItems;
            } else {
                itemContent = new BarSpec(itemHeightPx, 44.0F, listState, centerIndex, list);
                composer.updateRememberedValue(itemContent);
            }
            // The fling holder, the list state and the content padding are passed to Slider.picker
            // with items centred horizontally. 196608 is a flag word passed through unchanged.
            Slider.picker(null, listState, contentPadding, null, centerHorizontally, fling, false, null, (DbOperation) itemContent, composer, 196608);
            composer.end(true);
            // These assignments only feed the restart block, which therefore gets 44 and 5 after a
            // run and the caller's values after a skip.
            itemHeight = 44.0F;
            visibleCount = 5;
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ChartLambda(list, selected, onSelect, modifier, itemHeight, visibleCount, changed);
        }
    }

    /**
     * Returns a copy of style with the given weight and family, a 0 sp value and a 1.3 text unit.
     * Every other field is left for TextStyle.copy to take from style, and the final integer is
     * passed to it unchanged.
     */
    public static final TextStyle withFontFamily(TextStyle style, ColorSpec fontFamily, FontWeight weight) {
        return TextStyle.copy(style, 0L, 0L, weight, fontFamily, TextUnits.sp(0), TextUnits.textUnit(1.3F, 8589934592L), null, 16645979);
    }

    public static TextStyle withDefaultFontWeight(TextStyle style, ColorSpec fontFamily) {
        // Keeps the weight already stored in the style's span style, so only the family and the
        // two fixed units change.
        return withFontFamily(style, fontFamily, style.spanStyle.fontWeight);
    }

    public static final void setFontResourceKey(String value) {
        // Writes value into the same repository object that stringResourceText reads its dialog
        // message from, with null as the first argument.
        MessageStore repository = RobotRepository.repository;
        // Null check: getClass throws if the repository field has not been set yet.
        repository.getClass();
        repository.store(null, value);
    }

    /**
     * Builds one font entry for each of the weights 400, 500, 600, 700 and 800. Each entry points
     * at the same asset path and carries a single 'wght' axis value, and the list is returned
     * wrapped in a ColorSpec. The path lookup is keyed on a FontKey made of locale, system night
     * mode and density bucket, so it reruns only when one of those or the font resource changes.
     */
    public static final ColorSpec rememberFontFamily(Composer composer) {
        composer.startReplaceGroup(279011127);
        Iterable weights = CollectionUtils.asList(new Integer[]{400, 500, 600, 700, 800});
        // collectionSizeOrDefault presizes the result list from the weight list, with 10 as its
        // fallback.
        int capacity = CollectionSizes.collectionSizeOrDefault(weights, 10);
        ArrayList fonts = new ArrayList<>(capacity);
        Iterator iterator = weights.iterator();
        while (true) {
            boolean hasNext = iterator.hasNext();
            // fallbackIndex is declared inside the loop, so it starts at 0 again for each weight.
            // Only the last density fallback scan uses it.
            int fallbackIndex = 0;
            if (!hasNext) {
                break;
            }
            int weight = ((Number) iterator.next()).intValue();
            PlatformValue resource = (PlatformValue) PlatformCache.fontResource.getValue();
            FontFamilies fontWeight = new FontFamilies(weight);
            // Weights outside 1..1000 are rejected through ValidationError.fail. The five fixed
            // weights all pass, so this only matters if the list is edited.
            if (1 > weight || weight >= 1001) {
                ValidationError.fail("'wght' value must be in [1, 1000]. Actual: " + weight);
            }
            // Each entry gets exactly one axis value, equal to its weight, and the AxisSet travels
            // with the FontEntry.
            AxisValue[] axisValues = {new AxisValue(weight)};
            AxisSet axes = new AxisSet(axisValues);
            resource.getClass();
            ((ResourceReader) composer.consume(ResourceMatcher.LOCAL_READER)).getClass();
            // The FontKey computation sits in its own replace group, so its remembered slot stays
            // separate from the path slot that follows it.
            composer.startReplaceGroup(1808039825);
            // Only the first entry of the locale list is used to build the key.
            LocaleItem localeEntry = (LocaleItem) LocaleSource.INSTANCE.localeList().items.get(0);
            boolean dark;
            // Configuration.uiMode & 0x30 isolates the night-mode bits, and 32 is
            // UI_MODE_NIGHT_YES. So this follows the system setting, not RobotRepository.darkMode.
            if ((((Configuration) composer.consume(ConfigKey.LOCAL_CONFIGURATION)).uiMode & 0x30) == 32) {
                dark = true;
            } else {
                dark = false;
            }
            ThemeHolder density = (ThemeHolder) composer.consume(ContextKt.LOCAL_DENSITY);
            // The non-short-circuit | runs all three change checks on every pass, keeping the slot
            // reads in a fixed order.
            boolean keyChanged = composer.changed(localeEntry) | composer.changedBoolean(dark) | composer.changed(density);
            Object remembered = composer.rememberedValue();
            DensityBucket ldpi = DensityBucket.LDPI;
            Object empty = Sentinels.EMPTY_MARKER;
            if (keyChanged || remembered == empty) {
                Locale locale = localeEntry.locale;
                String language = locale.getLanguage();
                LanguageKey languageKey = new LanguageKey(language);
                String script = locale.getScript();
                ScriptKey scriptKey = new ScriptKey(script);
                String country = locale.getCountry();
                CountryKey countryKey = new CountryKey(country);
                ThemeMode.Companion.getClass();
                ThemeMode themeMode = dark ? ThemeMode.DARK : ThemeMode.LIGHT;
                // Density buckets have inclusive upper bounds at 0.75, 1.0, 1.5, 2.0 and 3.0.
                // Example: a scale of 2.625 is above 2.0 and at most 3.0, so it maps to XXHDPI;
                // 3.5 maps to XXXHDPI and 0.5 to LDPI.
                float scale = density.density();
                DensityBucket.Companion.getClass();
                double scaleValue = scale;
                DensityBucket densityBucket;
                if (scaleValue <= 0.75) {
                    densityBucket = ldpi;
                } else {
                    densityBucket = scaleValue <= 1.0 ? DensityBucket.MDPI
                            : scaleValue <= 1.5 ? DensityBucket.HDPI : scaleValue <= 2.0 ? DensityBucket.XHDPI
                            : scaleValue <= 3.0 ? DensityBucket.XXHDPI : DensityBucket.XXXHDPI;
                }
                FontKey key = new FontKey(languageKey, scriptKey, countryKey, themeMode, densityBucket);
                composer.updateRememberedValue(key);
                remembered = key;
            }
            FontKey fontKey = (FontKey) remembered;
            composer.end(false);
            // The path is recomputed when the FontKey instance or the resource changes. FontKey
            // itself is replaced whenever locale, night mode or density changes.
            boolean resourceChanged = composer.changed(fontKey) | composer.changed(resource);
            Object rememberedPath = composer.rememberedValue();
            if (resourceChanged || rememberedPath == empty) {
                fontKey.getClass();
                // Candidates start as every file of the resource. Each narrowing step below
                // replaces the list only when it yields a non-empty match, so a step with no match
                // leaves the earlier candidates in place.
                Iterable files = ListOps.toList((Iterable) resource.files);
                ScriptKey script = fontKey.script;
                CountryKey country = fontKey.country;
                ArrayList candidates = new ArrayList<>();
                for (Object file : files) {
                    ((FontFile) file).getClass();
                    candidates.add(file);
                }
                ArrayList languageMatches = new ArrayList<>();
                for (FontFile file : (Iterable<FontFile>) files) {
                    if (file.qualifiers.contains(fontKey.language)) {
                        languageMatches.add(file);
                    }
                }
                // The script and country narrowing runs only when languageMatches has entries.
                // filterBy against the country is tried first on scriptMatches, then on
                // withoutScript, and then, if the key's script is empty, on all of
                // languageMatches.
                if (!languageMatches.isEmpty()) {
                    ArrayList scriptMatches = new ArrayList<>();
                    int size = languageMatches.size();
                    int position = 0;
                    while (position < size) {
                        Object file = languageMatches.get(position);
                        position++;
                        if (((FontFile) file).qualifiers.contains(script)) {
                            scriptMatches.add(file);
                        }
                    }
                    ArrayList matched = ResourceMatcher.filterBy(scriptMatches, country);
                    if (matched.isEmpty()) {
                        ArrayList withoutScript = new ArrayList<>();
                        int count = languageMatches.size();
                        int cursor = 0;
                        while (cursor < count) {
                            Object file = languageMatches.get(cursor);
                            cursor++;
                            boolean scripted = false;
                            for (Object qualifier : ((FontFile) file).qualifiers) {
                                scripted |= qualifier instanceof ScriptKey;
                            }
                            if (!scripted) {
                                withoutScript.add(file);
                            }
                        }
                        matched = ResourceMatcher.filterBy(withoutScript, country);
                        if (matched.isEmpty()) {
                            if (script.value.length() == 0) {
                                matched = ResourceMatcher.filterBy(languageMatches, country);
                                if (!matched.isEmpty()) {
                                    candidates = matched;
                                }
                            }
                        } else {
                            candidates = matched;
                        }
                    } else {
                        candidates = matched;
                    }
                }
                FontFile chosen;
                // A single remaining candidate ends the search. Otherwise the theme filter runs,
                // and if it does not leave exactly one file, the density fallback chooses among
                // the theme matches.
                if (candidates.size() == 1) {
                    chosen = (FontFile) ListOps.single(candidates);
                } else {
                    ArrayList themeMatches = ResourceMatcher.filterBy(candidates, fontKey.theme);
                    if (themeMatches.size() != 1) {
                        short targetDpi = fontKey.density.dpi;
                        ArrayList higher = new ArrayList<>();
                        // Density fallback has three steps. First, buckets whose dpi is at least
                        // the target's, sorted by ResourceComparator variant 8. Next, buckets
                        // below the target, excluding LDPI, sorted by variant 9. Last, all theme
                        // matches. The first step that yields a non-empty list ends the search.
                        EnumEntries entries = DensityBucket.ENTRIES;
                        for (Object entry : entries) {
                            if (((DensityBucket) entry).dpi >= targetDpi) {
                                higher.add(entry);
                            }
                        }
                        Iterator bucketIterator = ListOps.sortedWith(higher, new ResourceComparator((byte) 8)).iterator();
                        List found = EmptyList.INSTANCE;
                        ArrayList current;
                        while (bucketIterator.hasNext()) {
                            DensityBucket higherBucket = (DensityBucket) bucketIterator.next();
                            current = new ArrayList<>();
                            found = current;
                            int size = themeMatches.size();
                            int position = 0;
                            while (position < size) {
                                Object file = themeMatches.get(position);
                                position++;
                                if (((FontFile) file).qualifiers.contains(higherBucket)) {
                                    current.add(file);
                                }
                            }
                            if (!current.isEmpty()) {
                                break;
                            }
                        }
                        if (found.isEmpty()) {
                            ArrayList others = ListOps.minus(entries, ldpi);
                            ArrayList lower = new ArrayList<>();
                            int size = others.size();
                            int position = 0;
                            while (position < size) {
                                Object entry = others.get(position);
                                position++;
                                if (((DensityBucket) entry).dpi < targetDpi) {
                                    lower.add(entry);
                                }
                            }
                            for (DensityBucket lowerBucket : (List<DensityBucket>) ListOps.sortedWith(lower, new ResourceComparator((byte) 9))) {
                                current = new ArrayList<>();
                                found = current;
                                int count = themeMatches.size();
                                int cursor = 0;
                                while (cursor < count) {
                                    Object file = themeMatches.get(cursor);
                                    cursor++;
                                    if (((FontFile) file).qualifiers.contains(lowerBucket)) {
                                        current.add(file);
                                    }
                                }
                                if (!current.isEmpty()) {
                                    break;
                                }
                            }
                            if (found.isEmpty()) {
                                current = new ArrayList<>();
                                found = current;
                                int count = themeMatches.size();
                                int cursor = 0;
                                while (cursor < count) {
                                    Object file = themeMatches.get(cursor);
                                    cursor++;
                                    ((FontFile) file).getClass();
                                    current.add(file);
                                }
                                if (current.isEmpty()) {
                                    found = new ArrayList<>();
                                    int total = themeMatches.size();
                                    while (fallbackIndex < total) {
                                        Object file = themeMatches.get(fallbackIndex);
                                        fallbackIndex++;
                                        ((FontFile) file).getClass();
                                    }
                                }
                            }
                        }
                        // Exactly one file is accepted. More than one throws IllegalStateException
                        // with the files joined into the message. None logs a warning and makes
                        // the method return null instead of a font list.
                        if (found.size() != 1) {
                            if (!found.isEmpty()) {
                                String error = "Resource with ID='font:figtree' has more than one file: "
                                        .concat(ListOps.joinToString(found, null, null, null, new ResourceFormatter((byte) 13), 31)).toString();
                                throw new IllegalStateException(error);
                            }
                            ErrorLog.warn("Resource with ID='font:figtree' not found");
                            composer.end(false);
                            return null;
                        }
                        chosen = (FontFile) ListOps.single(found);
                    } else {
                        chosen = (FontFile) ListOps.single(themeMatches);
                    }
                }
                // The chosen file's path in the assets is remembered.
                rememberedPath = chosen.path;
                composer.updateRememberedValue(chosen.path);
            }
            String path = (String) rememberedPath;
            // The AssetManager comes from the Context composition local and is combined with the
            // path, weight and axis set into one FontEntry per weight.
            AssetManager assets = ((Context) composer.consume(ConfigKey.LOCAL_CONTEXT)).getAssets();
            assets.getClass();
            fonts.add(new FontEntry(assets, path, fontWeight, axes));
        }
        composer.end(false);
        // The returned ColorSpec is what provideThemeColors, lineChart and titleBlock pass as the
        // font family to their text styles.
        return new ColorSpec(fonts);
    }

    /**
     * Maps the two known status names to their colours. Any other string, such as LOW, EMPTY or an
     * unknown value, gets alertColor.
     */
    public static final long colorForStatus(String status) {
        if (AbstractValueDecoder.safeEquals(status, "OPTIMAL")) {
            ColorSet colors = ChartColors.isDark;
            return ChartColors.optimalColor;
        }
        if (AbstractValueDecoder.safeEquals(status, "OVERFILL")) {
            ColorSet colors = ChartColors.isDark;
            return ChartColors.overfillColor;
        }
        ColorSet colors = ChartColors.isDark;
        return ChartColors.alertColor;
    }

    /**
     * Fill fraction per status: EMPTY 0, LOW 0.2, REFILL 0.35, OVERFILL 0.75. OPTIMAL, null and
     * any other string all get 0.5.
     */
    public static final float fractionForStatus(String status) {
        if (status != null) {
            // hashCode only selects a case. equals then confirms the match, so a different string
            // with the same hash falls through to 0.5.
            switch (status.hashCode()) {
                case -1881496010:
                    if (status.equals("REFILL")) {
                        return 0.35F;
                    }
                    break;
                case -531494558:
                    {
                        // The OPTIMAL case discards its equals result and breaks, so it reaches
                        // the shared 0.5 return like any unknown status.
                        status.equals("OPTIMAL");
                        break;
                    }
                case 75572:
                    if (status.equals("LOW")) {
                        return 0.2F;
                    }
                    break;
                case 66096429:
                    if (status.equals("EMPTY")) {
                        return 0.0F;
                    }
                    break;
                case 1312266327:
                    if (status.equals("OVERFILL")) {
                        return 0.75F;
                    }
                    break;
                default:
                    break;
            }
        }
        return 0.5F;
    }

    // Smallest step from a fixed list that covers range / divisions; falls back to the raw quotient.
    public static final double niceStep(double range, int divisions) {
        // Examples: range 7 with 4 divisions gives a target of 1.75 and returns 2.0; range 13 with
        // 5 gives 2.6 and returns 5.0; range 5000 with 4 gives 1250, which is above every entry,
        // so 1250 comes back. A negative target returns 0.1. Zero divisions gives an infinite or
        // NaN target, which matches no entry and is returned as it is.
        double target = range / divisions;
        Iterator iterator = CollectionUtils.asList(new Double[]{0.1, 0.2, 0.25, 0.5, 1.0, 2.0, 2.5, 5.0, 10.0, 20.0, 25.0, 50.0, 100.0,
                200.0, 500.0, 1000.0}).iterator();
        Object candidate;
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!(((Number) candidate).doubleValue() >= target));
        Double step = (Double) candidate;
        return step != null ? step.doubleValue() : target;
    }

    /**
     * Reads the app's own darkMode flag from RobotRepository. provideThemeColors and
     * rememberFontFamily read the system night mode instead. cardHeader uses this value to decide
     * whether a header with no click handler is shown.
     */
    public static final boolean isDarkTheme(Composer composer) {
        return (Boolean) ComposeFunctions.collectAsState(RobotRepository.darkMode, composer).getValue();
    }

    /**
     * Applies the app theme. It picks dark or light base colours from the system night mode,
     * overrides the primary, background, surface and text roles with ChartColors values, and
     * applies a type scale whose styles all use rememberFontFamily's font.
     */
    public static final void provideThemeColors(int changed, Composer composer) {
        composer.startRestartGroup(1535370100);
        boolean dark = false;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            if ((((Configuration) composer.consume(ConfigKey.LOCAL_CONFIGURATION)).uiMode & 0x30) == 32) {
                dark = true;
            }
            ColorSet colors = ChartColors.isDark;
            // isDark is written before any ChartColors colour is read further down, so every
            // colour read in this pass happens after the flag is set.
            ChartColors.isDark.setValue(dark);
            ThemeColors base;
            // The dark base copies DarkPalette role by role. It places primary in the argument
            // position that is later read back as base.surfaceTint.
            if (dark) {
                CompositionLocal localColors = ThemeDefaults.LOCAL_COLORS;
                long primary = DarkPalette.primary;
                long onPrimary = DarkPalette.onPrimary;
                long primaryContainer = DarkPalette.primaryContainer;
                long onPrimaryContainer = DarkPalette.onPrimaryContainer;
                long inversePrimary = DarkPalette.inversePrimary;
                long secondary = DarkPalette.secondary;
                long onSecondary = DarkPalette.onSecondary;
                long secondaryContainer = DarkPalette.secondaryContainer;
                long onSecondaryContainer = DarkPalette.onSecondaryContainer;
                long tertiary = DarkPalette.tertiary;
                long onTertiary = DarkPalette.onTertiary;
                long tertiaryContainer = DarkPalette.tertiaryContainer;
                long onTertiaryContainer = DarkPalette.onTertiaryContainer;
                long background = DarkPalette.background;
                long onBackground = DarkPalette.onBackground;
                long surface = DarkPalette.surface;
                long onSurface = DarkPalette.onSurface;
                long surfaceVariant = DarkPalette.surfaceVariant;
                long onSurfaceVariant = DarkPalette.onSurfaceVariant;
                long inverseSurface = DarkPalette.inverseSurface;
                long inverseOnSurface = DarkPalette.inverseOnSurface;
                long error = DarkPalette.error;
                long onError = DarkPalette.onError;
                long errorContainer = DarkPalette.errorContainer;
                long onErrorContainer = DarkPalette.onErrorContainer;
                long outline = DarkPalette.outline;
                long outlineVariant = DarkPalette.outlineVariant;
                long scrim = DarkPalette.scrim;
                long surfaceBright = DarkPalette.surfaceBright;
                long surfaceContainer = DarkPalette.surfaceContainer;
                long surfaceContainerHigh = DarkPalette.surfaceContainerHigh;
                long surfaceContainerHighest = DarkPalette.surfaceContainerHighest;
                long surfaceContainerLow = DarkPalette.surfaceContainerLow;
                long surfaceContainerLowest = DarkPalette.surfaceContainerLowest;
                long surfaceDim = DarkPalette.surfaceDim;
                long primaryFixed = DarkPalette.primaryFixed;
                long primaryFixedDim = DarkPalette.primaryFixedDim;
                long onPrimaryFixed = DarkPalette.onPrimaryFixed;
                long onPrimaryFixedVariant = DarkPalette.onPrimaryFixedVariant;
                long secondaryFixed = DarkPalette.secondaryFixed;
                long secondaryFixedDim = DarkPalette.secondaryFixedDim;
                long onSecondaryFixed = DarkPalette.onSecondaryFixed;
                long onSecondaryFixedVariant = DarkPalette.onSecondaryFixedVariant;
                long tertiaryFixed = DarkPalette.tertiaryFixed;
                long tertiaryFixedDim = DarkPalette.tertiaryFixedDim;
                long onTertiaryFixed = DarkPalette.onTertiaryFixed;
                long onTertiaryFixedVariant = DarkPalette.onTertiaryFixedVariant;
                base = new ThemeColors(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary,
                        secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background,
                        onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, primary, inverseSurface, inverseOnSurface, error,
                        onError, errorContainer, onErrorContainer, outline, outlineVariant, scrim, surfaceBright, surfaceDim, surfaceContainer,
                        surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, primaryFixed, primaryFixedDim,
                        onPrimaryFixed, onPrimaryFixedVariant, secondaryFixed, secondaryFixedDim, onSecondaryFixed, onSecondaryFixedVariant,
                        tertiaryFixed, tertiaryFixedDim, onTertiaryFixed, onTertiaryFixedVariant);
            } else {
                // The light base comes from ThemeDefaults.lightColors as is; only the overrides
                // below differ between the two modes.
                base = ThemeDefaults.lightColors();
            }
            // Overrides: primary takes accentColor, onPrimary takes WHITE, background takes
            // backgroundColor, surface takes surfaceColor, onSurface takes textColor, and the
            // container-high slot takes surfaceColor again. Every other role is copied from base.
            long backgroundColor = ChartColors.backgroundColor();
            long surfaceColor = ChartColors.surfaceColor();
            long accent = ChartColors.accentColor;
            long onAccent = ChartColor.WHITE;
            long containerHigh = ChartColors.surfaceColor();
            long textColor = ChartColors.textColor();
            long primaryContainer = base.primaryContainer;
            long onPrimaryContainer = base.onPrimaryContainer;
            long inversePrimary = base.inversePrimary;
            long secondary = base.secondary;
            long onSecondary = base.onSecondary;
            long secondaryContainer = base.secondaryContainer;
            long onSecondaryContainer = base.onSecondaryContainer;
            long tertiary = base.tertiary;
            long onTertiary = base.onTertiary;
            long tertiaryContainer = base.tertiaryContainer;
            long onTertiaryContainer = base.onTertiaryContainer;
            long onBackground = base.onBackground;
            long surfaceVariant = base.surfaceVariant;
            long onSurfaceVariant = base.onSurfaceVariant;
            long surfaceTint = base.surfaceTint;
            long inverseSurface = base.inverseSurface;
            long inverseOnSurface = base.inverseOnSurface;
            long error = base.error;
            long onError = base.onError;
            long errorContainer = base.errorContainer;
            long onErrorContainer = base.onErrorContainer;
            long outline = base.outline;
            long outlineVariant = base.outlineVariant;
            long scrim = base.scrim;
            long surfaceBright = base.surfaceBright;
            long surfaceDim = base.surfaceDim;
            long surfaceContainer = base.surfaceContainer;
            long surfaceContainerHighest = base.surfaceContainerHighest;
            long surfaceContainerLow = base.surfaceContainerLow;
            long surfaceContainerLowest = base.surfaceContainerLowest;
            long primaryFixed = base.primaryFixed;
            long primaryFixedDim = base.primaryFixedDim;
            long onPrimaryFixed = base.onPrimaryFixed;
            long onPrimaryFixedVariant = base.onPrimaryFixedVariant;
            long secondaryFixed = base.secondaryFixed;
            long secondaryFixedDim = base.secondaryFixedDim;
            long onSecondaryFixed = base.onSecondaryFixed;
            long onSecondaryFixedVariant = base.onSecondaryFixedVariant;
            long tertiaryFixed = base.tertiaryFixed;
            long tertiaryFixedDim = base.tertiaryFixedDim;
            long onTertiaryFixed = base.onTertiaryFixed;
            long onTertiaryFixedVariant = base.onTertiaryFixedVariant;
            ThemeColors themeColors = new ThemeColors(accent, onAccent, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary,
                    secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, backgroundColor,
                    onBackground, surfaceColor, textColor, surfaceVariant, onSurfaceVariant, surfaceTint, inverseSurface, inverseOnSurface, error,
                    onError, errorContainer, onErrorContainer, outline, outlineVariant, scrim, surfaceBright, surfaceDim, surfaceContainer,
                    containerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, primaryFixed, primaryFixedDim,
                    onPrimaryFixed, onPrimaryFixedVariant, secondaryFixed, secondaryFixedDim, onSecondaryFixed, onSecondaryFixedVariant,
                    tertiaryFixed, tertiaryFixedDim, onTertiaryFixed, onTertiaryFixedVariant);
            // The font family is resolved once per pass and shared by all fifteen styles.
            ColorSpec fontFamily = rememberFontFamily(composer);
            TextStyle displayLarge = TypeDefaults.displayLarge;
            TextStyle displayMedium = TypeDefaults.displayMedium;
            TextStyle displaySmall = TypeDefaults.displaySmall;
            TextStyle headlineLarge = TypeDefaults.headlineLarge;
            TextStyle headlineMedium = TypeDefaults.headlineMedium;
            TextStyle headlineSmall = TypeDefaults.headlineSmall;
            TextStyle titleLarge = TypeDefaults.titleLarge;
            TextStyle titleMedium = TypeDefaults.titleMedium;
            TextStyle titleSmall = TypeDefaults.titleSmall;
            TextStyle bodyLarge = TypeDefaults.bodyLarge;
            TextStyle bodyMedium = TypeDefaults.bodyMedium;
            TextStyle bodySmall = TypeDefaults.bodySmall;
            TextStyle labelLarge = TypeDefaults.labelLarge;
            TextStyle labelMedium = TypeDefaults.labelMedium;
            TextStyle labelSmall = TypeDefaults.labelSmall;
            TextStyle displayLargeStyle;
            TextStyle displayMediumStyle;
            TextStyle displaySmallStyle;
            TextStyle headlineLargeStyle;
            TextStyle headlineMediumStyle;
            TextStyle headlineSmallStyle;
            TextStyle titleLargeStyle;
            TextStyle titleMediumStyle;
            TextStyle titleSmallStyle;
            FontFamilies bodyWeight;
            TextStyle bodyLargeStyle;
            TextStyle bodyMediumStyle;
            TextStyle bodySmallStyle;
            TextStyle labelLargeStyle;
            TextStyle labelMediumStyle;
            TextStyle labelSmallStyle;
            // Body styles are forced to W400 while the others keep their own weight. TypeScale
            // receives the same fifteen styles twice, in the same order. 3072 is a flag word
            // passed through unchanged.
            ThemeSupport.applyTheme(themeColors, null,
                    new TypeScale(displayLargeStyle = withDefaultFontWeight(displayLarge, fontFamily),
                            displayMediumStyle = withDefaultFontWeight(displayMedium, fontFamily),
                            displaySmallStyle = withDefaultFontWeight(displaySmall, fontFamily),
                            headlineLargeStyle = withDefaultFontWeight(headlineLarge, fontFamily),
                            headlineMediumStyle = withDefaultFontWeight(headlineMedium, fontFamily),
                            headlineSmallStyle = withDefaultFontWeight(headlineSmall, fontFamily),
                            titleLargeStyle = withDefaultFontWeight(titleLarge, fontFamily),
                            titleMediumStyle = withDefaultFontWeight(titleMedium, fontFamily),
                            titleSmallStyle = withDefaultFontWeight(titleSmall, fontFamily),
                            bodyLargeStyle = withFontFamily(bodyLarge, fontFamily, bodyWeight = FontFamilies.W400),
                            bodyMediumStyle = withFontFamily(bodyMedium, fontFamily, bodyWeight),
                            bodySmallStyle = withFontFamily(bodySmall, fontFamily, bodyWeight),
                            labelLargeStyle = withDefaultFontWeight(labelLarge, fontFamily),
                            labelMediumStyle = withDefaultFontWeight(labelMedium, fontFamily),
                            labelSmallStyle = withDefaultFontWeight(labelSmall, fontFamily),
                            displayLargeStyle, displayMediumStyle, displaySmallStyle, headlineLargeStyle, headlineMediumStyle,
                            headlineSmallStyle, titleLargeStyle, titleMediumStyle, titleSmallStyle, bodyLargeStyle, bodyMediumStyle,
                            bodySmallStyle, labelLargeStyle, labelMediumStyle, labelSmallStyle),
                    composer, 3072);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new IntRestartLambda(changed, (byte) 1);
        }
    }

    /**
     * Circular crop of a bookmarkImage at size by size. Only imageKey is probed, and its slot bits
     * are passed straight through as the key slot of bookmarkImage.
     */
    public static final void iconLabel(String imageKey, float size, Composer composer, int changed) {
        composer.startRestartGroup(-1280327487);
        int dirty = (composer.changed(imageKey) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            bookmarkImage(imageKey, ClipSupport.clip(Modifiers.size(Modifier.INSTANCE, size), Shapes.CIRCLE), null, composer, dirty & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new IconLabelLambda(imageKey, size, changed);
        }
    }

    /**
     * Top app bar: a 52-wide back button, a title that fills the remaining width, and a 52-wide
     * slot for optional actions. Bit 4 of defaults means no actions were passed.
     */
    public static final void actionButton(String title, ClickCallback onBack, ContentSlot actions, Composer composer, int changed, int defaults) {
        // A null onBack throws here, before any group is opened.
        onBack.getClass();
        composer.startRestartGroup(-1616045396);
        // The title is probed only without caller bits, while onBack is always compared by
        // instance.
        int dirty = ((changed & 6) == 0 ? (composer.changed(title) ? 4 : 2) | changed : changed) | (composer.changedInstance(onBack) ? 32 : 16);
        int actionsDefault = defaults & 4;
        ContentSlot actionsContent;
        if (actionsDefault != 0) {
            dirty |= 0x180;
            actionsContent = actions;
        } else if ((changed & 0x180) == 0) {
            actionsContent = actions;
            dirty |= composer.changedInstance(actions) ? 256 : 128;
        } else {
            actionsContent = actions;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // With actions defaulted the content becomes null and the actions box stays empty.
            actionsContent = actionsDefault != 0 ? null : actionsContent;
            Modifier base = Modifier.INSTANCE;
            ModifierChain barWidth = Modifiers.fillMaxWidth(base, 1.0F);
            ColorSet colors = ChartColors.isDark;
            // The themed background comes before statusBarsPadding in the chain, and the 56 height
            // after it. The horizontal padding of 4 wraps the whole bar, and 2 is passed through
            // unchanged.
            ModifierChain barModifier = PaddingHelper.paddingSymmetric(Modifiers.height(ComposeHelpers.statusBarsPadding(CoroutineUtils.background(barWidth,
                    ChartColors.themed(4282335039L, 4294967295L), PaddingHelper.RECTANGLE)), 56.0F), 4.0F, 0.0F, 2);
            VerticalAlignment centerVertically = ComposeTheme.CENTER_VERTICALLY;
            Alignment rowPolicy = AlignSupport.row(Alignments.ROW_START, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            ModifierChain materialized = CollectionUtils.materialize(composer, barModifier);
            NodeFactory.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeTheme.SET_MEASURE_POLICY;
            TextUnits.set(setPolicy, composer, rowPolicy);
            NodeSetter setLocals = ComposeTheme.SET_LOCALS;
            TextUnits.set(setLocals, composer, locals);
            Integer hash = hashCode;
            NodeSetter setHash = ComposeTheme.SET_HASH;
            TextUnits.set(setHash, composer, hash);
            TextUnits.initNode(composer);
            NodeSetter setModifier = ComposeTheme.SET_MODIFIER;
            TextUnits.set(setModifier, composer, materialized);
            // A 52 square clickable box holds a 22 back arrow with the content description "Back".
            ModifierChain backModifier = ClickSupport.clickable(Modifiers.size(base, 52.0F), false, null, onBack, 15);
            BoxAlignment topStart = ComposeTheme.TOP_START;
            CompositeAlignment backPolicy = BoxHelper.boxPolicy(topStart, false);
            int backHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap backLocals = composer.currentCompositionLocalMap();
            ModifierChain backMaterialized = CollectionUtils.materialize(composer, backModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            TextUnits.set(setPolicy, composer, backPolicy);
            TextUnits.set(setLocals, composer, backLocals);
            HashUtils.setCompositeHash(backHash, composer, setHash, composer);
            TextUnits.set(setModifier, composer, backMaterialized);
            IconVector backIcon = NavIcons.arrowBack();
            long iconColor = ChartColors.textColor();
            IconHelper.icon(backIcon, "Back", Modifiers.size(base, 22.0F), iconColor, composer, 432, 0);
            composer.end(true);
            // The title takes the remaining width through weight 1, in 19 sp and W400. Its slot
            // bits pass straight through via dirty & 0xe.
            TextRenderer.text(title, new WeightModifier(1.0F, true), ChartColors.textColor(), TextUnits.sp(19), FontFamilies.W400, 0L, new TextAlignment(3), 0L, 0,
                    false, 1, 0, null, composer, dirty & 0xe | 0x186000, 24576, 244648);
            // The actions box is 52 square even when empty, so the title's weighted area sits
            // between two equal boxes either way.
            ModifierChain actionsModifier = Modifiers.size(base, 52.0F);
            CompositeAlignment actionsPolicy = BoxHelper.boxPolicy(topStart, false);
            int actionsHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap actionsLocals = composer.currentCompositionLocalMap();
            ModifierChain actionsMaterialized = CollectionUtils.materialize(composer, actionsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            TextUnits.set(setPolicy, composer, actionsPolicy);
            TextUnits.set(setLocals, composer, actionsLocals);
            HashUtils.setCompositeHash(actionsHash, composer, setHash, composer);
            TextUnits.set(setModifier, composer, actionsMaterialized);
            // The empty and filled cases open replace groups with different keys, so switching
            // between them replaces that part of the tree instead of reusing its slots.
            if (actionsContent == null) {
                composer.startReplaceGroup(-315778484);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-287281067);
                // dirty >> 6 & 0xe moves the actions slot (bits 7–9) into slot 0. Example: a
                // changed actions lambda gives 256, which becomes 4.
                HashUtils.renderAction(dirty >> 6 & 0xe, actionsContent, composer, false);
            }
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block gets the resolved actions, which are null when they were
            // defaulted.
            scope.updateBlock = new ActionLambda(title, onBack, actionsContent, changed, defaults, (byte) 0);
        }
    }

    /**
     * Line or bar chart on a 180-high canvas. It computes a value range (min, max, step) from the
     * non-null values plus an optional target, and tracks a selected point that starts at the last
     * non-null value. A remembered ChartPainter, handed to CloseableUtils.iconButton, does the
     * drawing, and a pointer handler updates the selection.
     */
    public static final void lineChart(List list, ArrayList labels, ChartType chartType, ModifierChain modifier, Double targetValue, boolean startAtZero,
            DbOperation valueFormatter, long color, List annotations, boolean tightRange, List xPositions, List seriesColors, Composer composer,
            int changed, int defaults) {
        // A null list throws here, before the restart group is opened.
        list.getClass();
        composer.startRestartGroup(1228778445);
        // First-word slots: list 0, labels 1, chartType 2, modifier 3, target 4, startAtZero 5,
        // formatter 6, color 7, annotations 8, tightRange 9. A second word holds xPositions in
        // slot 0 and seriesColors in slot 1. Bit k of defaults marks parameter k as omitted, from
        // 0x10 for target to 0x800 for seriesColors.
        int dirty = changed | (composer.changed(list) ? 4 : 2) | (composer.changed(labels) ? 32 : 16);
        int dirtyBase = dirty | 0xc00;
        int targetDefault = defaults & 0x10;
        int dirtyTarget;
        if (targetDefault != 0) {
            dirtyTarget = dirty | 0x6c00;
        } else {
            dirtyTarget = dirtyBase | (composer.changed(targetValue) ? 16384 : 8192);
        }
        int dirtyFormatter = 0x10000 | dirtyTarget;
        int formatterDefault = defaults & 0x40;
        DbOperation formatter;
        if (formatterDefault != 0) {
            dirtyFormatter = 0x190000 | dirtyTarget;
            formatter = valueFormatter;
        } else if ((changed & 0x180000) == 0) {
            formatter = valueFormatter;
            dirtyFormatter |= composer.changedInstance(valueFormatter) ? 1048576 : 524288;
        } else {
            formatter = valueFormatter;
        }
        // 0x400000 marks the colour slot as unchanged, because the colour is always derived from
        // chartType below.
        int dirtyColor = 0x400000 | dirtyFormatter;
        int annotationsDefault = defaults & 0x100;
        int dirtyAll;
        List annotationList;
        if (annotationsDefault != 0) {
            dirtyAll = dirtyFormatter | 0x6400000;
            annotationList = annotations;
        } else {
            annotationList = annotations;
            dirtyAll = dirtyColor | (composer.changed(annotations) ? 67108864 : 33554432);
        }
        int tightDefault = defaults & 0x200;
        if (tightDefault != 0) {
            dirtyAll |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirtyAll |= composer.changedBoolean(tightRange) ? 536870912 : 268435456;
        }
        int positionsDefault = defaults & 0x400;
        int dirtyExtra;
        List positions;
        if (positionsDefault != 0) {
            dirtyExtra = 6;
            positions = xPositions;
        } else {
            positions = xPositions;
            if (composer.changed(xPositions)) {
                dirtyExtra = 4;
            } else {
                dirtyExtra = 2;
            }
        }
        int colorsDefault = defaults & 0x800;
        int dirtyExtraAll;
        if (colorsDefault != 0) {
            dirtyExtraAll = dirtyExtra | 0x30;
        } else {
            dirtyExtraAll = dirtyExtra | (composer.changed(seriesColors) ? 32 : 16);
        }
        boolean matched = true;
        List colors;
        Double target;
        ModifierChain chartModifier;
        // The body may be skipped only if the first word, under mask 0x12492493, equals 306783378
        // (no force bit, and all ten slots carrying their unchanged bit), and the second word,
        // under 0x13, equals 18. Any difference in either word runs it.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378 || (dirtyExtraAll & 0x13) != 18)) {
            composer.startDefaults();
            EmptyList emptyList = EmptyList.INSTANCE;
            Object empty = Sentinels.EMPTY_MARKER;
            int dirtyResolved;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // 0xfe38ffff clears slots 5 and 7 (startAtZero and color), whose values the
                // defaults step derives instead of taking from the caller.
                dirtyResolved = dirtyAll & 0xfe38ffff;
                chartModifier = modifier;
                target = targetValue;
                colors = seriesColors;
            } else {
                if (targetDefault != 0) {
                    target = null;
                } else {
                    target = targetValue;
                }
                // startAtZero is overwritten from chartType on every non-skipping pass, whatever
                // the caller passed, so only LINE charts get a lower bound taken from the data.
                startAtZero = chartType != ChartType.LINE;
                if (formatterDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        // The default formatter is a PipelineStage (variant 9) created on the
                        // first pass and reused afterwards.
                        remembered = new PipelineStage((byte) 9);
                        composer.updateRememberedValue(remembered);
                    }
                    formatter = (DbOperation) remembered;
                }
                // The colour also always follows the chart type: ordinal 2 gives optimalColor,
                // ordinal 3 gives accentColor, and any other ordinal gives lineColor.
                int ordinal = chartType.ordinal();
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        color = ChartColors.lineColor;
                    } else {
                        color = ChartColors.accentColor;
                    }
                } else {
                    color = ChartColors.optimalColor;
                }
                dirtyResolved = dirtyAll & 0xfe38ffff;
                if (annotationsDefault != 0) {
                    annotationList = emptyList;
                }
                if (tightDefault != 0) {
                    tightRange = false;
                }
                if (positionsDefault != 0) {
                    positions = null;
                }
                chartModifier = Modifier.INSTANCE;
                if (colorsDefault != 0) {
                    colors = null;
                } else {
                    colors = seriesColors;
                }
            }
            composer.endDefaults();
            TextLayouter measurer = TextMeasureSupport.rememberTextMeasurer(composer);
            // listBits == 4 means the list was found changed. The selected index is recomputed
            // only then or on the first pass; the range is also recomputed when the target,
            // tightRange or chartType changes.
            int listBits = dirtyResolved & 0xe;
            int listChanged = listBits != 4 ? 0 : 1;
            Object rememberedIndex = composer.rememberedValue();
            if (listChanged != 0 || rememberedIndex == empty) {
                // Scans backwards from the end. After previous() returns a non-null value,
                // nextIndex() is that element's index. Example: [1.0, null, 3.0, null] skips index
                // 3 and stops at 3.0, giving 2. An empty or all-null list gives -1.
                ListIterator iterator = list.listIterator(list.size());
                int lastIndex;
                while (true) {
                    if (!iterator.hasPrevious()) {
                        lastIndex = -1;
                        break;
                    }
                    if ((Double) iterator.previous() != null) {
                        lastIndex = iterator.nextIndex();
                        break;
                    }
                }
                // The int state is the selection object shared by the pointer handler and the
                // painter, and both are rebuilt when it is replaced.
                rememberedIndex = SnapshotIntStateKt.mutableIntStateOf(lastIndex);
                composer.updateRememberedValue(rememberedIndex);
            }
            MutableIntState selectedIndex = (MutableIntState) rememberedIndex;
            ArrayList nonNull = ListOps.filterNotNull(list);
            int rangeChanged = listBits == 4 | (dirtyResolved & 0xe000) == 16384 | (dirtyResolved & 0x70000000) == 536870912
                    | composer.changed(chartType) ? 1 : 0;
            Object rememberedRange = composer.rememberedValue();
            if (rangeChanged != 0 || rememberedRange == empty) {
                // The target joins the data values, so the computed range always includes the
                // target line.
                ArrayList rangeValues = ListOps.plus(nonNull, target != null ? CollectionUtils.listOf(target) : emptyList);
                boolean noValues = rangeValues.isEmpty();
                double unitStep = 1.0;
                // With no values and no target, the range falls back to 0..5 with a step of 1.
                if (noValues) {
                    Double min = 0.0;
                    Double max = 5.0;
                    Double step = 1.0;
                    rememberedRange = new ChartRange(min, max, step);
                } else if (tightRange) {
                    // A tight range takes 90% of the minimum and 110% of the maximum, with no
                    // snapping to the step. Example: values 10 and 20 give 9..22 with step
                    // niceStep(13, 5) = 5.0. A flat set such as all zeros widens by 0.5 on each
                    // side with the lower bound kept at or above 0, giving 0..0.5.
                    double lower = ListOps.min(rangeValues) * 0.9;
                    double upper = ListOps.max(rangeValues) * 1.1;
                    if (upper - lower < 1e-09) {
                        lower = Math.max(0.0, lower - 0.5);
                        upper += 0.5;
                    }
                    Double min = lower;
                    Double max = upper;
                    Double step = niceStep(upper - lower, 5);
                    rememberedRange = new ChartRange(min, max, step);
                } else {
                    double lowest;
                    if (startAtZero) {
                        lowest = 0.0;
                    } else {
                        lowest = ListOps.min(rangeValues);
                    }
                    double highest = ListOps.max(rangeValues);
                    // Flat data is widened by 1 above when starting at zero, and by 0.5 each way
                    // otherwise, so the span is never zero.
                    if (highest - lowest < 1e-09) {
                        highest += startAtZero ? 1.0 : 0.5;
                        if (!startAtZero) {
                            lowest -= 0.5;
                        }
                    }
                    double margin;
                    if (startAtZero) {
                        margin = 0.0;
                    } else {
                        // A floating chart gets a margin of 60% of the span plus 0.6 on each side.
                        // The step is chosen for 4 divisions of the padded span, and the bounds
                        // are snapped outward to it. Example, a LINE chart with 10 and 12: margin
                        // 1.8, niceStep(5.6, 4) = 2.0, lower floor(8.2 / 2) × 2 = 8, upper
                        // ceil(13.8 / 2) × 2 = 14, final step niceStep(6, 4) = 2.0.
                        margin = (highest - lowest) * 0.6 + 0.6;
                    }
                    double step = niceStep(2.0 * margin + (highest - lowest), 4);
                    double lower;
                    if (startAtZero) {
                        lower = 0.0;
                    } else {
                        lower = Math.floor((lowest - margin) / step) * step;
                    }
                    double upper = Math.ceil((highest + margin) / step) * step;
                    // A zero-based chart always reaches at least 5, and while the top is 5 or
                    // below the step is fixed at 1. Example, a bar chart with 3 and 12:
                    // niceStep(12, 4) = 5.0, upper ceil(12 / 5) × 5 = 15, final step niceStep(15,
                    // 4) = 5.0, giving 0..15 by 5.
                    if (startAtZero && upper < 5.0) {
                        upper = 5.0;
                    }
                    // The lower bound is clamped to 0, so the reported minimum is never negative
                    // even with negative data.
                    Double min = Math.max(0.0, lower);
                    Double max = upper;
                    Double rangeStep = !startAtZero || !(upper <= 5.0) ? niceStep(upper - lower, 4) : unitStep;
                    rememberedRange = new ChartRange(min, max, rangeStep);
                }
                composer.updateRememberedValue(rememberedRange);
            }
            ChartRange range = (ChartRange) rememberedRange;
            double rangeMin = ((Number) range.first).doubleValue();
            double rangeMax = ((Number) range.second).doubleValue();
            double rangeStep = ((Number) range.third).doubleValue();
            ColorSpec fontFamily = rememberFontFamily(composer);
            Object defaultStyle = TextStyle.DEFAULT;
            ColorSet palette = ChartColors.isDark;
            long textColor = ChartColors.textColor();
            long fontSize = TextUnits.sp(12);
            // The label style uses textColor, 12 sp and the shared font family; 16777180 is passed
            // through unchanged.
            TextStyle labelStyle = new TextStyle(textColor, fontSize, null, fontFamily, 0L, 0, 0L, 16777180);
            // The canvas fills the width at 180 high, and clipBounds keeps drawing inside it.
            ModifierChain canvasModifier = ClickSupport.clipBounds(Modifiers.height(Modifiers.fillMaxWidth(chartModifier, 1.0F), 180.0F));
            int positionsBits = dirtyExtraAll & 0xe;
            // The pointer handler is rebuilt when the list or xPositions slot reads 4 or the
            // selection object or the chart type changed. It also captures the chart type.
            boolean handlerChanged = listBits == 4 | positionsBits == 4 | composer.changed(selectedIndex) | composer.changed(chartType);
            Object rememberedHandler = composer.rememberedValue();
            if (handlerChanged || rememberedHandler == empty) {
                rememberedHandler = new ChartPointerHandler((byte) 0, selectedIndex, list, positions, chartType);
                composer.updateRememberedValue(rememberedHandler);
            }
            // The list is also passed to pointerInput beside the handler.
            ModifierChain pointerModifier = PointerSupport.pointerInput(canvasModifier, list, (PointerInputEventHandler) rememberedHandler);
            // The painter is rebuilt when anything it captures changed. Slot comparisons detect
            // changed labels, target, formatter, annotations, tightRange and series colours, and
            // the other inputs are probed directly. Because matched is always true, the formatter
            // term reduces to its slot comparison.
            boolean painterChanged = listBits == 4 | composer.changedDouble(rangeMin) | composer.changedDouble(rangeMax) | positionsBits == 4
                    | (dirtyResolved & 0x70000000) == 536870912 | composer.changedDouble(rangeStep) | composer.changed(measurer)
                    | composer.changed(labelStyle) | (dirtyResolved & 0x70) == 32 | (dirtyExtraAll & 0x70) == 32 | composer.changedLong(color)
                    | composer.changed(selectedIndex) | (dirtyResolved & 0xe000) == 16384 | (dirtyResolved & 0xe000000) == 67108864
                    | ((dirtyResolved & 0x380000) != 1048576 ? false : matched) | composer.changed(fontFamily) | composer.changed(chartType);
            Object rememberedPainter = composer.rememberedValue();
            if (painterChanged || rememberedPainter == empty) {
                ChartPainter painter = new ChartPainter(list, chartType, tightRange, rangeMin, rangeStep, rangeMax, measurer, labelStyle, labels,
                        colors, positions, color, target, annotationList, formatter, fontFamily, selectedIndex);
                composer.updateRememberedValue(painter);
                rememberedPainter = painter;
            }
            // The painter is passed as the DbOperation argument of iconButton, together with the
            // pointer-aware modifier.
            CloseableUtils.iconButton(pointerModifier, (DbOperation) rememberedPainter, composer, 0);
        } else {
            composer.skipToGroupEnd();
            chartModifier = modifier;
            colors = seriesColors;
            target = targetValue;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block receives the resolved values: derived startAtZero and colour, and
            // the remembered formatter when it was defaulted.
            scope.updateBlock = new LineChartLambda(list, labels, chartType, chartModifier, target, startAtZero, formatter, color, annotationList,
                    tightRange, positions, colors, changed, defaults);
        }
    }

    /**
     * Horizontal position of point index between start and end. Explicit positions take priority:
     * the entry is treated as a fraction of the span, so 0.25 with 0..200 gives 50. Bars sit in
     * the middle of their slot: spacing 40, start 10 and index 2 give 110. A single non-bar point
     * goes to the midpoint; otherwise points are spaced evenly from start. count only matters for
     * that single-point check.
     */
    public static final float valueToOffset(List positions, float start, float end, ChartType chartType, float spacing, int count, int index) {
        if (positions != null) {
            return (end - start) * (float) ((Number) positions.get(index)).doubleValue() + start;
        }
        if (chartType == ChartType.BARS) {
            return (index + 0.5F) * spacing + start;
        }
        if (count == 1) {
            return (start + end) / 2.0F;
        }
        return spacing * index + start;
    }

    /**
     * Linear map in which value == min returns top and value == max returns bottom. Example: top
     * 180, bottom 20, range 0..10 and value 5 give 180 − 0.5 × 160 = 100. Values outside the range
     * extrapolate past either end, and max == min divides by zero.
     */
    public static final float interpolateY(float top, double min, double max, float bottom, double value) {
        return (float) (top - (value - min) / (max - min) * (top - bottom));
    }

    /**
     * Draws ScreenIcons.trailingIcon at 24 in the tint colour. Bit 1 of defaults makes the tint
     * textColor.
     */
    public static final void divider(int changed, int defaults, long tint, Composer composer) {
        composer.startRestartGroup(1346060099);
        // A defaulted tint counts as unchanged, and its bits are cleared once the default has been
        // applied.
        int dirty = ((defaults & 1) == 0 && composer.changedLong(tint) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 1) != 0) {
                    dirty &= ~0xe;
                }
            } else if ((defaults & 1) != 0) {
                ColorSet colors = ChartColors.isDark;
                tint = ChartColors.textColor();
                dirty &= ~0xe;
            }
            composer.endDefaults();
            // dirty << 9 & 0x1c00 moves the tint slot (bits 1–3) to slot 3 of the icon call, and
            // 0x1b0 writes 6 into slots 1 and 2. Example: a changed tint gives 4, which becomes
            // 2048.
            IconHelper.icon(ScreenIcons.trailingIcon(), null, Modifiers.size(Modifier.INSTANCE, 24.0F), tint, composer, dirty << 9 & 0x1c00 | 0x1b0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DividerLambda(changed, defaults, tint);
        }
    }

    /**
     * Alert dialog for choosing among options. Bit 0x10 of defaults clears the subtitle and bit
     * 0x20 makes singleChoice false. The confirm, body and dismiss lambdas share one selection
     * state.
     */
    public static final void categoryPicker(String title, List options, Set selected, ClickCallback onDismiss, String subtitle, boolean singleChoice,
            DbOperation onConfirm, Composer composer, int changed, int defaults) {
        // Null options, onDismiss or onConfirm throw here, before any group is opened.
        options.getClass();
        onDismiss.getClass();
        onConfirm.getClass();
        composer.startRestartGroup(1712247063);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(options) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(selected) ? 256 : 128;
        }
        int subtitleDefault = defaults & 0x10;
        String subtitleText;
        if (subtitleDefault != 0) {
            dirty |= 0x6000;
            subtitleText = subtitle;
        } else if ((changed & 0x6000) == 0) {
            subtitleText = subtitle;
            dirty |= composer.changed(subtitle) ? 16384 : 8192;
        } else {
            subtitleText = subtitle;
        }
        int singleDefault = defaults & 0x20;
        if (singleDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changedBoolean(singleChoice) ? 131072 : 65536;
        }
        int dirtyAll = dirty | (composer.changedInstance(onConfirm) ? 1048576 : 524288);
        if (composer.shouldExecute(dirtyAll & 1, (0x92493 & dirtyAll) != 599186)) {
            if (subtitleDefault != 0) {
                subtitleText = null;
            }
            if (singleDefault != 0) {
                singleChoice = false;
            }
            Object remembered = composer.rememberedValue();
            if (remembered == Sentinels.EMPTY_MARKER) {
                // The selection state is seeded from selected on the first pass only. Later values
                // of the selected argument do not reset it while this dialog remains in the
                // composition.
                remembered = StateHelpers.mutableStateOf(selected);
                composer.updateRememberedValue(remembered);
            }
            MutableState selection = (MutableState) remembered;
            ColorSet colors = ChartColors.isDark;
            long containerColor = ChartColors.surfaceColor();
            // The confirm lambda captures singleChoice, onConfirm, onDismiss and the selection.
            // The body lambda captures the options and subtitle plus the same callbacks and state.
            // The title goes into the title position.
            DialogSupport.alertDialog(onDismiss, ComposableLambdas.rememberLambda(-1063675953, new CategoryConfirmLambda(singleChoice, onConfirm, onDismiss, selection), composer), null,
                    ComposableLambdas.rememberLambda(-1604105459, new ComposeLambda(onDismiss, (byte) 5), composer),
                    ComposableLambdas.rememberLambda(-2144534965, new TextLambda(title, (byte) 7), composer),
                    ComposableLambdas.rememberLambda(-267266070, new ObservedLambda(options, subtitleText, singleChoice, onConfirm, onDismiss, selection), composer),
                    null, containerColor, 0L, 0L, 0L, null, composer, 1772598, 16020);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new CategoryLambda(title, options, selected, onDismiss, subtitleText, singleChoice, onConfirm, changed, defaults);
        }
    }

    /** iconWithTint under the name FunctionDispatcher's icon badge (kind 23) calls it by. */
    public static final void icon(ImageVector icon, long background, long tint, float size, Composer composer, int changed) {
        iconWithTint(IconVector.of(icon), background, tint, size, composer, changed);
    }

    /**
     * A circle of size filled with background, holding the icon at 0.58 × size at the box's
     * top-start; size 40, for example, gives a 23.2 icon. Only the icon and the background are
     * probed.
     */
    public static final void iconWithTint(IconVector icon, long background, long tint, float size, Composer composer, int changed) {
        icon.getClass();
        composer.startRestartGroup(-779945896);
        int dirty = changed | (composer.changed(icon) ? 4 : 2) | (composer.changedLong(background) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Modifier base = Modifier.INSTANCE;
            ModifierChain circle = CoroutineUtils.background(Modifiers.size(base, size), background, Shapes.CIRCLE);
            CompositeAlignment boxPolicy = BoxHelper.boxPolicy(ComposeTheme.TOP_START, false);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            ModifierChain materialized = CollectionUtils.materialize(composer, circle);
            NodeFactory.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            TextUnits.set(ComposeTheme.SET_MEASURE_POLICY, composer, boxPolicy);
            TextUnits.set(ComposeTheme.SET_LOCALS, composer, locals);
            Integer hash = hashCode;
            TextUnits.set(ComposeTheme.SET_HASH, composer, hash);
            TextUnits.initNode(composer);
            TextUnits.set(ComposeTheme.SET_MODIFIER, composer, materialized);
            // The icon's slot bits pass through via dirty & 0xe, and 0xc30 sets fixed flags for
            // the other slots.
            IconHelper.icon(icon, null, Modifiers.size(base, 0.58F * size), tint, composer, dirty & 0xe | 0xc30, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new IconTintLambda(icon, background, tint, size, changed);
        }
    }

    /**
     * Two-button dialog with title and message. The confirm lambda captures onDismiss, onConfirm
     * and confirmText, and the dismiss lambda captures onDismiss and the dismiss label. Bit 0x20
     * of defaults makes the label "Cancel".
     */
    public static final void confirmDialogButtons(String title, String message, String confirmText, ClickCallback onConfirm, ClickCallback onDismiss,
            String dismissText, Composer composer, int changed, int defaults) {
        onConfirm.getClass();
        onDismiss.getClass();
        composer.startRestartGroup(875340289);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(message) ? 32 : 16;
        }
        // confirmText is probed only without caller bits, while onConfirm is always compared by
        // instance.
        int dirtyFull = ((changed & 0x180) == 0 ? dirty | (composer.changed(confirmText) ? 256 : 128) : dirty) | (composer.changedInstance(onConfirm) ? 2048 : 1024);
        int dismissDefault = defaults & 0x20;
        String dismissLabel;
        if (dismissDefault != 0) {
            dirtyFull |= 0x30000;
            dismissLabel = dismissText;
        } else if ((0x30000 & changed) == 0) {
            dismissLabel = dismissText;
            dirtyFull |= composer.changed(dismissText) ? 131072 : 65536;
        } else {
            dismissLabel = dismissText;
        }
        if (composer.shouldExecute(dirtyFull & 1, (0x12493 & dirtyFull) != 74898)) {
            if (dismissDefault != 0) {
                dismissLabel = "Cancel";
            }
            ColorSet colors = ChartColors.isDark;
            long containerColor = ChartColors.surfaceColor();
            DialogSupport.alertDialog(onDismiss, ComposableLambdas.rememberLambda(-106318151, new TripleArgLambda(onDismiss, onConfirm, confirmText, (byte) 6), composer), null,
                    ComposableLambdas.rememberLambda(304292215, new ToggleLambda(onDismiss, dismissLabel, (byte) 9), composer),
                    ComposableLambdas.rememberLambda(714902581, new TextLambda(title, (byte) 3), composer),
                    ComposableLambdas.rememberLambda(-1227275884, new TextLambda(message, (byte) 4), composer), null, containerColor, 0L, 0L, 0L,
                    null, composer, 1772598, 16020);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block gets the resolved label, so after a run it carries "Cancel" when
            // the label was defaulted.
            scope.updateBlock = new DialogLambda(title, message, confirmText, onConfirm, onDismiss, dismissLabel, changed, defaults);
        }
    }

    /**
     * Dialog with a single button. Only the confirm slot gets a lambda (which captures onDismiss),
     * and the second-button slot is null. Its flag words, 1769526 and 16028, differ from those of
     * the two-button dialogs.
     */
    public static final void labeledAction(String title, String message, ClickCallback onDismiss, Composer composer, int changed) {
        title.getClass();
        message.getClass();
        onDismiss.getClass();
        composer.startRestartGroup(-741410737);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(message) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ColorSet colors = ChartColors.isDark;
            long containerColor = ChartColors.surfaceColor();
            DialogSupport.alertDialog(onDismiss, ComposableLambdas.rememberLambda(-2094713193, new ComposeLambda(onDismiss, (byte) 4), composer), null, null,
                    ComposableLambdas.rememberLambda(1359576731, new TextLambda(title, (byte) 5), composer),
                    ComposableLambdas.rememberLambda(75665564, new TextLambda(message, (byte) 6), composer), null, containerColor, 0L,
                    0L, 0L, null, composer, 1769526, 16028);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LabeledLambda(title, message, onDismiss, changed, (byte) 0);
        }
    }

    /**
     * A 22 clickable area: onClick goes on the modifier, and a ToggleHandler holding checked is
     * the draw operation. A change of checked rebuilds the handler, while a change of onClick only
     * rebuilds the modifier.
     */
    public static final void toggleIcon(boolean checked, ClickCallback onClick, Composer composer, int changed) {
        onClick.getClass();
        composer.startRestartGroup(731719739);
        int dirty = (composer.changedBoolean(checked) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16);
        int changedFlag = 1;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ModifierChain iconModifier = ClickSupport.clickable(Modifiers.size(Modifier.INSTANCE, 22.0F), false, null, onClick, 15);
            // (dirty & 0xe) != 4 means checked was not found changed, so the stored handler is
            // kept.
            int checkedChanged = (dirty & 0xe) != 4 ? 0 : changedFlag;
            Object remembered = composer.rememberedValue();
            if (checkedChanged != 0 || remembered == Sentinels.EMPTY_MARKER) {
                remembered = new ToggleHandler((byte) 0, checked);
                composer.updateRememberedValue(remembered);
            }
            CloseableUtils.iconButton(iconModifier, (DbOperation) remembered, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new FlagLambda(checked, onClick, changed, (byte) 3);
        }
    }

    /**
     * Legend row with items spread by SpaceBetween. Each entry has a coloured marker and a label.
     * With two or more entries, the last marker is a short line and the rest are dots.
     */
    public static final void labeledLegend(LegendItem[] items, boolean shown, Composer composer, int changed) {
        composer.startRestartGroup(1856106115);
        // The array argument is tracked inside a replaceable group keyed on its length. A length
        // change or any changed element sets slot 0 to 4; if nothing set it, slot 0 becomes 2.
        // Example: three items with the second one changed give 4, and the body runs.
        composer.startMovableGroup(1306549060, items.length);
        // 0x30 writes 6 into the shown slot, so that argument never triggers a run.
        int dirty = changed | 0x30 | (composer.changedInt(items.length) ? 4 : 0);
        for (LegendItem item : items) {
            dirty |= composer.changed(item) ? 4 : 0;
        }
        composer.end(false);
        if ((dirty & 0xe) == 0) {
            dirty |= 2;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier base = Modifier.INSTANCE;
            ModifierChain rowModifier = PaddingHelper.padding(Modifiers.fillMaxWidth(base, 1.0F), 0.0F, 6.0F, 0.0F, 0.0F, 13);
            VerticalAlignment centerVertically = ComposeTheme.CENTER_VERTICALLY;
            Alignment rowPolicy = AlignSupport.row(Alignments.SPACE_BETWEEN, centerVertically, composer, 54);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            ModifierChain materialized = CollectionUtils.materialize(composer, rowModifier);
            NodeFactory.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            TextUnits.set(ComposeTheme.SET_MEASURE_POLICY, composer, rowPolicy);
            TextUnits.set(ComposeTheme.SET_LOCALS, composer, locals);
            Integer hash = hashCode;
            TextUnits.set(ComposeTheme.SET_HASH, composer, hash);
            TextUnits.initNode(composer);
            TextUnits.set(ComposeTheme.SET_MODIFIER, composer, materialized);
            composer.startReplaceGroup(-1960100459);
            int index = 0;
            for (LegendItem item : items) {
                int nextIndex = index + 1;
                String label = (String) item.first;
                long itemColor = ((ChartColor) item.second).value;
                // The last entry of a multi-entry legend is drawn as a line marker, the others as dots.
                if (index == items.length - 1 && items.length > 1) {
                    composer.startReplaceGroup(1669841390);
                    // The line marker is 14 wide and 3 high, with a 16 leading gap.
                    BoxHelper.box(CoroutineUtils.background(Modifiers.height(Modifiers.width(PaddingHelper.padding(base, 16.0F, 0.0F, 0.0F, 0.0F, 14), 14.0F), 3.0F),
                            itemColor, PaddingHelper.RECTANGLE), composer, 0);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1669844417);
                    // Dots are 8 across. Every item except the first gets a 16 leading gap, so the
                    // first dot sits flush with the row start.
                    BoxHelper.box(CoroutineUtils.background(Modifiers.size(PaddingHelper.padding(base, index > 0 ? 16.0F : 0.0F, 0.0F, 0.0F, 0.0F, 14), 8.0F),
                            itemColor, Shapes.CIRCLE), composer, 0);
                    composer.end(false);
                }
                ColorSet colors = ChartColors.isDark;
                long textColor = ChartColors.textColor();
                long fontSize = TextUnits.sp(13);
                FontFamilies weight = FontFamilies.W500;
                // Labels have a 6 leading gap, 13 sp and W500 in textColor.
                TextRenderer.text(label, PaddingHelper.padding(base, 6.0F, 0.0F, 0.0F, 0.0F, 14), textColor, fontSize, weight, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 1597488, 0, 262056);
                index = nextIndex;
            }
            composer.end(false);
            // shown is set to true before the restart block captures it, so a re-run after a run
            // passes true.
            shown = true;
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new FlagLambda(items, shown, changed, (byte) 2);
        }
    }

    /**
     * An 18 by 60 area drawn by a RingLambda holding progress, colour and highlighted. Bit 4 of
     * defaults makes highlighted false.
     */
    public static final void progressRing(float progress, long color, boolean highlighted, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1877745983);
        int dirty = (composer.changedFloat(progress) ? 4 : 2) | changed | (composer.changedLong(color) ? 32 : 16);
        int highlightDefault = defaults & 4;
        if (highlightDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(highlighted) ? 256 : 128;
        }
        int unchanged = 0;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (highlightDefault != 0) {
                highlighted = false;
            }
            ModifierChain ringModifier = Modifiers.height(Modifiers.width(Modifier.INSTANCE, 18.0F), 60.0F);
            // Each term tests one slot for its "changed" value (4, 32 and 256), so any of the
            // three inputs changing rebuilds the RingLambda.
            int ringChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : unchanged);
            Object remembered = composer.rememberedValue();
            if (ringChanged != 0 || remembered == Sentinels.EMPTY_MARKER) {
                remembered = new RingLambda(progress, color, highlighted);
                composer.updateRememberedValue(remembered);
            }
            CloseableUtils.iconButton(ringModifier, (DbOperation) remembered, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RingRestartLambda(progress, color, highlighted, changed, defaults);
        }
    }

    /**
     * Clickable header row. It has an optional top divider, an optional leading icon, a column
     * with the title, optional subtitle and optional detail, a "not available" label when onClick
     * is null, and a trailing icon from divider(). With a null onClick the whole header is emitted
     * only while isDarkTheme is true.
     */
    public static final void cardHeader(String title, String subtitle, ClickCallback onClick, long titleColor, String detail, IconVector icon,
            boolean showDivider, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1778182799);
        int subtitleDefault = defaults & 2;
        int dirty;
        String subtitleText;
        if (subtitleDefault != 0) {
            dirty = changed | 0x30;
            subtitleText = subtitle;
        } else if ((changed & 0x30) == 0) {
            subtitleText = subtitle;
            dirty = (composer.changed(subtitle) ? 32 : 16) | changed;
        } else {
            subtitleText = subtitle;
            dirty = changed;
        }
        // onClick is probed only without caller bits, and a defaulted titleColor (bit 8) counts as
        // unchanged.
        int dirtyColor = ((changed & 0x180) == 0 ? dirty | (composer.changedInstance(onClick) ? 256 : 128) : dirty)
                | ((defaults & 8) == 0 && composer.changedLong(titleColor) ? 2048 : 1024);
        int detailDefault = defaults & 0x10;
        int dirtyDetail;
        if (detailDefault != 0) {
            dirtyDetail = dirtyColor | 0x6000;
        } else {
            dirtyDetail = dirtyColor | (composer.changed(detail) ? 16384 : 8192);
        }
        int iconDefault = defaults & 0x20;
        int dirtyAll;
        IconVector headerIcon;
        if (iconDefault != 0) {
            dirtyAll = dirtyDetail | 0x30000;
            headerIcon = icon;
        } else {
            headerIcon = icon;
            dirtyAll = dirtyDetail | (composer.changed(icon) ? 131072 : 65536);
        }
        int dividerDefault = defaults & 0x40;
        if (dividerDefault != 0) {
            dirtyAll |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirtyAll |= composer.changedBoolean(showDivider) ? 1048576 : 524288;
        }
        String detailText;
        if (composer.shouldExecute(dirtyAll & 1, (0x92493 & dirtyAll) != 599186)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // When the passed values are kept, a defaulted titleColor still has its bits
                // cleared, so its slot does not reach the title's flags.
                dirtyAll = (defaults & 8) != 0 ? dirtyAll & ~0x1c00 : dirtyAll;
                detailText = detail;
            } else {
                if (subtitleDefault != 0) {
                    subtitleText = null;
                }
                if ((defaults & 8) != 0) {
                    ColorSet colors = ChartColors.isDark;
                    titleColor = ChartColors.textColor();
                    dirtyAll &= ~0x1c00;
                }
                detailText = detailDefault != 0 ? null : detail;
                if (iconDefault != 0) {
                    headerIcon = null;
                }
                if (dividerDefault != 0) {
                    showDivider = false;
                }
            }
            composer.endDefaults();
            boolean hidden;
            // Each branch opens its own replace group even when it holds nothing, so the
            // isDarkTheme read keeps a stable place in the slot table.
            if (onClick == null) {
                composer.startReplaceGroup(563321060);
                hidden = !isDarkTheme(composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(283084913);
                composer.end(false);
                hidden = false;
            }
            // The hidden path closes the restart group early and attaches block variant 0, so a
            // later pass can re-run this header. Nothing else is emitted.
            if (hidden) {
                RecomposeScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateBlock = new CardHeaderLambda(title, subtitleText, onClick, titleColor, detailText, headerIcon, showDivider, changed, defaults, (byte) 0);
                    return;
                }
                return;
            }
            // The divider sits above the row: 1 thick, in dividerColor, emitted before the row
            // node opens.
            if (showDivider) {
                composer.startReplaceGroup(283166014);
                ColorSet colors = ChartColors.isDark;
                CollectionUtils.horizontalDivider(null, 1.0F, ChartColors.dividerColor(), composer, 48, 1);
            } else {
                composer.startReplaceGroup(283215025);
            }
            composer.end(false);
            Modifier base = Modifier.INSTANCE;
            ModifierChain rowWidth = Modifiers.fillMaxWidth(base, 1.0F);
            ClickCallback click;
            if (onClick == null) {
                composer.startReplaceGroup(283288216);
                boolean titleChanged = composer.changed(title);
                Object remembered = composer.rememberedValue();
                // The RouteClickHandler is rebuilt whenever the title changes, so it always holds
                // the current title.
                if (titleChanged || remembered == Sentinels.EMPTY_MARKER) {
                    remembered = new RouteClickHandler(title, (byte) 1);
                    composer.updateRememberedValue(remembered);
                }
                click = (ClickCallback) remembered;
                composer.end(false);
            } else {
                composer.startReplaceGroup(563327317);
                composer.end(false);
                click = onClick;
            }
            // Vertical padding is 17 with an icon and 8 without; 1 is passed through unchanged.
            ModifierChain rowModifier = PaddingHelper.paddingSymmetric(ClickSupport.clickable(rowWidth, false, null, click, 15), 0.0F, headerIcon != null ? 17.0F : 8.0F, 1);
            VerticalAlignment centerVertically = ComposeTheme.CENTER_VERTICALLY;
            Alignment rowPolicy = AlignSupport.row(Alignments.ROW_START, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            ModifierChain materialized = CollectionUtils.materialize(composer, rowModifier);
            NodeFactory.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeTheme.SET_MEASURE_POLICY;
            TextUnits.set(setPolicy, composer, rowPolicy);
            NodeSetter setLocals = ComposeTheme.SET_LOCALS;
            TextUnits.set(setLocals, composer, locals);
            Integer hash = hashCode;
            NodeSetter setHash = ComposeTheme.SET_HASH;
            TextUnits.set(setHash, composer, hash);
            TextUnits.initNode(composer);
            NodeSetter setModifier = ComposeTheme.SET_MODIFIER;
            TextUnits.set(setModifier, composer, materialized);
            if (headerIcon == null) {
                composer.startReplaceGroup(-925822089);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-925822088);
                ColorSet colors = ChartColors.isDark;
                // A header with no click handler tints its icon with mutedColor; otherwise it uses
                // iconColor. The icon is 24 with a 16 end gap.
                long iconTint = onClick == null ? ChartColors.mutedColor() : ChartColors.iconColor();
                IconHelper.icon(headerIcon, null, Modifiers.size(PaddingHelper.padding(base, 0.0F, 0.0F, 16.0F, 0.0F, 11), 24.0F), iconTint, composer, 432, 0);
                composer.end(false);
            }
            WeightModifier weight = new WeightModifier(1.0F, true);
            Layout column = LayoutSupport.column(Alignments.COLUMN_TOP, ComposeTheme.START, composer, 0);
            int columnHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            ModifierChain columnMaterialized = CollectionUtils.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            TextUnits.set(setPolicy, composer, column);
            TextUnits.set(setLocals, composer, columnLocals);
            HashUtils.setCompositeHash(columnHash, composer, setHash, composer);
            TextUnits.set(setModifier, composer, columnMaterialized);
            // The title is 16 sp with an icon and 15 sp without. dirtyAll >> 3 & 0x380 moves the
            // titleColor slot (bits 10–12) into slot 2 of the text call. Example: a changed colour
            // gives 2048, which becomes 256.
            TextRenderer.text(title, null, titleColor, headerIcon != null ? TextUnits.sp(16) : TextUnits.sp(15), FontFamilies.W500, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 0x180006 | dirtyAll >> 3 & 0x380, 0, 262058);
            if (subtitleText == null) {
                composer.startReplaceGroup(-1126918834);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1126918833);
                ColorSet colors = ChartColors.isDark;
                long subtitleColor = ChartColors.secondaryTextColor();
                long subtitleSize = TextUnits.sp(12);
                // The subtitle is 12 sp in secondaryTextColor with a 2 gap above it; the detail
                // below uses the same colour and size without the gap.
                TextRenderer.text(subtitleText, PaddingHelper.padding(base, 0.0F, 2.0F, 0.0F, 0.0F, 13), subtitleColor, subtitleSize, null, 0L, null, 0L, 0, false, 0,
                        0, null, composer, 24624, 0, 262120);
                composer.end(false);
            }
            if (detailText == null) {
                composer.startReplaceGroup(-1126809001);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1126809000);
                ColorSet colors = ChartColors.isDark;
                TextRenderer.text(detailText, null, ChartColors.secondaryTextColor(), TextUnits.sp(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        24576, 0, 262122);
                composer.end(false);
            }
            if (onClick == null) {
                composer.startReplaceGroup(-590535323);
                // The "not available" label is added under the texts only when there is no click
                // handler.
                notAvailableLabel(null, composer, 0, 1);
            } else {
                composer.startReplaceGroup(-1126712373);
            }
            composer.end(false);
            composer.end(true);
            ColorSet colors = ChartColors.isDark;
            // The trailing icon comes from divider(), tinted muted when onClick is null and
            // textColor otherwise.
            divider(0, 0, onClick == null ? ChartColors.mutedColor() : ChartColors.textColor(), composer);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            detailText = detail;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new CardHeaderLambda(title, subtitleText, onClick, titleColor, detailText, headerIcon, showDivider, changed, defaults, (byte) 1);
        }
    }

    /**
     * A 28 area drawn by a StringDrawLambda holding iconName, rebuilt only when the name changes.
     */
    public static final void buttonIcon(String iconName, Composer composer, int changed) {
        composer.startRestartGroup(42616675);
        int dirty = (composer.changed(iconName) ? 4 : 2) | changed;
        int unchanged = 0;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ModifierChain iconModifier = Modifiers.size(Modifier.INSTANCE, 28.0F);
            int nameChanged = (dirty & 0xe) == 4 ? 1 : unchanged;
            Object remembered = composer.rememberedValue();
            if (nameChanged != 0 || remembered == Sentinels.EMPTY_MARKER) {
                remembered = new StringDrawLambda(iconName, (byte) 7);
                composer.updateRememberedValue(remembered);
            }
            CloseableUtils.iconButton(iconModifier, (DbOperation) remembered, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TextLambda(iconName, changed, (byte) 8);
        }
    }

    /**
     * A size-by-size square with a background draw (PipelineStage variant 6) and a main draw
     * (variant 7), both created on the first pass and reused. Bit 2 of defaults makes the modifier
     * Modifier.INSTANCE.
     */
    public static final void paddedIcon(float size, ModifierChain modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(794509251);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedFloat(size) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        int dirtyFull;
        if (modifierDefault != 0) {
            dirtyFull = dirty | 0x30;
        } else {
            dirtyFull = dirty | (composer.changed(modifier) ? 32 : 16);
        }
        if (composer.shouldExecute(dirtyFull & 1, (dirtyFull & 0x13) != 18)) {
            if (modifierDefault != 0) {
                modifier = Modifier.INSTANCE;
            }
            ModifierChain sized = Modifiers.size(modifier, size);
            Object remembered = composer.rememberedValue();
            Object empty = Sentinels.EMPTY_MARKER;
            if (remembered == empty) {
                remembered = new PipelineStage((byte) 6);
                composer.updateRememberedValue(remembered);
            }
            ModifierChain drawn = ClickSupport.drawBehind(sized, (DbOperation) remembered);
            Object rememberedDraw = composer.rememberedValue();
            if (rememberedDraw == empty) {
                rememberedDraw = new PipelineStage((byte) 7);
                composer.updateRememberedValue(rememberedDraw);
            }
            CloseableUtils.iconButton(drawn, (DbOperation) rememberedDraw, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PaddedIconLambda(size, modifier, changed, defaults);
        }
    }

    /**
     * Home top bar: a messages button with an optional unread dot on the left, a 36 logo centred
     * between two fill spacers, and an account button on the right. All three callbacks are
     * null-checked first.
     */
    public static final void profileScreen(boolean hasUnread, ClickCallback onMessagesClick, ClickCallback onAccountClick, ClickCallback onLogoClick,
            Composer composer, int changed) {
        onMessagesClick.getClass();
        onAccountClick.getClass();
        onLogoClick.getClass();
        composer.startRestartGroup(-1789594460);
        int dirty = changed | (composer.changedBoolean(hasUnread) ? 4 : 2) | (composer.changedInstance(onMessagesClick) ? 32 : 16)
                | (composer.changedInstance(onAccountClick) ? 256 : 128) | (composer.changedInstance(onLogoClick) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Modifier base = Modifier.INSTANCE;
            ModifierChain barWidth = Modifiers.fillMaxWidth(base, 1.0F);
            ColorSet colors = ChartColors.isDark;
            // The bar is 52 high with 16 horizontal padding, and its themed background runs under
            // the status bar padding.
            ModifierChain barModifier = PaddingHelper.paddingSymmetric(Modifiers.height(ComposeHelpers.statusBarsPadding(CoroutineUtils.background(barWidth,
                    ChartColors.themed(4282335039L, 4294967295L), PaddingHelper.RECTANGLE)), 52.0F), 16.0F, 0.0F, 2);
            VerticalAlignment centerVertically = ComposeTheme.CENTER_VERTICALLY;
            Alignment rowPolicy = AlignSupport.row(Alignments.ROW_START, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            ModifierChain materialized = CollectionUtils.materialize(composer, barModifier);
            NodeFactory.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeTheme.SET_MEASURE_POLICY;
            TextUnits.set(setPolicy, composer, rowPolicy);
            NodeSetter setLocals = ComposeTheme.SET_LOCALS;
            TextUnits.set(setLocals, composer, locals);
            Integer hash = hashCode;
            NodeSetter setHash = ComposeTheme.SET_HASH;
            TextUnits.set(setHash, composer, hash);
            TextUnits.initNode(composer);
            NodeSetter setModifier = ComposeTheme.SET_MODIFIER;
            TextUnits.set(setModifier, composer, materialized);
            // Each side button is a 44 clickable box around a 28 icon with its own content
            // description.
            ModifierChain messagesModifier = ClickSupport.clickable(Modifiers.size(base, 44.0F), false, null, onMessagesClick, 15);
            BoxAlignment topStart = ComposeTheme.TOP_START;
            CompositeAlignment messagesPolicy = BoxHelper.boxPolicy(topStart, false);
            int messagesHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap messagesLocals = composer.currentCompositionLocalMap();
            ModifierChain messagesMaterialized = CollectionUtils.materialize(composer, messagesModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            TextUnits.set(setPolicy, composer, messagesPolicy);
            TextUnits.set(setLocals, composer, messagesLocals);
            HashUtils.setCompositeHash(messagesHash, composer, setHash, composer);
            TextUnits.set(setModifier, composer, messagesMaterialized);
            IconVector messagesIcon = ScreenIcons.messages();
            long messagesColor = ChartColors.textColor();
            IconHelper.icon(messagesIcon, "Messages", Modifiers.size(base, 28.0F), messagesColor, composer, 432, 0);
            if (hasUnread) {
                composer.startReplaceGroup(-1030580278);
                // The unread dot is 11 across, filled with alertColor and aligned to the box's
                // top-end, with two 4 insets; 9 is passed through unchanged.
                BoxHelper.box(CoroutineUtils.background(Modifiers.size(PaddingHelper.padding(BoxScopeSupport.align(base, ComposeTheme.TOP_END), 0.0F, 4.0F, 4.0F, 0.0F, 9), 11.0F),
                        ChartColors.alertColor, Shapes.CIRCLE), composer, 0);
            } else {
                composer.startReplaceGroup(-1883109912);
            }
            composer.end(false);
            composer.end(true);
            // The equal fill spacers on both sides keep the logo centred between the two side
            // buttons.
            ScopeSupport.spacer(composer, RowScopeSupport.fill());
            paddedIcon(36.0F, ClickSupport.clickable(base, false, null, onLogoClick, 15), composer, 6, 0);
            ScopeSupport.spacer(composer, RowScopeSupport.fill());
            ModifierChain accountModifier = ClickSupport.clickable(Modifiers.size(base, 44.0F), false, null, onAccountClick, 15);
            CompositeAlignment accountPolicy = BoxHelper.boxPolicy(topStart, false);
            int accountHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap accountLocals = composer.currentCompositionLocalMap();
            ModifierChain accountMaterialized = CollectionUtils.materialize(composer, accountModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            TextUnits.set(setPolicy, composer, accountPolicy);
            TextUnits.set(setLocals, composer, accountLocals);
            HashUtils.setCompositeHash(accountHash, composer, setHash, composer);
            TextUnits.set(setModifier, composer, accountMaterialized);
            IconVector accountIcon = PlatformIcons.accountCircle;
            // The account icon is built on first use and stored in the static
            // PlatformIcons.accountCircle, so later passes reuse the same vector. Its path uses a
            // 24 by 24 viewport with a black solid fill.
            if (accountIcon == null) {
                IconBuilder builder = new IconBuilder("Filled.AccountCircle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = PathDefaults.FILL_TYPE;
                SolidColor fill = new SolidColor(ChartColor.BLACK);
                PathBuilder path = HashUtils.pathBuilder(12.0F, 2.0F);
                path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                path.close();
                path.moveTo(12.0F, 6.0F);
                path.curveToRelative(1.93F, 0.0F, 3.5F, 1.57F, 3.5F, 3.5F);
                path.reflectiveCurveTo(13.93F, 13.0F, 12.0F, 13.0F);
                path.reflectiveCurveToRelative(-3.5F, -1.57F, -3.5F, -3.5F);
                path.reflectiveCurveTo(10.07F, 6.0F, 12.0F, 6.0F);
                path.close();
                path.moveTo(12.0F, 20.0F);
                path.curveToRelative(-2.03F, 0.0F, -4.43F, -0.82F, -6.14F, -2.88F);
                path.curveTo(7.55F, 15.8F, 9.68F, 15.0F, 12.0F, 15.0F);
                path.reflectiveCurveToRelative(4.45F, 0.8F, 6.14F, 2.12F);
                path.curveTo(16.43F, 19.18F, 14.03F, 20.0F, 12.0F, 20.0F);
                path.close();
                IconBuilder.addPath(builder, path.nodes, fill);
                accountIcon = builder.build();
                PlatformIcons.accountCircle = accountIcon;
            }
            long accountColor = ChartColors.textColor();
            IconHelper.icon(accountIcon, "Account", Modifiers.size(base, 28.0F), accountColor, composer, 432, 0);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ProfileScreenLambda(hasUnread, onMessagesClick, onAccountClick, onLogoClick, changed);
        }
    }

    /**
     * Shows the bitmap for key. While no image is available, it shows a placeholder box with a
     * broken-image icon, sized by the caller's modifier. A null modifier throws here.
     */
    public static final void bookmarkImage(String key, ModifierChain modifier, ValueToken contentScale, Composer composer, int changed) {
        BoxAlignment topStart = ComposeTheme.TOP_START;
        modifier.getClass();
        composer.startRestartGroup(-542003422);
        int dirty = (composer.changed(key) ? 4 : 2) | changed;
        // 0x180 writes 6 into the contentScale slot; the image is always drawn with
        // ContentScales.FIT.
        int dirtyFull = ((changed & 0x30) == 0 ? dirty | (composer.changed(modifier) ? 32 : 16) : dirty) | 0x180;
        ValueToken scale;
        if (composer.shouldExecute(dirtyFull & 1, (dirtyFull & 0x93) != 146)) {
            // A null key skips the cache and starts with no image, which shows the placeholder.
            CachedImage cached = key != null ? (CachedImage) UiComponents.imageCache.get(key) : null;
            int keyChanged = (dirtyFull & 0xe) == 4 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            Object empty = Sentinels.EMPTY_MARKER;
            // The loader is rebuilt whenever the key's slot reads changed.
            if (keyChanged != 0 || remembered == empty) {
                remembered = new ImageLoader(key, null, (byte) 4);
                composer.updateRememberedValue(remembered);
            }
            BinaryFunction loader = (BinaryFunction) remembered;
            int shifted = dirtyFull << 3;
            Object rememberedState = composer.rememberedValue();
            // The image state is seeded from the cache on the first pass only. A key change does
            // not reseed it here; ImageEffect, which holds this state, is what can replace its
            // value.
            if (rememberedState == empty) {
                rememberedState = StateHelpers.mutableStateOf(cached);
                composer.updateRememberedValue(rememberedState);
            }
            MutableState imageState = (MutableState) rememberedState;
            boolean loaderChanged = composer.changedInstance(loader);
            Object rememberedEffect = composer.rememberedValue();
            if (loaderChanged || rememberedEffect == empty) {
                rememberedEffect = new ImageEffect(loader, imageState, null, (byte) 1);
                composer.updateRememberedValue(rememberedEffect);
            }
            // The effect is keyed on key, so it restarts when key changes.
            CoroutineUtils.launchedEffect((BinaryFunction) rememberedEffect, composer, key);
            CachedImage image = (CachedImage) imageState.getValue();
            scale = ContentScales.FIT;
            if (image != null) {
                composer.startReplaceGroup(-1174224297);
                int imageFlags = shifted & 0x380 | 0x6030;
                boolean imageChanged = composer.changed(image);
                Object rememberedPainter = composer.rememberedValue();
                if (imageChanged || rememberedPainter == empty) {
                    Bitmap bitmap = image.bitmap;
                    // Packs the width into the high 32 bits and the height into the low 32. The
                    // mask stops a negative int from sign-extending over the width. Example: 640
                    // by 480 gives (640 << 32) | 480.
                    long size = (long) bitmap.getWidth() << 32 | bitmap.getHeight() & 0xffffffffL;
                    ImagePainter painter = new ImagePainter(image, size);
                    rememberedPainter = painter;
                    painter.highQuality = true;
                    composer.updateRememberedValue(rememberedPainter);
                }
                // The modifier's slot bits, shifted left by 3 earlier, land in slot 2 (0x380);
                // 0x6038 supplies the fixed flags.
                TextUnits.image((ImagePainter) rememberedPainter, modifier, scale, composer, imageFlags & 0x380 | 0x6038);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1174222202);
                ColorSet colors = ChartColors.isDark;
                // The placeholder uses the caller's modifier, so it takes the same size and clip
                // the image would.
                ModifierChain placeholder = CoroutineUtils.background(modifier, ChartColors.placeholderColor(), PaddingHelper.RECTANGLE);
                CompositeAlignment boxPolicy = BoxHelper.boxPolicy(topStart, false);
                int hashCode = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap locals = composer.currentCompositionLocalMap();
                ModifierChain materialized = CollectionUtils.materialize(composer, placeholder);
                NodeFactory.INSTANCE.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                TextUnits.set(ComposeTheme.SET_MEASURE_POLICY, composer, boxPolicy);
                TextUnits.set(ComposeTheme.SET_LOCALS, composer, locals);
                Integer hash = hashCode;
                TextUnits.set(ComposeTheme.SET_HASH, composer, hash);
                TextUnits.initNode(composer);
                TextUnits.set(ComposeTheme.SET_MODIFIER, composer, materialized);
                IconHelper.icon(Slider.brokenImageIcon(), null, null, ChartColors.mutedColor(), composer, 48, 4);
                composer.end(true);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
            scale = contentScale;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new BookmarkLambda(key, modifier, scale, changed);
        }
    }

    /**
     * Fixed "not available" text at 10 sp and W300 in mutedColor. Bit 1 of defaults makes the
     * modifier Modifier.INSTANCE.
     */
    public static final void notAvailableLabel(ModifierChain modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1249388758);
        int modifierDefault = defaults & 1;
        int dirty;
        ModifierChain labelModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            labelModifier = modifier;
        } else if ((changed & 6) == 0) {
            labelModifier = modifier;
            dirty = changed | (composer.changed(modifier) ? 4 : 2);
        } else {
            labelModifier = modifier;
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            if (modifierDefault != 0) {
                labelModifier = Modifier.INSTANCE;
            }
            ColorSet colors = ChartColors.isDark;
            // dirty << 3 & 0x70 moves the modifier slot into slot 1 of the text call.
            TextRenderer.text("not available", labelModifier, ChartColors.mutedColor(), TextUnits.sp(10), FontFamilies.W300, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, dirty << 3 & 0x70 | 0x186006, 0, 262056);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new NotAvailableLambda(labelModifier, changed, defaults);
        }
    }

    /**
     * Pill-shaped option with a 1 border. Disabled options use one fixed grey for fill and border.
     * Selected options use accentColor for both. Otherwise the fill is WHITE with a fixed border.
     * Text is a fixed dark colour when enabled and unselected, and WHITE otherwise.
     */
    public static final void optionRow(String label, ClickCallback onClick, ModifierChain modifier, boolean selected, boolean enabled, ContentSlot leading,
            Composer composer, int changed, int defaults) {
        onClick.getClass();
        composer.startRestartGroup(-453741673);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        int selectedDefault = defaults & 8;
        if (selectedDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(selected) ? 2048 : 1024;
        }
        int enabledDefault = defaults & 0x10;
        int dirtyEnabled;
        if (enabledDefault != 0) {
            dirtyEnabled = dirty | 0x6000;
        } else {
            dirtyEnabled = dirty | (composer.changedBoolean(enabled) ? 16384 : 8192);
        }
        int leadingDefault = defaults & 0x20;
        ContentSlot leadingContent;
        if (leadingDefault != 0) {
            dirtyEnabled |= 0x30000;
            leadingContent = leading;
        } else if ((0x30000 & changed) == 0) {
            leadingContent = leading;
            dirtyEnabled |= composer.changedInstance(leading) ? 131072 : 65536;
        } else {
            leadingContent = leading;
        }
        if (composer.shouldExecute(dirtyEnabled & 1, (0x12493 & dirtyEnabled) != 74898)) {
            if (selectedDefault != 0) {
                selected = false;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (leadingDefault != 0) {
                leadingContent = null;
            }
            ModifierChain background = CoroutineUtils.background(ClipSupport.clip(modifier, Shapes.pill()),
                    !enabled ? ComposeHelpers.color(4292269782L) : selected ? ChartColors.accentColor : ChartColor.WHITE, PaddingHelper.RECTANGLE);
            long borderColor = !enabled ? ComposeHelpers.color(4292269782L) : selected ? ChartColors.accentColor : ComposeHelpers.color(4292730333L);
            SolidColor brush = new SolidColor(borderColor);
            RoundedShape shape = Shapes.pill();
            // clickable receives enabled as its second argument and wraps the background and
            // border. Padding of 20 and 12 sits inside them, and 14 is passed through unchanged.
            ModifierChain rowModifier = PaddingHelper.paddingXY(ClickSupport.clickable(background.then(new BorderModifier(1.0F, brush, shape)), enabled, null, onClick, 14), 20.0F, 12.0F);
            VerticalAlignment centerVertically = ComposeTheme.CENTER_VERTICALLY;
            Alignment rowPolicy = AlignSupport.row(Alignments.SPACE_BETWEEN, centerVertically, composer, 54);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            ModifierChain materialized = CollectionUtils.materialize(composer, rowModifier);
            NodeFactory.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            TextUnits.set(ComposeTheme.SET_MEASURE_POLICY, composer, rowPolicy);
            TextUnits.set(ComposeTheme.SET_LOCALS, composer, locals);
            Integer hash = hashCode;
            TextUnits.set(ComposeTheme.SET_HASH, composer, hash);
            TextUnits.initNode(composer);
            TextUnits.set(ComposeTheme.SET_MODIFIER, composer, materialized);
            if (leadingContent == null) {
                composer.startReplaceGroup(1213883494);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1069221125);
                // >> 15 & 0xe moves the leading slot (bits 16–18) into slot 0. Example: a changed
                // leading lambda gives 131072, which becomes 4.
                HashUtils.renderAction(dirtyEnabled >> 15 & 0xe, leadingContent, composer, false);
            }
            long textColor = !selected && enabled ? ComposeHelpers.color(4280427042L) : ChartColor.WHITE;
            long fontSize = TextUnits.sp(14);
            FontFamilies weight = FontFamilies.W600;
            // A 10 gap separates the label from the leading content, and there is no gap without
            // it.
            float startPadding = leadingContent != null ? 10.0F : 0.0F;
            TextRenderer.text(label, PaddingHelper.padding(Modifier.INSTANCE, startPadding, 0.0F, 0.0F, 0.0F, 14), textColor, fontSize, weight, 0L, null, 0L, 0, false,
                    0, 0, null, composer, dirtyEnabled & 0xe | 0x186000, 0, 262056);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new OptionRowLambda(label, onClick, modifier, selected, enabled, leadingContent, changed, defaults);
        }
    }

    /**
     * A size-by-size area drawn by PipelineStage variant 8, created on the first pass. The passed
     * modifier is replaced by Modifier.INSTANCE, and that is what the restart block receives after
     * a run.
     */
    public static final void iconSpacer(float size, ModifierChain modifier, Composer composer, int changed) {
        composer.startRestartGroup(751952817);
        int dirty = changed | 0x30;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            modifier = Modifier.INSTANCE;
            ModifierChain sized = Modifiers.size(modifier, size);
            Object remembered = composer.rememberedValue();
            if (remembered == Sentinels.EMPTY_MARKER) {
                remembered = new PipelineStage((byte) 8);
                composer.updateRememberedValue(remembered);
            }
            CloseableUtils.iconButton(sized, (DbOperation) remembered, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new IconLabelLambda(size, modifier, changed);
        }
    }

    /**
     * Section header row: an optional 10 dot with a 6 end gap, the title at 19 sp and W600, a
     * weighted 1-thick divider with 14 horizontal padding, and optional trailing content.
     */
    public static final void labeledRow(String title, ModifierChain modifier, ChartColor dotColor, ContentSlot trailing, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1654717313);
        int dirty = changed | 0x30;
        int colorDefault = defaults & 4;
        int dirtyColor;
        ChartColor color;
        if (colorDefault != 0) {
            // 0x1b0 is 0x30 | 0x180, so a defaulted dotColor writes 6 into both the modifier slot
            // and its own slot.
            dirtyColor = changed | 0x1b0;
            color = dotColor;
        } else {
            color = dotColor;
            dirtyColor = dirty | (composer.changed(dotColor) ? 256 : 128);
        }
        int trailingDefault = defaults & 8;
        ContentSlot trailingContent;
        if (trailingDefault != 0) {
            dirtyColor |= 0xc00;
            trailingContent = trailing;
        } else if ((changed & 0xc00) == 0) {
            trailingContent = trailing;
            dirtyColor |= composer.changedInstance(trailing) ? 2048 : 1024;
        } else {
            trailingContent = trailing;
        }
        ModifierChain resolvedModifier;
        if (composer.shouldExecute(dirtyColor & 1, (dirtyColor & 0x493) != 1170)) {
            if (colorDefault != 0) {
                color = null;
            }
            if (trailingDefault != 0) {
                trailingContent = null;
            }
            Modifier base = Modifier.INSTANCE;
            ModifierChain rowModifier = PaddingHelper.paddingSymmetric(Modifiers.fillMaxWidth(base, 1.0F), 0.0F, 10.0F, 1);
            VerticalAlignment centerVertically = ComposeTheme.CENTER_VERTICALLY;
            Alignment rowPolicy = AlignSupport.row(Alignments.ROW_START, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            ModifierChain materialized = CollectionUtils.materialize(composer, rowModifier);
            NodeFactory.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            TextUnits.set(ComposeTheme.SET_MEASURE_POLICY, composer, rowPolicy);
            TextUnits.set(ComposeTheme.SET_LOCALS, composer, locals);
            Integer hash = hashCode;
            TextUnits.set(ComposeTheme.SET_HASH, composer, hash);
            TextUnits.initNode(composer);
            TextUnits.set(ComposeTheme.SET_MODIFIER, composer, materialized);
            if (color == null) {
                composer.startReplaceGroup(1409449261);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1409449262);
                long colorValue = color.value;
                BoxHelper.box(CoroutineUtils.background(Modifiers.size(PaddingHelper.padding(base, 0.0F, 0.0F, 6.0F, 0.0F, 11), 10.0F), colorValue, Shapes.CIRCLE), composer, 0);
                composer.end(false);
            }
            ColorSet colors = ChartColors.isDark;
            TextRenderer.text(title, null, ChartColors.textColor(), TextUnits.sp(19), FontFamilies.W600, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
            CollectionUtils.horizontalDivider(PaddingHelper.paddingSymmetric(new WeightModifier(1.0F, true), 14.0F, 0.0F, 2), 1.0F,
                    ChartColors.themed(4292269782L, 4292072403L), composer, 48, 0);
            if (trailingContent == null) {
                composer.startReplaceGroup(1409761462);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1201449813);
                // >> 9 & 0xe moves the trailing slot (bits 10–12) into slot 0. Example: a changed
                // trailing lambda gives 2048, which becomes 4.
                HashUtils.renderAction(dirtyColor >> 9 & 0xe, trailingContent, composer, false);
            }
            composer.end(true);
            resolvedModifier = base;
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LabeledRowLambda(title, resolvedModifier, color, trailingContent, changed, defaults);
        }
    }

    /**
     * Segmented control with equal-width segments in a 44-high pill. Outlined mode uses a themed
     * fill with a border; otherwise the fill is WHITE. The selected segment is filled with
     * selectedColor and gets white text. After a run the restart block gets stretch true and
     * Modifier.INSTANCE.
     */
    public static final void chipList(List list, int selected, DbOperation onSelect, ModifierChain modifier, boolean stretch, boolean outlined,
            Composer composer, int changed, int defaults) {
        NodeSetter setModifier = ComposeTheme.SET_MODIFIER;
        NodeSetter setHash = ComposeTheme.SET_HASH;
        NodeSetter setLocals = ComposeTheme.SET_LOCALS;
        NodeSetter setPolicy = ComposeTheme.SET_MEASURE_POLICY;
        RectShape rectangle = PaddingHelper.RECTANGLE;
        onSelect.getClass();
        composer.startRestartGroup(721888132);
        int dirty = ((changed & 6) == 0 ? changed | (composer.changed(list) ? 4 : 2) : changed) | (composer.changedInt(selected) ? 32 : 16);
        // 0x6c00 writes 6 into the modifier and stretch slots, so neither one triggers a run.
        int dirtyFull = dirty | 0x6c00;
        int outlinedDefault = defaults & 0x20;
        if (outlinedDefault != 0) {
            dirtyFull = 0x36c00 | dirty;
        } else if ((changed & 0x30000) == 0) {
            dirtyFull |= composer.changedBoolean(outlined) ? 131072 : 65536;
        }
        ModifierChain resolvedModifier;
        if (composer.shouldExecute(dirtyFull & 1, (0x12493 & dirtyFull) != 74898)) {
            if (outlinedDefault != 0) {
                outlined = false;
            }
            Modifier base = Modifier.INSTANCE;
            ModifierChain clipped = ClipSupport.clip(Modifiers.height(Modifiers.fillMaxWidth(base, 1.0F), 44.0F), Shapes.pill());
            long rowColor;
            if (outlined) {
                ColorSet colors = ChartColors.isDark;
                rowColor = ChartColors.themed(4281216558L, 4294967295L);
            } else {
                rowColor = ChartColor.WHITE;
            }
            ModifierChain rowModifier = CoroutineUtils.background(clipped, rowColor, rectangle);
            if (outlined) {
                ColorSet colors = ChartColors.isDark;
                long borderColor = ChartColors.borderColor();
                RoundedShape shape = Shapes.pill();
                SolidColor brush = new SolidColor(borderColor);
                rowModifier = rowModifier.then(new BorderModifier(1.0F, brush, shape));
            }
            Alignment rowPolicy = AlignSupport.row(Alignments.ROW_START, ComposeTheme.ROW_TOP, composer, 0);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            ModifierChain materialized = CollectionUtils.materialize(composer, rowModifier);
            NodeFactory.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            TextUnits.set(setPolicy, composer, rowPolicy);
            TextUnits.set(setLocals, composer, locals);
            HashUtils.setCompositeHash(hashCode, composer, setHash, composer);
            TextUnits.set(setModifier, composer, materialized);
            // Outlined mode uses outlineAccent at full alpha for the selected segment; plain mode
            // uses accentColor.
            long selectedColor = outlined ? ChartColor.copyAlpha(1.0F, ChartColors.outlineAccent) : ChartColors.accentColor;
            composer.startReplaceGroup(349631843);
            Iterator iterator = list.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                String label = (String) item;
                // Each segment takes weight 1 and the full row height. Unselected segments are
                // painted transparent, so the row's own background shows through.
                ModifierChain chipModifier = CoroutineUtils.background(new WeightModifier(1.0F, true).then(Modifiers.FILL_HEIGHT),
                        index == selected ? selectedColor : ChartColor.TRANSPARENT, rectangle);
                boolean isSelected = index == selected;
                // The handler is rebuilt when this index or the onSelect instance changed.
                boolean indexChanged = composer.changedInt(index) | composer.changedInstance(onSelect);
                Object remembered = composer.rememberedValue();
                if (indexChanged || remembered == Sentinels.EMPTY_MARKER) {
                    remembered = new ChipLambda(onSelect, index, (byte) 1);
                    composer.updateRememberedValue(remembered);
                }
                ModifierChain selectable = SelectionSupport.selectable(chipModifier, isSelected, (ClickCallback) remembered);
                CompositeAlignment boxPolicy = BoxHelper.boxPolicy(ComposeTheme.TOP_START, false);
                int chipHash = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap chipLocals = composer.currentCompositionLocalMap();
                ModifierChain chipMaterialized = CollectionUtils.materialize(composer, selectable);
                NodeFactory.INSTANCE.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                TextUnits.set(setPolicy, composer, boxPolicy);
                TextUnits.set(setLocals, composer, chipLocals);
                HashUtils.setCompositeHash(chipHash, composer, setHash, composer);
                TextUnits.set(setModifier, composer, chipMaterialized);
                long baseColor;
                long textColor;
                // Text colours: the selected segment is WHITE, an unselected plain segment a fixed
                // dark colour, and an unselected outlined segment textColor at full alpha.
                if (index == selected) {
                    baseColor = ChartColor.WHITE;
                    textColor = ChartColor.copyAlpha(1.0F, baseColor);
                } else if (!outlined) {
                    textColor = ComposeHelpers.color(4280163870L);
                } else {
                    ColorSet colors = ChartColors.isDark;
                    baseColor = ChartColors.textColor();
                    textColor = ChartColor.copyAlpha(1.0F, baseColor);
                }
                TextRenderer.text(label, null, textColor, TextUnits.sp(15), FontFamilies.W500, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                composer.end(true);
                index = nextIndex;
            }
            composer.end(false);
            composer.end(true);
            stretch = true;
            resolvedModifier = base;
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ChipListLambda(list, selected, onSelect, resolvedModifier, stretch, outlined, changed, defaults);
        }
    }

    /**
     * A solid circle of size filled with color. Each argument is probed unless the caller passed
     * bits for it.
     */
    public static final void spacer(long color, float size, Composer composer, int changed) {
        composer.startRestartGroup(-683732465);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedLong(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedFloat(size) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            BoxHelper.box(CoroutineUtils.background(Modifiers.size(Modifier.INSTANCE, size), color, Shapes.CIRCLE), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SpacerLambda(color, size, changed);
        }
    }

    /**
     * A 220-high, full-width canvas painted by a LegendPainter holding values, labels, a text
     * measurer and a 12 sp label style. The painter is rebuilt when the values, labels, measurer
     * or style change. After a run the restart block receives Modifier.INSTANCE.
     */
    public static final void titleBlock(ArrayList values, List labels, ModifierChain modifier, Composer composer, int changed) {
        labels.getClass();
        composer.startRestartGroup(-300854219);
        int dirty = changed | (composer.changed(values) ? 4 : 2) | (composer.changed(labels) ? 32 : 16) | 0x180;
        boolean matched = true;
        ModifierChain resolvedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            TextLayouter measurer = TextMeasureSupport.rememberTextMeasurer(composer);
            ColorSpec fontFamily = rememberFontFamily(composer);
            Object defaultStyle = TextStyle.DEFAULT;
            ColorSet colors = ChartColors.isDark;
            long textColor = ChartColors.textColor();
            long fontSize = TextUnits.sp(12);
            TextStyle labelStyle = new TextStyle(textColor, fontSize, null, fontFamily, 0L, 0, 0L, 16777180);
            Modifier base = Modifier.INSTANCE;
            ModifierChain canvasModifier = Modifiers.height(Modifiers.fillMaxWidth(base, 1.0F), 220.0F);
            // matched is always true, so the labels term reduces to its slot comparison with 32.
            boolean painterChanged = (dirty & 0xe) == 4 | composer.changed(measurer) | composer.changed(labelStyle) | ((dirty & 0x70) != 32 ? false : matched);
            Object remembered = composer.rememberedValue();
            if (painterChanged || remembered == Sentinels.EMPTY_MARKER) {
                LegendPainter painter = new LegendPainter(values, labels, measurer, labelStyle, (byte) 3);
                composer.updateRememberedValue(painter);
                remembered = painter;
            }
            CloseableUtils.iconButton(canvasModifier, (DbOperation) remembered, composer, 0);
            resolvedModifier = base;
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TripleArgLambda(values, labels, resolvedModifier, changed, (byte) 7);
        }
    }

    /**
     * In this file a Row's measure policy (RowKt.rowMeasurePolicy) is declared as Alignment;
     * AlignSupport.row makes these.
     */
    public static final class Alignment extends RowMeasurePolicy {
        public Alignment(Arrangement arrangement, VerticalAlignment alignment) {
            super(arrangement, alignment);
        }
    }

    /**
     * The app's full-width action button: filled in the accent colour when filled is set, else
     * outlined in it; a disabled button greys out and doesn't click. The defaults mask has a bit
     * for each parameter by its place (8 filled, default false; 16 enabled, default true; 32 the
     * sixth parameter, which no caller gives).
     */
    public static void primaryButton(String text, ClickCallback onClick, ModifierChain modifier, boolean filled, boolean enabled,
            Object unused, Composer composer, int changed, int defaults) {
        if ((defaults & 8) != 0) {
            filled = false;
        }
        if ((defaults & 16) != 0) {
            enabled = true;
        }
        long disabled = ChartColor.withAlpha(0.38f, ChartColors.onSurface());
        ButtonColors colors = filled ? new ButtonColors(ChartColors.accent, ChartColors.onPrimary(), ChartColor.withAlpha(0.12f, ChartColors.onSurface()), disabled)
                : new ButtonColors(0L, ChartColors.accent, 0L, disabled);
        BorderModifier border = filled ? null : new BorderModifier(1f, new SolidBrush(enabled ? ChartColors.accent : disabled), Shapes.rounded(24f));
        Buttons.button(onClick, modifier.then(new SizeModifier(Float.NaN, 48f, Float.NaN, Float.NaN, true)), enabled, Shapes.rounded(24f),
                colors, border, (scope, c, flags) -> {
                    TextLabels.text(text, null, 0L, ChartSupport.sp(16), FontWeight.Bold, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0,
                            262062);
                    return Unit.INSTANCE;
                }, composer, 0, 0);
    }

    /**
     * A clickable card in the surface colour with rounded corners and a thin outline, content in a
     * padded column. The defaults mask: 2 colour (the surface), 4 elevation (none drawn).
     */
    /** card as PetScreenContent calls it. */
    public static void clickableCard(UiModifier modifier, long color, float elevation, ClickCallback onClick, Function3 content,
            Composer composer, int changed, int defaults) {
        card((ModifierChain) modifier, color, elevation, onClick, content, composer, changed, defaults);
    }

    /** A pet's picture (bookmarkImage) as PetScreenContent calls it. */
    public static void petImage(String imageUrl, UiModifier modifier, ValueToken contentScale, Composer composer, int changed) {
        bookmarkImage(imageUrl, (ModifierChain) modifier, contentScale, composer, changed);
    }

    /** A round dot of color, size across, as PetScreenContent calls it (IconViews.dot). */
    public static void colorDot(long color, float size, Composer composer, int changed) {
        IconViews.dot(color, size, composer, changed);
    }

    public static void card(ModifierChain modifier, long color, float elevation, ClickCallback onClick, Function3 content, Composer composer,
            int changed, int defaults) {
        if ((defaults & 2) != 0) {
            color = ChartColors.surfaceColor();
        }
        Shape shape = Shapes.rounded(16f);
        ModifierChain outlined = modifier.then(new BorderModifier(1f, new SolidBrush(ChartColors.dividerColor()), shape));
        ComposeHelpers.actionContainer(onClick, new CardOptions(outlined, shape, color), (scope, c, flags) -> {
            ComposeNodes.emit((Composer) c, ColumnLayout.measurePolicy(Arrangements.top, ComposeTheme.start, (Composer) c, 0),
                    Paddings.paddingSymmetric(Modifier.INSTANCE, 16f, 16f), null, null, () -> content.invoke(scope, c, 0));
            return Unit.INSTANCE;
        }, composer, 0);
    }
}
