package unnamed;

import androidx.compose.runtime.State;

import androidx.compose.runtime.MutableState;

import io.github.lanbevik.meowstache.MainActivity;

/**
 * Composable lambda with two bodies, chosen by kind. Kind 0 (last constructor) draws the settings
 * form and kind 1 (first constructor) forwards to basicInput. The untyped fields are shared, and
 * each body casts them back to the types its constructor stored.
 */
public final class SettingsContent implements Function2 {
   public final byte kind;
   public final Object host;
   public final boolean flag;
   public final Object colors;
   public final Object usernameValue;
   public final Object passwordValue;
   public final Object homeAddressValue;
   public final Object remoteAddressValue;
   public final Object messageValue;

   /**
    * Builds the kind-1 instance. An int flag of any nonzero value becomes true, and the trailing
    * changed argument is not stored.
    */
   public SettingsContent(ModifierChain modifier, InputStyle inputStyle, Function1 onValueChange, ValueTransform transform, int flag, KeyboardOptionsSpec keyboardOptions, KeyboardActionsSpec keyboardActions, InputValue value, int changed) {
      this.kind = 1;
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
               // The message holds a nullable String; a null message draws no status line.
               State messageState = (MutableState) messageValue;
               Composer composer = (Composer) first;
               int changed = (Integer) second;
               // Skips the body when the caller's low two bits equal 2. The lowest bit is passed
               // as its own argument.
               if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                  ScrollState scrollState = Util.rememberScrollState(composer);
                  Modifier modifier = Modifier.INSTANCE;
                  ModifierChain scrolling = Util.verticalScroll(modifier, scrollState);
                  ColumnMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, UiDefaults.start, composer, 0);
                  int keyHash = Long.hashCode(composer.compositeKeyHash);
                  CompositionLocalMap locals = composer.currentCompositionLocalMap();
                  ModifierChain materialized = ModifierMaterializer.materialize(composer, scrolling);
                  // Opens the column node: it is created on first insertion and reused on
                  // recomposition. Measure policy, locals and key hash are applied before
                  // syncNode, then the modifier.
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
                  long accentColor = ChartColors.accentColor;
                  long linkSize = ComposeFunctions.sp(13);
                  TextWeight weight = TextWeight.EMPHASIZED;
                  ModifierChain linkPadding = PaddingModifiers.padding(modifier, 0.0F, 6.0F, 0.0F, 0.0F, 13);
                  boolean activityChanged = composer.changedInstance(activity);
                  Object openGuide = composer.rememberedValue();
                  Object empty = Sentinels.EMPTY_MARKER;
                  // The guide action is rebuilt only when the activity instance changes or nothing
                  // is remembered yet. Otherwise the same action object is kept across
                  // recompositions.
                  if (activityChanged || openGuide == empty) {
                     openGuide = new ActivityAction(activity, (byte) 9);
                     composer.updateRememberedValue(openGuide);
                  }
                  TextRenderer.text("Setup guide", ClickableModifiers.clickable(linkPadding, false, null, (Function0) openGuide, 15), accentColor, linkSize, weight, 0L, null, 0L, 0, false, 0,
                        0, null, composer, 1597446, 0, 262056);
                  // Account fields are only shown when the flag is set
                  if (this.flag) {
                     composer.startReplaceGroup(-1745749980);
                     String username = (String) usernameState.getValue();
                     // Remembered values are read back in call order, so the setters must be
                     // remembered in the same sequence on every pass.
                     Object onUsernameChange = composer.rememberedValue();
                     if (onUsernameChange == empty) {
                        onUsernameChange = new StateSetter(usernameState, (byte) 2);
                        composer.updateRememberedValue(onUsernameChange);
                     }
                     TextFields.outlinedTextField(username, (Function1) onUsernameChange, PaddingModifiers.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 12.0F, 0.0F, 0.0F, 13), false, null,
                           SharedComposables.usernameLabel, null, null, null, null, true, 0, 0, null, fieldColors, composer, 1573296, 12582912, 4063160);
                     String password = (String) passwordState.getValue();
                     ModifierChain passwordModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13);
                     PasswordMask mask = new PasswordMask();
                     Object onPasswordChange = composer.rememberedValue();
                     if (onPasswordChange == empty) {
                        onPasswordChange = new StateSetter(passwordState, (byte) 3);
                        composer.updateRememberedValue(onPasswordChange);
                     }
                     TextFields.outlinedTextField(password, (Function1) onPasswordChange, passwordModifier, false, null, SharedComposables.passwordLabel, null, mask, null, null, true, 0, 0, null, fieldColors,
                           composer, 1573296, 12582912, 4046776);
                     // Only the username and password fields live inside this group.
                     composer.end(false);
                  } else {
                     composer.startReplaceGroup(-1745172419);
                     composer.end(false);
                  }
                  // The address fields and hint are shown whatever the flag is.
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
                  String message = (String) messageState.getValue();
                  // Null and non-null messages use keys that differ by one, so appearing or
                  // disappearing text replaces its group.
                  if (message == null) {
                     composer.startReplaceGroup(-1744439518);
                  } else {
                     composer.startReplaceGroup(-1744439517);
                     long statusColor = ChartColors.statusColor;
                     long statusSize = ComposeFunctions.sp(13);
                     TextRenderer.text(message, PaddingModifiers.padding(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), statusColor, statusSize, null, 0L, null, 0L, 0, false, 0,
                           0, null, composer, 24624, 0, 262120);
                  }
                  // Closes whichever message group was opened just above.
                  composer.end(false);
                  // Closes the column node opened by startReusableNode.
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
               // The composer's changed value in the second argument is ignored; a fixed flag set
               // is passed instead.
               int updatedFlags = ComposeRuntime.updateChangedFlags(24577);
               // The boolean flag goes back to the 0/1 form the first constructor accepted.
               TextInputs.basicInput(modifier, inputStyle, onValueChange, transform, this.flag ? 1 : 0, keyboardOptions, keyboardActions, value, composer, updatedFlags);
               return unit;
            }
      }
   }

   /**
    * Builds the kind-0 settings form; every state argument must already exist, since the body
    * casts and reads them.
    */
   public SettingsContent(MainActivity host, boolean flag, FieldColors colors, MutableState usernameValue, MutableState passwordValue, MutableState homeAddressValue, MutableState remoteAddressValue, MutableState messageValue) {
      kind = 0;
      this.host = host;
      this.flag = flag;
      this.colors = colors;
      this.usernameValue = usernameValue;
      this.passwordValue = passwordValue;
      this.homeAddressValue = homeAddressValue;
      this.remoteAddressValue = remoteAddressValue;
      this.messageValue = messageValue;
   }
}
