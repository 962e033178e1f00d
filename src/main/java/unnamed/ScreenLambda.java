package unnamed;

import androidx.compose.runtime.MutableState;

import io.github.lanbevik.meowstache.MainActivity;

import java.util.ArrayList;
import java.util.Map;

/**
 * One d11 whose behaviour is picked by id. f casts first and second to the types each case
 * expects, so a mismatched pair throws ClassCastException. Cases 0 and 1 ignore second.
 */
public final class ScreenLambda implements d11 {
   public final byte id;

   public ScreenLambda(byte id) {
      this.id = id;
   }

   /**
    * The int argument is ignored; the result is the same as ScreenLambda(id).
    */
   public ScreenLambda(int unused, byte id) {
      this.id = id;
   }

   @Override
   public final Object f(Object first, Object second) {
      n14 unit = n14.a;
      char charAt;
      // Cases 2 and 3 break to the shared return below; every other case returns from inside its
      // own block.
      switch (this.id) {
         case 0: {
            Composer composer = (Composer)first;
            // The same call as case 24 gets 0 there, but o82.G(1) here.
            wa4.j(ComposeRuntime.updateChangedFlags(1), composer);
            return unit;
         }
         case 1: {
            Composer composer = (Composer)first;
            wa4.k(ComposeRuntime.updateChangedFlags(1), composer);
            return unit;
         }
         case 2: {
            CharSequence sequence = (CharSequence)first;
            int index = (Integer)second;
            // An index outside the sequence throws IndexOutOfBoundsException, as String.charAt
            // does.
            charAt = sequence.charAt(index);
            break;
         }
         case 3: {
            w91 text = (w91)first;
            int index = (Integer)second;
            charAt = text.a.charAt(index);
            break;
         }
         case 4: {
            String joined = (String)first;
            i90 item = (i90)second;
            // Folds items into a ", "-separated string. The first item gets no separator: "" plus
            // a gives "a", and "a" plus b gives "a, b".
            if (joined.length() == 0) {
               joined = item.toString();
            } else {
               StringBuilder builder = new StringBuilder(joined);
               builder.append(", ");
               builder.append(item);
               joined = builder.toString();
            }
            return joined;
         }
         case 5: {
            StringBuilder builder = (StringBuilder)first;
            h62 item = (h62)second;
            // A separator is added only once the builder holds more than one character. A builder
            // of length 0 or 1 gets the item with no separator before it.
            if (builder.length() > 1) {
               builder.append(", ");
            }

            builder.append(item);
            return builder;
         }
         case 6: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            // The flag passed is (changed & 3) != 2. For example, changed = 2 passes false and
            // changed = 3 passes true. When Q returns false, only T runs and nothing else in this
            // case executes.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               MainActivity activity = (MainActivity)composer.consume(LocalActivity.current);
               PetScreens.ButtonBar(ComposableLambdas.rememberLambda(1479972482, new ActivityLambda(activity, (byte)2), composer), composer, 6);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 7: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               DeviceStatus status = PetScreens.currentState(composer);
               // Each rememberedValue() result is compared with the EMPTY_MARKER. A new holder is created and
               // stored with updateRememberedValue only when the marker comes back; otherwise the stored holder is
               // reused.
               Object selectedValue = composer.rememberedValue();
               Object empty = Sentinels.EMPTY_MARKER;
               if (selectedValue == empty) {
                  selectedValue = StateHelpers.mutableStateOf(null);
                  composer.updateRememberedValue(selectedValue);
               }

               MutableState selected = (MutableState)selectedValue;
               Object versionsValue = composer.rememberedValue();
               if (versionsValue == empty) {
                  versionsValue = StateHelpers.mutableStateOf(zq0.i);
                  composer.updateRememberedValue(versionsValue);
               }

               MutableState latestVersions = (MutableState)versionsValue;
               Iterable items = status.items;
               // The list gets one key per status item, from item.d(). It is passed to tl.m
               // together with the effect.
               ArrayList keys = new ArrayList<>(e00.Z(items, 10));

               for(g43 item : (Iterable<g43>)items) {
                  keys.add(item.d());
               }

               // The effect is rebuilt whenever composer.changedInstance(status) reports a change, not only when
               // its slot is empty.
               boolean statusChanged = composer.changedInstance(status);
               Object effect = composer.rememberedValue();
               if (statusChanged || effect == empty) {
                  effect = new VersionCheckLambda(status, latestVersions, null);
                  composer.updateRememberedValue(effect);
               }

               CoroutineUtils.launchedEffect((d11)effect, composer, keys);
               PetScreens.ButtonBar(ComposableLambdas.rememberLambda(-121026012, new SwitchComposeLambda(status, latestVersions, selected, (byte)3), composer), composer, 6);
               g43 current = (g43)selected.getValue();
               if (current == null) {
                  // The two branches pass keys that differ by one, 1340751456 and 1340751457. Each
                  // branch ends with end(false).
                  composer.startReplaceGroup(1340751456);
                  composer.end(false);
               } else {
                  ik1 data = current.a;
                  composer.startReplaceGroup(1340751457);
                  String esp = MessageUtil.getString(data, "espFirmware");
                  String pic = MessageUtil.getString(data, "picFirmwareVersion");
                  String tof = MessageUtil.getString(data, "laserBoardFirmwareVersion");
                  String latest = (String)((Map)latestVersions.getValue()).get(current.d());
                  // A null entry for the current device's key shows "checking…" until
                  // latestVersions holds a value for current.d().
                  if (latest == null) {
                     latest = "checking…";
                  }

                  // Example result: "Installed: ESP a / PIC b / TOF c\n\nLatest: d".
                  String message = HashUtils.startBuilder("Installed: ESP ", esp, " / PIC ", pic, " / TOF ").append(tof).append("\n\nLatest: ").append(latest).toString();
                  Object callback = composer.rememberedValue();
                  if (callback == empty) {
                     // The callback is created once and keeps a reference to the same selected
                     // holder that is read above.
                     callback = new StateLambda(selected, (byte)26);
                     composer.updateRememberedValue(callback);
                  }

                  UiComponents.labeledAction("Firmware Information", message, (n01)callback, composer, 390);
                  composer.end(false);
               }
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 8: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // units and decimals are read here and captured by value in ScreenContentLambda2
               // for its content.
               String units = (String)ComposeFunctions.collectAsState(RobotRepository.units, composer).getValue();
               int decimals = ((Number)ComposeFunctions.collectAsState(RobotRepository.decimals, composer).getValue()).intValue();
               PetScreens.ButtonBar(ComposableLambdas.rememberLambda(-1805716124, new ScreenContentLambda2(units, decimals, (byte)0), composer), composer, 6);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 9: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               ColorSet palette = ChartColors.palette;
               is3.b("Visit Videos", null, ChartColors.headingColor(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 10: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               is3.b("Home Assistant address", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 11: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               is3.b("Long-lived access token", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 12: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               is3.b("Media folder", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 13: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               is3.b("Away address (optional)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 14: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               is3.b("https://….ui.nabu.casa", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 15: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               ColorSet palette = ChartColors.palette;
               is3.b("Unavailable features", null, ChartColors.headingColor(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 16: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               ColorSet palette = ChartColors.palette;
               is3.b("Meowstache can't fully replace Whisker's app: Whisker's cloud only lets other apps do some things, so features like the sleep schedule, network setup or factory reset stay in the official app. They're shown greyed out as \"not available\", or hidden with this switch.\n\nFor full control without Whisker's cloud, the community ESPHome firmware runs the robot through your own Home Assistant, and Meowstache's local mode can then do everything.", null, ChartColors.bodyColor(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 17: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            // Cases 17 and 18 emit nothing on either branch. They only call T when Q returns
            // false.
            if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 18: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 19: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               is3.b("Email", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 20: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               is3.b("Password", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 21: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               is3.b("Home Assistant address", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 22: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               is3.b("Long-lived access token", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 23: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               ColorSet palette = ChartColors.palette;
               is3.b("Only in Whisker's app", null, ChartColors.headingColor(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 24: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               wa4.j(0, composer);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 25: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               UiComponents.render(6, composer);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 26: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               ColorSet palette = ChartColors.palette;
               is3.b("Add a cat", null, ChartColors.headingColor(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 27: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               is3.b("Name", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 28: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               RobotRepository repository = RobotRepository.INSTANCE;
               // The label is built from weightUnit() on each pass, e.g. "Weight (" + unit + ")".
               String label = HashUtils.concat("Weight (", RobotRepository.weightUnit(), ")");
               is3.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Any id not listed above takes this branch, including negative byte values. It shows the
         // same "Name" label as case 27.
         default: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               is3.b("Name", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }

      // Reached only from cases 2 and 3. The char is boxed to a Character.
      return charAt;
   }
}
