/*
 * Draws the account and connection form, forwards to a text input, or lays out the robot settings
 * cards, depending on which constructor built the instance. invoke sends kind 2 to invokeCards and
 * switches on the rest, so any kind other than 0 reaches the text input branch. Form state lives
 * in MutableState objects owned by the caller: the form reads them and writes edits back through
 * StateSetter callbacks. The cards body filters the switch options and hidden entities against the
 * robot's preferences on every composition.
 */
package unnamed;

import androidx.compose.runtime.State;

import androidx.compose.runtime.MutableState;

import io.github.lanbevik.meowstache.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda with two bodies, chosen by kind. Kind 0 (last constructor) draws the settings
 * form and kind 1 (first constructor) forwards to basicInput. The untyped fields are shared, and
 * each body casts them back to the types its constructor stored. Kind 2 (the ten-argument
 * constructor) is the robot settings screen: its variant 0 draws the button bar around variant 1,
 * the stack of settings cards (invokeCards).
 */
public final class SettingsContent implements Function2 {
   public final byte kind;
   /**
    * Holds the MainActivity for kind 0 and the ModifierChain for kind 1. It is null for kind 2, as
    * are the other untyped fields.
    */
   public final Object host;
   /**
    * For kind 0, flag shows or hides the account fields. For kind 1 it goes back out to basicInput
    * as 1 or 0. Kind 2 leaves it false.
    */
   public final boolean flag;
   public final Object colors;
   /**
    * For kind 0, these five fields hold the MutableStates. For kind 1 they hold the change
    * callback, transform, keyboard options, keyboard actions and value, in that order.
    */
   public final Object usernameValue;
   public final Object passwordValue;
   public final Object homeAddressValue;
   public final Object remoteAddressValue;
   public final Object messageValue;

   /** The robot's switches that the settings cards offer (those the robot has), each with its explanation. */
   public static SettingOption[] switchOptions() {
      // Builds a new array on each call. Each id is an entity id that invokeCards checks with
      // hasEntity before offering the option.
      final SettingOption[] array = new SettingOption[4];
      array[0] = new SettingOption("switch.smart_cat_detection", "Smart Cat Detection", "Only counts a visit when both the weight and curtain sensors see a cat: fewer false cycles.");
      array[1] = new SettingOption("switch.auto_cycle", "Auto Cycle", "Off: the robot doesn't clean after a visit; start cycles yourself (for jumpy cats or kittens).");
      array[2] = new SettingOption("switch.odor_control", "Odor Control", "Cycles sooner after a poop (WasteSense sensor).");
      array[3] = new SettingOption("switch.sleep_override", "Sleep Override", "Keeps the robot asleep until turned off. It sets every day's schedule to sleep; turning it off switches all days off, so set your schedule again.");
      return array;
   }

   /**
    * Stores the text input arguments in the untyped fields, turns the int flag into a boolean
    * (nonzero is true) and nulls every kind-2 field. The changed argument is not stored.
    */
   public SettingsContent(ModifierChain modifier, InputStyle inputStyle, Function1 onValueChange, ValueTransform transform, int flag, KeyboardOptionsSpec keyboardOptions, KeyboardActionsSpec keyboardActions, InputValue value, int changed) {
      this.kind = 1;
      this.variant = 0;
      this.settings = null;
      this.actions = null;
      this.sleepController = this.onToggle = this.onSelect = this.onSleepOverride = null;
      this.scheduleController = null;
      this.hopperController = null;
      this.activity = null;
      this.host = modifier;
      this.colors = inputStyle;
      this.usernameValue = onValueChange;
      this.passwordValue = transform;
      this.flag = flag != 0;
      this.homeAddressValue = keyboardOptions;
      this.remoteAddressValue = keyboardActions;
      this.messageValue = value;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // Kind 2 returns before any untyped field is read, so the switch below only sees kinds 0 and
      // 1.
      if (this.kind == 2) {
         return invokeCards(first, second);
      }
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Object messageValue = this.messageValue;
      Object remoteAddressValue = this.remoteAddressValue;
      Object homeAddressValue = this.homeAddressValue;
      Object passwordValue = this.passwordValue;
      Object usernameValue = this.usernameValue;
      Object colors = this.colors;
      Object host = this.host;
      switch (kind) {
         case 0:
            {
               MainActivity activity = (MainActivity) host;
               FieldColors fieldColors = (FieldColors) colors;
               MutableState usernameState = (MutableState) usernameValue;
               MutableState passwordState = (MutableState) passwordValue;
               MutableState homeAddressState = (MutableState) homeAddressValue;
               MutableState remoteAddressState = (MutableState) remoteAddressValue;
               // The message is only read, never written, by this form, so it is held as a plain
               // State.
               State messageState = (MutableState) messageValue;
               Composer composer = (Composer) first;
               // The second argument is the changed int, and shouldExecute on its low bits decides
               // between drawing the form and skipping the group.
               int changed = (Integer) second;
               if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                  // The form is one vertically scrolling column whose scroll state is kept by the
                  // composer across recompositions.
                  ScrollState scrollState = Util.rememberScrollState(composer);
                  Modifier modifier = Modifier.INSTANCE;
                  ModifierChain scrolling = Util.verticalScroll(modifier, scrollState);
                  ColumnMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, UiDefaults.start, composer, 0);
                  // The column node is set up in a fixed order: start the reusable node, create or
                  // reuse it depending on inserting, set measure policy, locals and key hash,
                  // sync, and then apply the modifier. end(true) at the bottom closes it.
                  int keyHash = Long.hashCode(composer.compositeKeyHash);
                  CompositionLocalMap locals = composer.currentCompositionLocalMap();
                  ModifierChain materialized = ModifierMaterializer.materialize(composer, scrolling);
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode();
                  } else {
                     composer.useNode();
                  }
                  ComposeFunctions.updateNode(UiDefaults.setMeasurePolicy, composer, measurePolicy);
                  ComposeFunctions.updateNode(UiDefaults.setCompositionLocals, composer, locals);
                  Integer keyHashValue = keyHash;
                  ComposeFunctions.updateNode(UiDefaults.setCompositeKeyHash, composer, keyHashValue);
                  ComposeFunctions.syncNode(composer);
                  ComposeFunctions.updateNode(UiDefaults.setModifier, composer, materialized);
                  ColorSet colorState = ChartColors.colorState;
                  TextRenderer.text("A Home Assistant automation saves a clip when a cat shows up; Meowstache adds a play button to that visit. Works with any camera in Home Assistant, Ring included.",
                        null, ChartColors.mutedTextColor(), ComposeFunctions.sp(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                        262122);
                  // The setup guide link uses the accent color, emphasized weight, 13 sp text and
                  // extra padding, while the intro above uses the muted color.
                  long accentColor = ChartColors.accentColor;
                  long linkSize = ComposeFunctions.sp(13);
                  TextWeight weight = TextWeight.EMPHASIZED;
                  ModifierChain linkPadding = PaddingModifiers.padding(modifier, 0.0F, 6.0F, 0.0F, 0.0F, 13);
                  // The click action is rebuilt on first composition or when the activity instance
                  // changes. Otherwise the remembered ActivityAction is reused.
                  boolean activityChanged = composer.changedInstance(activity);
                  Object openGuide = composer.rememberedValue();
                  Object empty = Sentinels.EMPTY_MARKER;
                  if (activityChanged || openGuide == empty) {
                     openGuide = new ActivityAction(activity, (byte) 9);
                     composer.updateRememberedValue(openGuide);
                  }
                  TextRenderer.text("Setup guide", ClickableModifiers.clickable(linkPadding, false, null, (Function0) openGuide, 15), accentColor, linkSize, weight, 0L, null, 0L, 0, false, 0,
                        0, null, composer, 1597446, 0, 262056);
                  // Account fields are only shown when the flag is set
                  if (this.flag) {
                     // Each branch opens its own replace group, so the composer can tell the shown
                     // and hidden account fields apart.
                     composer.startReplaceGroup(-1745749980);
                     String username = (String) usernameState.getValue();
                     // The username and password setters are created only on first composition and
                     // reused after that. Each StateSetter writes its field's edits into its
                     // MutableState, with a different byte tag per field.
                     Object onUsernameChange = composer.rememberedValue();
                     if (onUsernameChange == empty) {
                        onUsernameChange = new StateSetter(usernameState, (byte) 2);
                        composer.updateRememberedValue(onUsernameChange);
                     }
                     TextFields.outlinedTextField(username, (Function1) onUsernameChange, PaddingModifiers.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 12.0F, 0.0F, 0.0F, 13), false, null,
                           SharedComposables.usernameLabel, null, null, null, null, true, 0, 0, null, fieldColors, composer, 1573296, 12582912, 4063160);
                     String password = (String) passwordState.getValue();
                     ModifierChain passwordModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13);
                     // The password field differs from the username field only in its padding,
                     // label, the PasswordMask transform and its flag values.
                     PasswordMask mask = new PasswordMask();
                     Object onPasswordChange = composer.rememberedValue();
                     if (onPasswordChange == empty) {
                        onPasswordChange = new StateSetter(passwordState, (byte) 3);
                        composer.updateRememberedValue(onPasswordChange);
                     }
                     TextFields.outlinedTextField(password, (Function1) onPasswordChange, passwordModifier, false, null, SharedComposables.passwordLabel, null, mask, null, null, true, 0, 0, null, fieldColors,
                           composer, 1573296, 12582912, 4046776);
                     composer.end(false);
                  } else {
                     composer.startReplaceGroup(-1745172419);
                     composer.end(false);
                  }
                  // The home and remote address fields are drawn whatever the flag is, and only
                  // the remote field adds a placeholder.
                  String homeAddress = (String) homeAddressState.getValue();
                  Object onHomeAddressChange = composer.rememberedValue();
                  if (onHomeAddressChange == empty) {
                     onHomeAddressChange = new StateSetter(homeAddressState, (byte) 4);
                     composer.updateRememberedValue(onHomeAddressChange);
                  }
                  TextFields.outlinedTextField(homeAddress, (Function1) onHomeAddressChange, PaddingModifiers.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13), false, null, SharedComposables.homeAddressLabel,
                        null, null, null, null, true, 0, 0, null, fieldColors, composer, 1573296, 12582912, 4063160);
                  String remoteAddress = (String) remoteAddressState.getValue();
                  Object onRemoteAddressChange = composer.rememberedValue();
                  if (onRemoteAddressChange == empty) {
                     onRemoteAddressChange = new StateSetter(remoteAddressState, (byte) 5);
                     composer.updateRememberedValue(onRemoteAddressChange);
                  }
                  TextFields.outlinedTextField(remoteAddress, (Function1) onRemoteAddressChange, PaddingModifiers.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13), false, null, SharedComposables.remoteAddressLabel,
                        SharedComposables.remoteAddressPlaceholder, null, null, null, true, 0, 0, null, fieldColors, composer, 14156208, 12582912, 4063032);
                  long hintColor = ChartColors.mutedTextColor();
                  long hintSize = ComposeFunctions.sp(12);
                  TextRenderer.text("For videos away from home: Home Assistant's remote address. The home address is tried first.",
                        PaddingModifiers.padding(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13), hintColor, hintSize, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 24630, 0, 262120);
                  // A null message draws nothing, and any other message appears in the status
                  // color under the hint. Both paths open a replace group that the end(false)
                  // after the if closes.
                  String message = (String) messageState.getValue();
                  if (message == null) {
                     composer.startReplaceGroup(-1744439518);
                  } else {
                     composer.startReplaceGroup(-1744439517);
                     long statusColor = ChartColors.statusColor;
                     long statusSize = ComposeFunctions.sp(13);
                     TextRenderer.text(message, PaddingModifiers.padding(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), statusColor, statusSize, null, 0L, null, 0L, 0, false, 0,
                           0, null, composer, 24624, 0, 262120);
                  }
                  composer.end(false);
                  composer.end(true);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         default:
            {
               ModifierChain modifier = (ModifierChain) host;
               InputStyle inputStyle = (InputStyle) colors;
               Function1 onValueChange = (Function1) usernameValue;
               ValueTransform transform = (ValueTransform) passwordValue;
               KeyboardOptionsSpec keyboardOptions = (KeyboardOptionsSpec) homeAddressValue;
               KeyboardActionsSpec keyboardActions = (KeyboardActionsSpec) remoteAddressValue;
               InputValue value = (InputValue) messageValue;
               Composer composer = (Composer) first;
               // Fixed flags passed through updateChangedFlags are used because the constructor's
               // changed value is not kept.
               int updatedFlags = ComposeRuntime.updateChangedFlags(24577);
               // The boolean goes back out as 1 or 0. This restores the int the constructor got
               // when that was 0 or 1, while any other nonzero input arrives here as 1.
               TextInputs.basicInput(modifier, inputStyle, onValueChange, transform, this.flag ? 1 : 0, keyboardOptions, keyboardActions, value, composer, updatedFlags);
               return unit;
            }
      }
   }

   /**
    * Kind 0 constructor taking the form's activity, the account-field flag, the field colors and
    * five caller-owned MutableStates. All kind-2 fields are nulled.
    */
   public SettingsContent(MainActivity host, boolean flag, FieldColors colors, MutableState usernameValue, MutableState passwordValue, MutableState homeAddressValue, MutableState remoteAddressValue, MutableState messageValue) {
      kind = 0;
      this.variant = 0;
      this.settings = null;
      this.actions = null;
      this.sleepController = this.onToggle = this.onSelect = this.onSleepOverride = null;
      this.scheduleController = null;
      this.hopperController = null;
      this.activity = null;
      this.host = host;
      this.flag = flag;
      this.colors = colors;
      this.usernameValue = usernameValue;
      this.passwordValue = passwordValue;
      this.homeAddressValue = homeAddressValue;
      this.remoteAddressValue = remoteAddressValue;
      this.messageValue = messageValue;
   }
    /**
     * Selects the body inside kind 2: 0 wraps the cards in the button bar, and any other value
     * draws the cards directly.
     */
    public final byte variant;
    public final Preferences settings;
    public final Navigator actions;
    public final MutableState sleepController;
    public final ScheduleController scheduleController;
    public final MutableState onToggle;
    public final MutableState onSelect;
    public final HopperController hopperController;
    public final MainActivity activity;
    public final MutableState onSleepOverride;

    /**
     * Kind 2 constructor taking the robot's preferences plus the controllers and states the cards
     * need. The untyped fields are nulled and flag is false.
     */
    public SettingsContent(final Preferences settings, final Navigator actions, final MutableState sleepController, final ScheduleController scheduleController, final MutableState onToggle, final MutableState onSelect, final HopperController hopperController, final MainActivity activity, final MutableState onSleepOverride, final byte variant) {
        this.kind = 2;
        this.host = this.colors = this.usernameValue = this.passwordValue = this.homeAddressValue = this.remoteAddressValue = this.messageValue = null;
        this.flag = false;
        this.variant = variant;
        this.settings = settings;
        this.actions = actions;
        this.sleepController = sleepController;
        this.scheduleController = scheduleController;
        this.onToggle = onToggle;
        this.onSelect = onSelect;
        this.hopperController = hopperController;
        this.activity = activity;
        this.onSleepOverride = onSleepOverride;
    }

    /**
     * Both variants gate on shouldExecute with the same bits of the changed int. Variant 0 hands
     * ButtonBar a new variant-1 instance carrying the same fields, so the bar's content and this
     * instance share the same preferences, controllers and states.
     */
    private Object invokeCards(final Object o, final Object o2) {
        final byte variant = this.variant;
        final Composer composer = (Composer)o;
        final int intValue = (int)o2;
        final Object o3 = Unit.INSTANCE;
        Label_0108: {
            switch (variant) {
                case 0: {
                    if (!composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                        composer.skipToGroupEnd();
                        break Label_0108;
                    }
                    PetScreens.ButtonBar(ComposableLambdas.rememberLambda(234015046, new SettingsContent(this.settings, this.actions, this.sleepController, this.scheduleController, this.onToggle, this.onSelect, this.hopperController, this.activity, this.onSleepOverride, (byte)1), composer), composer, 6);
                    break;
                }
                default: {
                    if (composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                        final ModifierCompanion companion = ModifierCompanion.INSTANCE;
                        // Cards stack in a fixed order with 14-unit vertical spacers between them:
                        // HopperSection, PetScreenContent, the schedule ScreenContentLambda, the
                        // optional ComposeBlock and switch cards, and last StateCardContent.
                        UiComponents.paddedBox(PaddingValues.withPadding(companion, 1.0f), 0L, 0.0f, null, ComposableLambdas.rememberLambda(1745009454, new HopperSection(this.settings, (byte)3), composer), composer, 24582, 14);
                        ChartSupport.addSpacer(composer, PaddingValues.withVerticalPadding(companion, 14.0f));
                        UiComponents.paddedBox(PaddingValues.withPadding(companion, 1.0f), 0L, 0.0f, null, ComposableLambdas.rememberLambda(1665944613, new PetScreenContent(this.settings, this.actions, this.sleepController, (byte)10), composer), composer, 24582, 14);
                        ChartSupport.addSpacer(composer, PaddingValues.withVerticalPadding(companion, 14.0f));
                        UiComponents.paddedBox(PaddingValues.withPadding(companion, 1.0f), 0L, 0.0f, null, ComposableLambdas.rememberLambda(-419898202, new ScreenContentLambda(this.scheduleController, this.settings, this.onToggle, this.onSelect), composer), composer, 24582, 14);
                        // Filtering happens on every composition. For example, a robot exposing
                        // only switch.auto_cycle and switch.odor_control gives a two-item list,
                        // and the switch card is shown.
                        final SettingOption[] array = switchOptions();
                        final Iterable iterable = CollectionUtils.asList(array);
                        final Preferences settings = this.settings;
                        // list keeps the SettingOption objects themselves, not just their ids, for
                        // the switch card.
                        final ArrayList list = new ArrayList();
                        final Iterator iterator = iterable.iterator();
                        while (iterator.hasNext()) {
                            final Object next = iterator.next();
                            // Only offer switches that the robot actually exposes
                            if (LitterRobotMapperKt.hasEntity(settings, (String) ((SettingOption) next).id)) {
                                list.add(next);
                            }
                        }
                        // Hidden ids become at most three labels: one shared sleep-schedule label,
                        // one for switch.hopper and one for switch.auto_cycle. listOfNotNull drops
                        // the ones that are absent.
                        final List hiddenEntityIds = LitterRobotMapperKt.getHiddenEntityIds(this.settings);
                        final String s = null;
                        String string = null;
                        // The labelled block lets the first sleep match jump past the reset to
                        // null that follows the loop.
                        Label_0706: {
                            if (!hiddenEntityIds.isEmpty()) {
                                for (final String str : (List<String>) hiddenEntityIds) {
                                    // The first id that ends in any of the three names (a day's
                                    // "switch.monday_sleep_schedule") produces one shared
                                    // sleep-schedule label, and the scan stops there.
                                    if (str.endsWith("_sleep_schedule") || str.endsWith("_sleep_time") || str.endsWith("_wake_time")) {
                                        string = "sleep schedule (the 7 \"… Sleep Schedule\" switches and 14 sleep/wake times)";
                                        break Label_0706;
                                    }
                                }
                            }
                            // Reached when nothing is hidden or no id had a sleep name.
                            string = null;
                        }
                        // For hidden ids [switch.monday_sleep_time, switch.hopper], the result is
                        // the sleep-schedule label followed by the hopper label.
                        final ArrayList listOfNotNull = ListUtils.listOfNotNull(new String[] { string, hiddenEntityIds.contains("switch.hopper") ? "LitterHopper on/off (\"Hopper\")" : null, hiddenEntityIds.contains("switch.auto_cycle") ? "Auto Cycle" : s });
                        final RobotRepository repository = RobotRepository.INSTANCE;
                        // The hidden-entity card appears only in local mode and only when at least
                        // one label was found.
                        if (RobotRepository.isLocalMode() && !listOfNotNull.isEmpty()) {
                            composer.startReplaceGroup(813356165);
                            ChartSupport.addSpacer(composer, PaddingValues.withVerticalPadding(companion, 14.0f));
                            UiComponents.paddedBox(PaddingValues.withPadding(companion, 1.0f), 0L, 0.0f, null, ComposableLambdas.rememberLambda(995676489, new ComposeBlock(listOfNotNull, this.settings, (byte)5), composer), composer, 24582, 14);
                            composer.end(false);
                        }
                        else {
                            composer.startReplaceGroup(813962556);
                            composer.end(false);
                        }
                        // The switch card is skipped when the robot has none of the four switches.
                        if (!list.isEmpty()) {
                            composer.startReplaceGroup(814035871);
                            ChartSupport.addSpacer(composer, PaddingValues.withVerticalPadding(companion, 14.0f));
                            UiComponents.paddedBox(PaddingValues.withPadding(companion, 1.0f), 0L, 0.0f, null, ComposableLambdas.rememberLambda(-1183496320, new ScreenContentLambda(list, this.settings, this.hopperController, this.activity, (byte)5), composer), composer, 24582, 14);
                            composer.end(false);
                        }
                        else {
                            composer.startReplaceGroup(815078556);
                            composer.end(false);
                        }
                        ChartSupport.addSpacer(composer, PaddingValues.withVerticalPadding(companion, 14.0f));
                        // The StateCardContent card is drawn last and without any condition.
                        UiComponents.paddedBox(PaddingValues.withPadding(companion, 1.0f), 0L, 0.0f, null, ComposableLambdas.rememberLambda(1789226279, new StateCardContent(this.onSleepOverride, (byte)1), composer), composer, 24582, 14);
                        break;
                    }
                    // Reached only when shouldExecute refuses, because the drawing path breaks out
                    // of the switch before this point.
                    composer.skipToGroupEnd();
                    break Label_0108;
                }
            }
        }
        return o3;
    }
}
