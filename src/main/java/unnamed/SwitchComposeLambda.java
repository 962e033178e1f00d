/*
 * Packs many two-argument callback bodies into one class: each instance stores a kind byte and
 * three captured objects, and invoke switches on the kind, casts the captures and runs that body.
 * Most bodies are Compose UI content called with a Composer and an int of change flags: region
 * picker, firmware-update list, pet cards, tab switcher, light settings and sleep schedule. Others
 * delegate to a shared composable, launch a coroutine task, or dispatch a scroll step. UI bodies
 * cache their click handlers in the composer's remembered slots. Those slots are matched by
 * position, so the sequence of rememberedValue calls in a body must stay the same from one
 * composition to the next.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.MutableIntState;

import androidx.compose.runtime.State;

import androidx.compose.runtime.MutableState;

import io.github.lanbevik.meowstache.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Each constructor fixes the kind and fills the three capture fields in a specific order, so the
 * arguments must match the casts the chosen kind's branch makes in invoke.
 */
public final class SwitchComposeLambda implements BinaryFunction {
   /** The cache of Icons.Filled.Lock, which the robot's Panel Lock tile builds on first use. */
   public static ImageHolder lockIcon;

   /** Spacer(modifier) under the name the robot tiles call it by. */
   public static void spacer(Composer composer, UiModifier modifier) {
      // The cast narrows the generic modifier to the chain type Spacers.Spacer takes; a modifier
      // of another class fails here with ClassCastException.
      Spacers.Spacer(composer, (ModifierChain) modifier);
   }

   /**
    * The visit history's range header: a chevron back to older weeks, the range label, a chevron
    * forward to newer ones; a chevron that can't move is greyed and does nothing. The sixth
    * parameter (bit 5 of defaults) is one the history leaves at its default; it changes nothing here.
    */
   public static void weekHeader(String label, boolean canGoBack, boolean canGoForward, ClickCallback onPrevious, ClickCallback onNext,
         boolean unused, Composer composer, int changed, int defaults) {
      // Opens a replace group that the end(false) at the bottom closes, keeping this header's
      // slots apart from its caller's.
      composer.startReplaceGroup(-1160311412);
      // Fills the width and adds 6 of vertical padding, with no horizontal padding, so the
      // chevrons sit at the row's edges.
      ModifierChain row = Paddings.paddingSymmetric(SizeModifiers.fillMaxWidth(Modifier.INSTANCE, 1.0F), 0.0F, 6.0F);
      // Emits one row node measured with start arrangement and vertical centring; the block passed
      // in fills it with the three children in order.
      ComposeNodes.emit(composer, RowLayout.measurePolicy(Arrangements.start, ComposeTheme.centerVertically, composer, 0), row, null, null, () -> {
         // The enabled flag passed to clickable is the same canGoBack that picks the colour, so a
         // greyed chevron also ignores taps.
         IconRenderer.icon(NavigationIcons.chevronLeft(), "Previous week", Clickables.clickable(Modifiers.size(Modifier.INSTANCE, 26.0F), canGoBack, null, onPrevious, 14),
               canGoBack ? ChartColors.textPrimary() : ChartColors.textDisabled(), composer, 48, 0);
         // Weight 1 with fill true gives the label all width left over after the two 26-wide
         // chevrons, keeping the right chevron at the far end.
         TextRenderer.text(label, new WeightModifier(1.0F, true), ChartColors.textPrimary(), TextUnits.sp(14), TextWeight.emphasis, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, null,
               composer, 0, 0, 261032);
         IconRenderer.icon(IconLibrary.chevronRight(), "Next week", Clickables.clickable(Modifiers.size(Modifier.INSTANCE, 26.0F), canGoForward, null, onNext, 14),
               canGoForward ? ChartColors.textPrimary() : ChartColors.textDisabled(), composer, 48, 0);
      });
      // Closes the replace group opened at the start; removing either call unbalances the
      // composer's group stack.
      composer.end(false);
   }

   // Selects which of the bundled lambda bodies runs in invoke.
   public final byte field;
   /**
    * Meaning depends on the kind: a HomeState for kind 9, the title string for kind 13, the
    * activity for kind 15, and so on.
    */
   public final Object captureA;
   /**
    * Holds the navigator for kinds 0, 9, 13 and 14, the home state for kind 3, or the task scope
    * for kinds 11 and 15.
    */
   public final Object captureB;
   /**
    * Holds the per-kind state object, such as the expanded flag for kind 0, the schedule map state
    * for kind 18 or the scroll logic for kind 19.
    */
   public final Object captureC;

   /**
    * Builds the pet-list body (kind 9); home goes to captureA, navigator to captureB and state to
    * captureC, matching the casts in case 9.
    */
   public SwitchComposeLambda(HomeState home, MutableState state, Navigator navigator) {
      this.field = 9;
      this.captureA = home;
      this.captureB = navigator;
      this.captureC = state;
   }

   /**
    * first is a Composer and second the change-flag Integer for UI kinds; kind 11 reads first as a
    * Float, kind 19 reads first as a Float target, and kind 15 reads both as strings. Every branch
    * returns Unit.INSTANCE.
    */
   @Override
   public final Object invoke(Object first, Object second) {
      byte kind = this.field;
      // Shared empty modifier used as the base for widths and paddings in kinds 3 and 9.
      EmptyModifier modifier = EmptyModifier.INSTANCE;
      HorizontalArrangement rowArrangement = Arrangements.ROW_ARRANGEMENT;
      VerticalArrangement columnArrangement = Arrangements.COLUMN_ARRANGEMENT;
      // The marker rememberedValue returns for a slot that has never been written, so comparing
      // against it detects the first composition.
      Object empty = Sentinels.EMPTY_MARKER;
      Unit unit = Unit.INSTANCE;
      Object capturedA = this.captureA;
      Object capturedC = this.captureC;
      Object capturedB = this.captureB;
      // Any kind not listed, for example 23 or a negative byte, falls into the default branch.
      switch (kind) {
         case 0: {
            Navigator navigator = (Navigator)capturedB;
            MutableState expanded = (MutableState)capturedC;
            State region = (MutableState)capturedA;
            Composer composer = (Composer)first;
            int flags = (Integer)second;
            // The body runs unless the low two flag bits equal 2; for flags 2 the second argument
            // is false and shouldExecute may let the group be skipped, while flags 3 always runs
            // it.
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               long textColor = AppColors.primaryText();
               long textSize = ComposeUtils.sp(13);
               EmptyModifier base = EmptyModifier.INSTANCE;
               TextViews.text("Please select your region below.", Paddings.padding(base, 0.0F, 8.0F, 0.0F, 12.0F, 5), textColor, textSize, null, 0L,
                  null, 0L, 0, false, 0, 0, null, composer, 24630, 0, 262120);
               // Outer box that holds both the clickable selector row and the dropdown menu, so
               // the menu is emitted as the row's sibling inside it.
               BoxMeasurePolicy boxPolicy = BoxLayouts.measurePolicy(LayoutKeys.BOX_ALIGNMENT, false);
               int keyHash = Long.hashCode(composer.compositeKeyHash);
               CompositionLocalMap locals = composer.currentCompositionLocalMap();
               UiModifier materialized = ModifierUtils.materialize(composer, base);
               // Node emission order: start the node, create it on first insertion or reuse the
               // existing one, then apply measure policy, locals, key hash and modifier before any
               // children.
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode();
               } else {
                  composer.useNode();
               }
               NodeUpdater setPolicy = LayoutKeys.SET_MEASURE_POLICY;
               ComposeUtils.set(setPolicy, composer, boxPolicy);
               NodeUpdater setLocals = LayoutKeys.SET_LOCALS;
               ComposeUtils.set(setLocals, composer, locals);
               NodeUpdater setKeyHash = LayoutKeys.SET_KEY_HASH;
               ComposeUtils.set(setKeyHash, composer, keyHash);
               ComposeUtils.updateKeyHash(composer);
               NodeUpdater setModifier = LayoutKeys.SET_MODIFIER;
               ComposeUtils.set(setModifier, composer, materialized);
               // Clip comes before background, so the card colour is drawn inside the 12-radius
               // rounded corners.
               UiModifier clipped = Clipping.clip(Sizes.fillMaxWidth(base, 1.0F), Shapes.rounded(12.0F));
               long background = BaseColors.CARD_BACKGROUND;
               UiModifier withBackground = ComposeHelpers.background(clipped, background, Paddings.RECTANGLE);
               // Remembered once with no key: the toggle stays bound to the first expanded state
               // object it sees.
               Object toggle = composer.rememberedValue();
               if (toggle == empty) {
                  toggle = new StateAction(expanded, (byte)14);
                  composer.updateRememberedValue(toggle);
               }
               // The clickable goes on before the symmetric padding, so the whole padded area
               // responds to taps.
               UiModifier rowModifier = Paddings.paddingSymmetric(UiFunctions.clickable(withBackground, false, null, (Action)toggle, 15), 16.0F, 14.0F);
               RowMeasurePolicy rowPolicy = RowLayouts.rowPolicy(rowArrangement, LayoutKeys.ROW_ALIGNMENT, composer, 48);
               int rowHash = Long.hashCode(composer.compositeKeyHash);
               CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
               UiModifier rowMaterialized = ModifierUtils.materialize(composer, rowModifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode();
               } else {
                  composer.useNode();
               }
               ComposeUtils.set(setPolicy, composer, rowPolicy);
               ComposeUtils.set(setLocals, composer, rowLocals);
               ComposeInternals.setKeyHash(rowHash, composer, setKeyHash, composer);
               ComposeUtils.set(setModifier, composer, rowMaterialized);
               // The row shows the region state's current string; reading it here makes this
               // content recompose when the region changes.
               String selected = (String)region.getValue();
               long darkText = ColorUtils.color(4280163870L);
               long selectedSize = ComposeUtils.sp(15);
               TextViews.text(selected, new WeightModifier(1.0F, true), darkText, selectedSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0,
                  262120);
               Icons.icon(IconVectors.dropDownArrow(), null, null, ColorUtils.color(4280163870L), composer, 3120, 4);
               // Closes the row node; the dropdown below is then added to the box, not the row.
               composer.end(true);
               // The menu shows only while expanded is true; the dismiss action built with kind 15
               // is what the menu calls to close.
               boolean isExpanded = (Boolean)expanded.getValue();
               Object dismiss = composer.rememberedValue();
               if (dismiss == empty) {
                  dismiss = new StateAction(expanded, (byte)15);
                  composer.updateRememberedValue(dismiss);
               }
               // Menu items come from a remembered lambda capturing region and expanded, so
               // picking an item can write both; the menu background matches the card colour.
               Menus.dropdownMenu(isExpanded, (Action)dismiss, null, null, null, null, background, 0.0F,
                  ComposableLambdas.rememberLambda(-148615982, new MenuContentLambda(region, expanded, (byte)0), composer), composer, 12582960);
               // Closes the outer box node opened before the row.
               composer.end(true);
               long hintColor = AppColors.secondaryText();
               long hintSize = ComposeUtils.sp(12);
               TextViews.text("Picks which regional website the Shop and account links open.",
                  Paddings.padding(base, 0.0F, 14.0F, 0.0F, 0.0F, 13), hintColor, hintSize, null, 0L, null, 0L, 0, false, 0, 0, null,
                  composer, 24630, 0, 262120);
               Spacers.spacer(composer, Sizes.height(base, 28.0F));
               // The save action is rebuilt when a different navigator instance arrives, so it
               // never holds an outdated navigator.
               boolean navigatorChanged = composer.changedInstance(navigator);
               Object save = composer.rememberedValue();
               if (navigatorChanged || save == empty) {
                  save = new PairAction(navigator, region, (byte)2);
                  composer.updateRememberedValue(save);
               }
               Widgets.primaryButton("Save", (Action)save, Paddings.paddingSymmetricDefault(Sizes.fillMaxWidth(base, 1.0F), 40.0F, 0.0F, 2), true, false, null,
                  composer, 3462, 48);
            } else {
               // Skipping leaves the earlier output in place; no remembered slot in this branch is
               // read or written.
               composer.skipToGroupEnd();
            }
            return unit;
         }
         // Delegating kinds 1, 4, 5, 7, 8, 10, 12, 17 and 20 to 22 re-run one shared composable
         // with the three captures and a fixed flag value passed through updateChangedFlags; they
         // ignore second.
         case 1: {
            Action action = (Action)capturedB;
            CardOptions options = (CardOptions)capturedC;
            Content content = (Content)capturedA;
            Composer composer = (Composer)first;
            ComposeHelpers.actionContainer(action, options, content, composer, ComposeRuntime.updateChangedFlags(385));
            return unit;
         }
         // Wraps captured content in a box whose modifier reports changes to a state callback.
         case 2: {
            UiModifier target = (UiModifier)capturedB;
            MutableState state = (MutableState)capturedC;
            Content content = (Content)capturedA;
            Composer composer = (Composer)first;
            int flags = (Integer)second;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               // The callback is remembered with no key, so it keeps writing to the state captured
               // on first composition.
               Object callback = composer.rememberedValue();
               if (callback == empty) {
                  callback = new StateCallback(state, (byte)6);
                  composer.updateRememberedValue(callback);
               }
               // The change observer is attached before materialize, so it is part of the box
               // node's modifier.
               UiModifier observed = ModifierUtils.onChange(target, (Callback)callback);
               BoxMeasurePolicy boxPolicy = BoxLayouts.measurePolicy(LayoutKeys.BOX_ALIGNMENT, true);
               int keyHash = Long.hashCode(composer.compositeKeyHash);
               CompositionLocalMap locals = composer.currentCompositionLocalMap();
               UiModifier materialized = ModifierUtils.materialize(composer, observed);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode();
               } else {
                  composer.useNode();
               }
               ComposeUtils.set(LayoutKeys.SET_MEASURE_POLICY, composer, boxPolicy);
               ComposeUtils.set(LayoutKeys.SET_LOCALS, composer, locals);
               ComposeUtils.set(LayoutKeys.SET_KEY_HASH, composer, keyHash);
               ComposeUtils.updateKeyHash(composer);
               ComposeUtils.set(LayoutKeys.SET_MODIFIER, composer, materialized);
               // Renders the captured content as the box's child.
               ComposeInternals.renderContent(0, content, composer, true);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         // Firmware section: one card per robot, a toggle for the details, an install button for
         // each robot whose status offers an update, and a confirmation dialog for the chosen
         // robot.
         case 3: {
            HomeState home = (HomeState)capturedB;
            Iterable robots = home.robots;
            State statuses = (MutableState)capturedC;
            MutableState detailsState = (MutableState)capturedA;
            Composer composer = (Composer)first;
            int flags = (Integer)second;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               // The replace group around the loop isolates the per-robot cards, whose count can
               // change, from the slots that follow.
               composer.startReplaceGroup(-341879021);
               for (Robot robot : (Iterable<Robot>)robots) {
                  // Status is looked up by robot id and may be null when the map has no entry; the
                  // card lambda receives it as is.
                  String status = (String)((Map)statuses.getValue()).get(robot.getId());
                  Widgets.card(Paddings.padding(Sizes.fillMaxWidth(modifier, 1.0F), 0.0F, 0.0F, 0.0F, 12.0F, 7), 0L, 0.0F, null,
                     ComposableLambdas.rememberLambda(-687769015, new CardContentLambda(status, statuses, robot, (byte)1), composer), composer, 24582, 14);
               }
               composer.end(false);
               long accent = AppColors.accent;
               long linkSize = ComposeUtils.sp(13);
               TextWeight emphasis = TextWeight.EMPHASIS;
               UiModifier fullWidth = Sizes.fillMaxWidth(modifier, 1.0F);
               // The details toggle is rebuilt when the home instance changes, since it captures
               // home alongside the details state.
               boolean homeChanged = composer.changedInstance(home);
               Object toggle = composer.rememberedValue();
               if (homeChanged || toggle == empty) {
                  toggle = new PairAction(home, detailsState, (byte)16);
                  composer.updateRememberedValue(toggle);
               }
               TextViews.text("Firmware details", Paddings.paddingAll(UiFunctions.clickable(fullWidth, false, null, (Action)toggle, 15), 16.0F), accent, linkSize, emphasis, 0L,
                  new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 1597446, 0, 261032);
               // The activity is read from the composition local so the install action can use it
               // later.
               MainActivity activity = (MainActivity)composer.consume(LocalActivity.current);
               // The coroutine scope is remembered once so launched installs outlive a single
               // recomposition.
               Object scopeValue = composer.rememberedValue();
               if (scopeValue == empty) {
                  scopeValue = CoroutineUtils.compositionScope(composer);
                  composer.updateRememberedValue(scopeValue);
               }
               TaskScope scope = (TaskScope)scopeValue;
               // Holds the robot awaiting confirmation; null means no dialog.
               Object pendingValue = composer.rememberedValue();
               if (pendingValue == empty) {
                  pendingValue = StateHelpers.mutableStateOf(null);
                  composer.updateRememberedValue(pendingValue);
               }
               MutableState pendingRobot = (MutableState)pendingValue;
               // Separate replace group for the install buttons, whose number depends on the
               // current statuses.
               composer.startReplaceGroup(-341834471);
               ArrayList updatable = new ArrayList<>();
               // Second pass over the robots; a robot is listed only when its status is non-null
               // and contains the phrase, e.g. statuses {a: "Update available", b: "Up to date"}
               // yields a button for a only.
               for (Object item : robots) {
                  Robot candidate = (Robot)item;
                  String status = (String)((Map)statuses.getValue()).get(candidate.getId());
                  if (status != null && StringFunctions.contains(status, "Update available", false)) {
                     updatable.add(item);
                  }
               }
               int count = updatable.size();
               int index = 0;
               // Iterates by index over the filtered copy; each button gets its own remembered
               // select action, keyed on the robot instance.
               while (index < count) {
                  Object item = updatable.get(index);
                  index++;
                  Robot robot = (Robot)item;
                  String label = "Install update on ".concat(robot.getName());
                  // A different robot in the same position rebuilds the select action so the
                  // button selects the robot it shows.
                  boolean robotChanged = composer.changedInstance(robot);
                  Object select = composer.rememberedValue();
                  if (robotChanged || select == empty) {
                     select = new SelectRobotAction(robot, pendingRobot, (byte)0);
                     composer.updateRememberedValue(select);
                  }
                  Widgets.primaryButton(label, (Action)select, Paddings.padding(Sizes.fillMaxWidth(modifier, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13), true, false, null, composer,
                     3456, 48);
               }
               composer.end(false);
               // Reading the pending state here makes the section recompose when a button sets or
               // the dialog clears it.
               Robot pending = (Robot)pendingRobot.getValue();
               if (pending == null) {
                  // Distinct group keys for the empty and dialog branches keep the dialog's
                  // remembered slots from being matched against nothing.
                  composer.startReplaceGroup(-2006757680);
                  composer.end(false);
               } else {
                  composer.startReplaceGroup(-2006757679);
                  String message = pending.getName()
                     .concat(" will download and install the update. It can't cycle while updating, so make sure no cat needs it for a few minutes.");
                  // Non-short-circuit OR so all three changedInstance calls run and record their
                  // slots every time.
                  boolean changed = composer.changedInstance(scope) | composer.changedInstance(pending) | composer.changedInstance(activity);
                  Object install = composer.rememberedValue();
                  if (changed || install == empty) {
                     install = new InstallAction(scope, pending, activity, (byte)4);
                     composer.updateRememberedValue(install);
                  }
                  Action onConfirm = (Action)install;
                  // Cancel is remembered once; it acts only on the pending state, which is itself
                  // remembered and never replaced.
                  Object cancel = composer.rememberedValue();
                  if (cancel == empty) {
                     cancel = new StateAction(pendingRobot, (byte)27);
                     composer.updateRememberedValue(cancel);
                  }
                  // Confirm runs the install action built with scope, pending robot and activity.
                  Widgets.confirmDialog("Install firmware update?", message, "Install", onConfirm, (Action)cancel, null, composer, 24966, 32);
                  composer.end(false);
               }
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         // Plays captured content through an animation container using the captured value and
         // transition spec.
         case 4: {
            AnimatedValue value = (AnimatedValue)capturedB;
            TransitionSpec spec = (TransitionSpec)capturedC;
            Content content = (Content)capturedA;
            Composer composer = (Composer)first;
            AnimatedContainers.animated(value, spec, content, composer, ComposeRuntime.updateChangedFlags(1));
            return unit;
         }
         // Wraps content in a styled container around the captured modifier.
         case 5: {
            UiModifier target = (UiModifier)capturedB;
            ContainerStyle style = (ContainerStyle)capturedC;
            Content content = (Content)capturedA;
            Composer composer = (Composer)first;
            UiFunctions.container(target, style, content, composer, ComposeRuntime.updateChangedFlags(385));
            return unit;
         }
         // Button whose click runs a combined action over two captured actions, labelled by the
         // captured string.
         case 6: {
            Action firstAction = (Action)capturedB;
            Action secondAction = (Action)capturedC;
            String label = (String)capturedA;
            Composer composer = (Composer)first;
            int flags = (Integer)second;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               // Uses changed rather than changedInstance, so two equal action objects reuse the
               // remembered combined click.
               boolean changed = composer.changed(firstAction) | composer.changed(secondAction);
               Object click = composer.rememberedValue();
               if (changed || click == empty) {
                  click = new PairAction(firstAction, secondAction, (byte)29);
                  composer.updateRememberedValue(click);
               }
               // The label content is remembered under its own key with the captured label.
               ComposeHelpers.button((Action)click, null, false, null, null, null, ComposableLambdas.rememberLambda(-1010052324, new LabelContent(label, (byte)2), composer), composer,
                  805306368, 510);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         // Renders a list section from the captured items, entries and modifier.
         case 7: {
            ArrayList items = (ArrayList)capturedB;
            List entries = (List)capturedC;
            UiModifier target = (UiModifier)capturedA;
            Composer composer = (Composer)first;
            Widgets.listSection(items, entries, target, composer, ComposeRuntime.updateChangedFlags(1));
            return unit;
         }
         // Renders one pet row with its two actions.
         case 8: {
            Pet pet = (Pet)capturedB;
            Action firstAction = (Action)capturedC;
            Action secondAction = (Action)capturedA;
            Composer composer = (Composer)first;
            PetViews.petRow(pet, firstAction, secondAction, composer, ComposeRuntime.updateChangedFlags(393));
            return unit;
         }
         // Pet list: a header, one clickable card per pet with a 20-high gap after each, then an
         // add button.
         case 9: {
            HomeState home = (HomeState)capturedA;
            Navigator navigator = (Navigator)capturedB;
            MutableState state = (MutableState)capturedC;
            Composer composer = (Composer)first;
            int flags = (Integer)second;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               // Header comes before the replace group, so its slots do not move when the pet
               // count changes.
               PetViews.header(0, composer);
               composer.startReplaceGroup(-26582521);
               for (Pet pet : (List<Pet>)home.pets) {
                  UiModifier fullWidth = Sizes.fillMaxWidth(modifier, 1.0F);
                  // Open actions are rebuilt when either the navigator or the pet instance
                  // differs, so tapping a card opens the pet it shows.
                  boolean changed = composer.changedInstance(navigator) | composer.changedInstance(pet);
                  Object open = composer.rememberedValue();
                  if (changed || open == empty) {
                     open = new OpenPetAction(navigator, pet, (byte)0);
                     composer.updateRememberedValue(open);
                  }
                  Widgets.card(fullWidth, 0L, 0.0F, (Action)open, ComposableLambdas.rememberLambda(-187480024, new CardContentLambda(pet, state, home, (byte)2), composer), composer,
                     24966, 2);
                  // Spacer follows every card, including the last, so the add button sits 20 below
                  // the final card.
                  Spacers.spacer(composer, Sizes.height(modifier, 20.0F));
               }
               composer.end(false);
               // The add button is outside the loop's group, so it keeps the same slots however
               // many pets there are.
               PetViews.addButton("Add a pet", composer, 6);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         // Renders a row from its data, style and slot.
         case 10: {
            RowData data = (RowData)capturedB;
            RowStyle style = (RowStyle)capturedC;
            RowSlot slot = (RowSlot)capturedA;
            Composer composer = (Composer)first;
            RowViews.row(data, style, slot, composer, ComposeRuntime.updateChangedFlags(3073));
            return unit;
         }
         // Starts an animated scroll by the Float given as first inside the captured scope; the
         // task receives the target and animation controller.
         case 11: {
            TaskScope scope = (TaskScope)capturedB;
            ScrollTarget target = (ScrollTarget)capturedC;
            AnimationController controller = (AnimationController)capturedA;
            float amount = (Float)first;
            // The trailing 3 goes with the two nulls passed for the optional launch parameters.
            UiFunctions.launch(scope, null, null, new ScrollTask(amount, target, controller, null), 3);
            return unit;
         }
         case 12: {
            ListState listState = (ListState)capturedB;
            Action action = (Action)capturedC;
            Callback callback = (Callback)capturedA;
            Composer composer = (Composer)first;
            RobotViews.listPanel(listState, action, callback, composer, ComposeRuntime.updateChangedFlags(49));
            return unit;
         }
         // Robot detail screen: the title comes from the robot's model name and a back action
         // returns through the navigator.
         case 13: {
            Robot robot = (Robot)capturedC;
            Navigator navigator = (Navigator)capturedB;
            String title = (String)capturedA;
            Composer composer = (Composer)first;
            int flags = (Integer)second;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               // When details lack a model string, a fixed default name is used; otherwise one
               // spelling in it is rewritten before display.
               String model = JsonUtils.getString(robot.details, "model");
               // The rewrite applies to every occurrence the replace finds; a model without that
               // text passes through unchanged.
               String name = model != null ? StringEdits.replace(model, "Litter Robot", "Litter-Robot") : "Litter-Robot 4";
               boolean navigatorChanged = composer.changedInstance(navigator);
               Object back = composer.rememberedValue();
               if (navigatorChanged || back == empty) {
                  back = new NavigateBackAction(navigator, (byte)1);
                  composer.updateRememberedValue(back);
               }
               Widgets.screen(name, (Action)back, ComposableLambdas.rememberLambda(-78567244, new RobotScreenContent(navigator, title), composer), composer, 384, 0);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         // Shows one tab of the robot screen chosen by the int state: 0 overview, 1 activity, any
         // other value such as 2 or -1 settings.
         case 14: {
            Navigator navigator = (Navigator)capturedB;
            Robot robot = (Robot)capturedC;
            MutableIntState tab = (MutableIntState)capturedA;
            Composer composer = (Composer)first;
            int flags = (Integer)second;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               // Reading the int state here makes the body recompose when the tab changes.
               int selected = tab.getIntValue();
               // Each branch has its own replace group key, so switching tabs discards the old
               // tab's slots instead of reusing them.
               if (selected != 0) {
                  if (selected != 1) {
                     composer.startReplaceGroup(585666073);
                     RobotViews.settingsTab(robot, composer, 8);
                     composer.end(false);
                  } else {
                     composer.startReplaceGroup(585664600);
                     RobotViews.activityTab(robot, composer, 8);
                     composer.end(false);
                  }
               } else {
                  composer.startReplaceGroup(585663100);
                  RobotViews.overviewTab(navigator, robot, composer, 64);
                  composer.end(false);
               }
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         // Sends a robot command: first is the command, second its argument, launched in the
         // captured scope with the robot and activity.
         case 15: {
            TaskScope scope = (TaskScope)capturedB;
            Robot robot = (Robot)capturedC;
            MainActivity activity = (MainActivity)capturedA;
            String command = (String)first;
            String argument = (String)second;
            UiFunctions.launch(scope, null, null, new RobotCommandTask(robot, command, argument, activity, null, (byte)6), 3);
            return unit;
         }
         // Light settings column: three labelled option selectors, each showing and writing one
         // int state.
         case 16: {
            MutableIntState globeLight = (MutableIntState)capturedB;
            MutableIntState globeBrightness = (MutableIntState)capturedC;
            MutableIntState panelBrightness = (MutableIntState)capturedA;
            Composer composer = (Composer)first;
            int flags = (Integer)second;
            // The column node wraps all three labels and selectors, closed by end(true) at the
            // bottom.
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnPolicy(columnArrangement, LayoutKeys.SETTINGS_COLUMN_ALIGNMENT, composer, 48);
               int keyHash = Long.hashCode(composer.compositeKeyHash);
               CompositionLocalMap locals = composer.currentCompositionLocalMap();
               EmptyModifier base = EmptyModifier.INSTANCE;
               UiModifier materialized = ModifierUtils.materialize(composer, base);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode();
               } else {
                  composer.useNode();
               }
               ComposeUtils.set(LayoutKeys.SET_MEASURE_POLICY, composer, columnPolicy);
               ComposeUtils.set(LayoutKeys.SET_LOCALS, composer, locals);
               ComposeUtils.set(LayoutKeys.SET_KEY_HASH, composer, keyHash);
               ComposeUtils.updateKeyHash(composer);
               ComposeUtils.set(LayoutKeys.SET_MODIFIER, composer, materialized);
               long lightColor = AppColors.primaryText();
               long lightSize = ComposeUtils.sp(15);
               TextWeight labelWeight = TextWeight.LABEL;
               TextViews.text("Globe Light", Paddings.padding(base, 0.0F, 0.0F, 0.0F, 10.0F, 7), lightColor, lightSize, labelWeight, 0L, null, 0L, 0, false, 0,
                  0, null, composer, 1597494, 0, 262056);
               // The state's value is an index into this list: 0 On, 1 Off, 2 Auto.
               List lightOptions = ModifierUtils.listOf(new String[]{"On", "Off", "Auto"});
               int lightIndex = globeLight.getIntValue();
               // Each selector callback is remembered once; kinds 0, 1 and 2 bind it to the light,
               // globe brightness or panel brightness state.
               Object onLight = composer.rememberedValue();
               if (onLight == empty) {
                  onLight = new SetIndexCallback(globeLight, (byte)0);
                  composer.updateRememberedValue(onLight);
               }
               // The selector shows the state's current index and reports a new one through the
               // callback.
               Widgets.optionSelector(lightOptions, lightIndex, (Callback)onLight, null, false, true, composer, 196998, 24);
               long globeColor = AppColors.primaryText();
               long globeSize = ComposeUtils.sp(15);
               TextViews.text("Globe Brightness", Paddings.padding(base, 0.0F, 18.0F, 0.0F, 10.0F, 5), globeColor, globeSize, labelWeight, 0L, null, 0L, 0,
                  false, 0, 0, null, composer, 1597494, 0, 262056);
               List globeOptions = ModifierUtils.listOf(new String[]{"Low", "Medium", "High"});
               int globeIndex = globeBrightness.getIntValue();
               Object onGlobe = composer.rememberedValue();
               if (onGlobe == empty) {
                  onGlobe = new SetIndexCallback(globeBrightness, (byte)1);
                  composer.updateRememberedValue(onGlobe);
               }
               Widgets.optionSelector(globeOptions, globeIndex, (Callback)onGlobe, null, false, true, composer, 196998, 24);
               long panelColor = AppColors.primaryText();
               long panelSize = ComposeUtils.sp(15);
               TextViews.text("Panel Brightness", Paddings.padding(base, 0.0F, 18.0F, 0.0F, 10.0F, 5), panelColor, panelSize, labelWeight, 0L, null, 0L, 0,
                  false, 0, 0, null, composer, 1597494, 0, 262056);
               List panelOptions = ModifierUtils.listOf(new String[]{"Low", "Medium", "High"});
               int panelIndex = panelBrightness.getIntValue();
               Object onPanel = composer.rememberedValue();
               if (onPanel == empty) {
                  onPanel = new SetIndexCallback(panelBrightness, (byte)2);
                  composer.updateRememberedValue(onPanel);
               }
               Widgets.optionSelector(panelOptions, panelIndex, (Callback)onPanel, null, false, true, composer, 196998, 24);
               // Closes the column node opened before the first label.
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         // Renders a robot frame around captured content with one action.
         case 17: {
            Robot robot = (Robot)capturedB;
            Action action = (Action)capturedC;
            BinaryFunction content = (BinaryFunction)capturedA;
            Composer composer = (Composer)first;
            RobotViews.robotFrame(robot, action, content, composer, ComposeRuntime.updateChangedFlags(57));
            return unit;
         }
         // Sleep schedule editor: one row per day with start and end times, an on/off switch, then
         // a hint line.
         case 18: {
            NodeUpdater setModifier = LayoutKeys.SET_MODIFIER;
            NodeUpdater setKeyHash = LayoutKeys.SET_KEY_HASH;
            NodeUpdater setLocals = LayoutKeys.SET_LOCALS;
            NodeUpdater setPolicy = LayoutKeys.SET_MEASURE_POLICY;
            Iterable days = (List)capturedB;
            MutableState schedule = (MutableState)capturedC;
            MutableState editing = (MutableState)capturedA;
            Composer composer = (Composer)first;
            int flags = (Integer)second;
            // Every day in days needs an entry in the schedule map; the entry is read and unpacked
            // per row.
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnPolicy(columnArrangement, LayoutKeys.SCHEDULE_COLUMN_ALIGNMENT, composer, 0);
               int keyHash = Long.hashCode(composer.compositeKeyHash);
               CompositionLocalMap locals = composer.currentCompositionLocalMap();
               EmptyModifier base = EmptyModifier.INSTANCE;
               UiModifier materialized = ModifierUtils.materialize(composer, base);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode();
               } else {
                  composer.useNode();
               }
               ComposeUtils.set(setPolicy, composer, columnPolicy);
               ComposeUtils.set(setLocals, composer, locals);
               ComposeInternals.setKeyHash(keyHash, composer, setKeyHash, composer);
               ComposeUtils.set(setModifier, composer, materialized);
               // Replace group around the day rows, keyed so that a changed day list does not
               // shift later slots.
               composer.startReplaceGroup(-1882431157);
               for (String day : (Iterable<String>)days) {
                  // Each day's entry holds (enabled, start minute, end minute).
                  ValueTriple entry = (ValueTriple)Maps.getValue(day, (Map)schedule.getValue());
                  // The switch shows enabled; time text uses the accent colour when enabled and
                  // the hint colour when disabled.
                  boolean enabled = (Boolean)entry.first;
                  int startMinutes = ((Number)entry.second).intValue();
                  int endMinutes = ((Number)entry.third).intValue();
                  VerticalAlignment rowAlignment = LayoutKeys.ROW_ALIGNMENT;
                  UiModifier rowPadding = Paddings.paddingSymmetricDefault(base, 0.0F, 2.0F, 1);
                  RowMeasurePolicy rowPolicy = RowLayouts.rowPolicy(rowArrangement, rowAlignment, composer, 48);
                  int rowHash = Long.hashCode(composer.compositeKeyHash);
                  CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                  UiModifier rowMaterialized = ModifierUtils.materialize(composer, rowPadding);
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode();
                  } else {
                     composer.useNode();
                  }
                  ComposeUtils.set(setPolicy, composer, rowPolicy);
                  ComposeUtils.set(setLocals, composer, rowLocals);
                  ComposeInternals.setKeyHash(rowHash, composer, setKeyHash, composer);
                  ComposeUtils.set(setModifier, composer, rowMaterialized);
                  // Shows the first three characters, e.g. "Monday" becomes "Mon"; shorter names
                  // are shown whole.
                  String dayLabel = StringFunctions.take(day, 3);
                  long dayColor = AppColors.primaryText();
                  long daySize = ComposeUtils.sp(15);
                  TextWeight labelWeight = TextWeight.LABEL;
                  TextViews.text(dayLabel, Sizes.width(base, 44.0F), dayColor, daySize, labelWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597488, 0,
                     262056);
                  // Minutes become HH:MM with the hour wrapped at 24: 1350 gives 22:30 and 1500
                  // gives 01:00.
                  String startText = Formats.format("%02d:%02d", startMinutes / 60 % 24, startMinutes % 60);
                  long startColor = enabled ? AppColors.accent : AppColors.hintText();
                  long startSize = ComposeUtils.sp(15);
                  // Edit actions are keyed on the day string, so a row reused for another day
                  // rebuilds them; kind 0 edits the start, kind 1 the end.
                  boolean startDayChanged = composer.changed(day);
                  Object editStart = composer.rememberedValue();
                  if (startDayChanged || editStart == empty) {
                     editStart = new EditTimeAction(day, editing, (byte)0);
                     composer.updateRememberedValue(editStart);
                  }
                  TextViews.text(startText, Paddings.paddingAll(UiFunctions.clickable(base, false, null, (Action)editStart, 15), 8.0F), startColor, startSize, null, 0L, null, 0L, 0,
                     false, 0, 0, null, composer, 24576, 0, 262120);
                  TextViews.text("\u2013", null, AppColors.secondaryText(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                     262138);
                  String endText = Formats.format("%02d:%02d", endMinutes / 60 % 24, endMinutes % 60);
                  long endColor = enabled ? AppColors.accent : AppColors.hintText();
                  long endSize = ComposeUtils.sp(15);
                  boolean endDayChanged = composer.changed(day);
                  Object editEnd = composer.rememberedValue();
                  if (endDayChanged || editEnd == empty) {
                     editEnd = new EditTimeAction(day, editing, (byte)1);
                     composer.updateRememberedValue(editEnd);
                  }
                  TextViews.text(endText, Paddings.paddingAll(UiFunctions.clickable(base, false, null, (Action)editEnd, 15), 8.0F), endColor, endSize, null, 0L, null, 0L, 0,
                     false, 0, 0, null, composer, 24576, 0, 262120);
                  Spacers.spacer(composer, new WeightModifier(1.0F, true));
                  // Keyed on day and both times so the toggle carries the current times into the
                  // schedule when flipped.
                  boolean changed = composer.changed(day) | composer.changed(startMinutes) | composer.changed(endMinutes);
                  Object toggle = composer.rememberedValue();
                  if (changed || toggle == empty) {
                     toggle = new ToggleDayCallback(day, startMinutes, endMinutes, schedule);
                     composer.updateRememberedValue(toggle);
                  }
                  // The switch's state comes straight from the map entry; the toggle callback
                  // writes the new schedule map.
                  Switches.toggle(enabled, (Callback)toggle, null, false, null, composer, 0, 124);
                  // Closes this day's row node.
                  composer.end(true);
               }
               // Closes the replace group around the day rows.
               composer.end(false);
               long hintColor = AppColors.hintText();
               long hintSize = ComposeUtils.sp(12);
               TextViews.text("The robot doesn't cycle while asleep. Tap a time to change it.",
                  Paddings.padding(base, 0.0F, 6.0F, 0.0F, 0.0F, 13), hintColor, hintSize, null, 0L, null, 0L, 0, false, 0, 0, null,
                  composer, 24630, 0, 262120);
               // Closes the column node opened at the top of the editor.
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         // One drag-scroll step: consumed tracks how much of the drag has been dispatched, and
         // target is the total wanted so far.
         case 19: {
            FloatHolder consumed = (FloatHolder)capturedB;
            ScrollingLogic logic = (ScrollingLogic)capturedC;
            DragScope scope = (DragScope)capturedA;
            float target = (Float)first;
            // Only the remainder is sent: target 30 with 10 already consumed asks for 20, reversed
            // and converted to an offset.
            long delta = logic.toOffset(logic.reverseIfNeeded(target - consumed.value));
            ScrollingLogic scopeLogic = scope.logic;
            // The amount the scroll logic actually took is converted back and reversed to the same
            // sign convention as target.
            float dispatched = logic.reverseIfNeeded(logic.toFloat(scopeLogic.dispatchScroll(scopeLogic.scrollScope, delta, 1)));
            // Adds only what was taken, e.g. 15 of the 20, leaving consumed at 25 so the next call
            // with target 30 asks for 5.
            consumed.value += dispatched;
            return unit;
         }
         // Renders selection content around the captured modifier.
         case 20: {
            SelectionState selection = (SelectionState)capturedB;
            UiModifier target = (UiModifier)capturedC;
            BinaryFunction content = (BinaryFunction)capturedA;
            Composer composer = (Composer)first;
            SelectionViews.render(selection, target, content, composer, ComposeRuntime.updateChangedFlags(9));
            return unit;
         }
         // Provides a registry entry for the captured inputs and callback.
         case 21: {
            StateRegistry registry = (StateRegistry)capturedB;
            Object[] inputs = (Object[])capturedC;
            Callback callback = (Callback)capturedA;
            Composer composer = (Composer)first;
            registry.provide(inputs, callback, composer, ComposeRuntime.updateChangedFlags(1));
            return unit;
         }
         // Shows a popup with its state, modifier and content.
         case 22: {
            PopupState popupState = (PopupState)capturedB;
            UiModifier target = (UiModifier)capturedC;
            PopupContent popupContent = (PopupContent)capturedA;
            Composer composer = (Composer)first;
            PopupViews.popup(ComposeRuntime.updateChangedFlags(1), composer, target, popupContent, popupState);
            return unit;
         }
         // Animation host: starts two effects tied to the host's value, then renders the slot with
         // that value and the content.
         default: {
            AnimationHost host = (AnimationHost)capturedB;
            AnimatedContentSlot slot = (AnimatedContentSlot)capturedC;
            Content content = (Content)capturedA;
            Composer composer = (Composer)first;
            int flags = (Integer)second;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               AnimatedValue value = host.value;
               // Each effect is rebuilt when the host instance changes; kinds 0 and 1 select its
               // behaviour.
               boolean firstChanged = composer.changedInstance(host);
               Object firstEffect = composer.rememberedValue();
               if (firstChanged || firstEffect == empty) {
                  firstEffect = new AnimationEffect(host, null, (byte)0);
                  composer.updateRememberedValue(firstEffect);
               }
               // Keyed on the host's value, so a new value restarts the effect.
               CoroutineUtils.launchedEffect((BinaryFunction)firstEffect, composer, value);
               boolean secondChanged = composer.changedInstance(host);
               Object secondEffect = composer.rememberedValue();
               if (secondChanged || secondEffect == empty) {
                  secondEffect = new AnimationEffect(host, null, (byte)1);
                  composer.updateRememberedValue(secondEffect);
               }
               CoroutineUtils.launchedEffect((BinaryFunction)secondEffect, composer, value);
               // The slot renders after both effects are registered.
               slot.render(value, content, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
      }
   }

   /**
    * Builds the robot detail screen body (kind 13); robot goes to captureC, navigator to captureB
    * and title to captureA.
    */
   public SwitchComposeLambda(Preferences robot, Navigator navigator, String title) {
      this.field = 13;
      this.captureC = robot;
      this.captureB = navigator;
      this.captureA = title;
   }

   /**
    * Maps first to captureB, second to captureC and third to captureA for the given kind.
    */
   public SwitchComposeLambda(Object first, Object second, Object third, byte kind) {
      this.field = kind;
      this.captureB = first;
      this.captureC = second;
      this.captureA = third;
   }

   /**
    * Same capture mapping as the four-argument constructor, for the given kind.
    */
   public SwitchComposeLambda(Object first, Object second, Object third, int mask, byte kind) {
      this.field = kind;
      this.captureB = first;
      this.captureC = second;
      this.captureA = third;
   }
}
