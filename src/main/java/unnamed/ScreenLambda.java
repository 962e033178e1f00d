/*
 * Serves as the body of many small Compose lambdas, chosen by id. The four-argument invoke renders
 * a navigation graph screen for the stored navigator and pulls string route arguments from the
 * back stack entry. The two-argument invoke holds a few non-UI helpers (a character lookup, string
 * joining and a StringBuilder fold) and many composable bodies that mostly draw one text label.
 * Those bodies share one shape: composer.shouldExecute decides whether to draw, and otherwise
 * skipToGroupEnd is called. Case 7 keeps the most state: remembered holders, an effect and a
 * callback.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.runtime.MutableState;

import io.github.lanbevik.meowstache.MainActivity;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlinx.serialization.json.JsonObject;

/**
 * One Function2 whose behaviour is picked by id. invoke casts first and second to the types each case
 * expects, so a mismatched pair throws ClassCastException. Cases 0 and 1 ignore second.
 */
public class ScreenLambda implements Function2, Function4 {
   /**
    * The same id means different things to the two invoke methods: id 4 is the intro screen in one
    * and the string join in the other.
    */
   public final byte id;
   /** The navigator of a graph screen (see the four-argument invoke); null for the other ids. */
   public final Navigator navigator;

   /**
    * Builds an instance for the two-argument invoke; navigator stays null, so the four-argument
    * invoke would pass null to any screen.
    */
   public ScreenLambda(byte id) {
      this.id = id;
      this.navigator = null;
   }

   /**
    * A screen of the navigation graph that DispatchFunction kind 9 builds: id picks the route, and
    * the screen gets navigator to move on from there.
    */
   public ScreenLambda(Navigator navigator, byte id) {
      this.id = id;
      this.navigator = navigator;
   }

   /**
    * The int argument is ignored; the result matches the one-argument constructor.
    */
   public ScreenLambda(int unused, byte id) {
      this.id = id;
      this.navigator = null;
   }

   /**
    * The content of a graph screen: the screen function of the route that id stands for, given the
    * navigator and, for routes with arguments, the argument from the back stack entry. The content
    * scope is not used. Routes by id: 14 mode, 4 intro, 6 haLogin, 7 welcome, 8 login,
    * 15 robot/{serial}, 16 robotSettings/{serial}, 17 messages, 18 account, 19 notifications,
    * 20 units, 0 about, 1 region, 2 firmware, 11 pet/{id}, 13 visits/{id}, 10 petInsights/{id},
    * 12 scale/{id}, 3 recap, 5 visit/{pet}/{ts}.
    */
   @Override
   public final Object invoke(Object scope, Object entry, Object composerObject, Object changedObject) {
      // scope and changedObject are not read; every screen call passes either 0 or no flags at
      // all.
      Composer composer = (Composer)composerObject;
      Navigator navigator = this.navigator;
      switch (this.id) {
         case 4:
            CollectionUtils.introScreen(navigator, composer, 0);
            break;
         case 6:
            CollectionUtils.homeAssistantLoginScreen(navigator, composer, 0);
            break;
         case 7:
            CollectionUtils.welcomeScreen(navigator, composer, 0);
            break;
         case 8:
            CollectionUtils.cloudLoginScreen(navigator, composer, 0);
            break;
         case 14:
            CollectionUtils.connectionModeScreen(navigator, composer, 0);
            break;
         case 15:
            // routeArgument never returns null, so a missing serial reaches RobotScreen as an
            // empty string.
            ComposeUiHelpers.RobotScreen(navigator, routeArgument(entry, "serial"), composer, 0);
            break;
         case 16:
            // PetDetailsScreen shows a robot's own settings (rename, clean delay, notes, reset).
            ComposeUiHelpers.PetDetailsScreen(navigator, routeArgument(entry, "serial"), composer, 0);
            break;
         // Id 9 shows HomeScreen with only navigator and composer and reads no route argument.
         case 9:
            HomeScreen.show(navigator, composer);
            break;
         case 17:
            MessagesScreen.show(navigator, composer);
            break;
         case 18:
            // Ids 18, 19, 20, 0, 1 and 2 share AccountScreens.show and differ only in the section
            // name passed.
            AccountScreens.show("account", navigator, composer);
            break;
         case 19:
            AccountScreens.show("notifications", navigator, composer);
            break;
         case 20:
            AccountScreens.show("units", navigator, composer);
            break;
         case 0:
            AccountScreens.show("about", navigator, composer);
            break;
         case 1:
            AccountScreens.show("region", navigator, composer);
            break;
         case 2:
            AccountScreens.show("firmware", navigator, composer);
            break;
         case 11:
            PetScreen.show(navigator, routeArgument(entry, "id"), composer);
            break;
         case 13:
            PetScreen.showVisits(navigator, routeArgument(entry, "id"), composer);
            break;
         case 10:
            // Ids 10, 11, 12 and 13 all read the argument named id.
            PetRoutes.showInsights(navigator, routeArgument(entry, "id"), composer);
            break;
         case 12:
            PetRoutes.showScale(navigator, routeArgument(entry, "id"), composer);
            break;
         case 3:
            // The recap route takes no argument.
            PetRoutes.showRecap(navigator, composer);
            break;
         case 5:
            // The visit route needs two arguments; either one absent gives an empty string in its
            // place.
            PetRoutes.showVisit(navigator, routeArgument(entry, "pet"), routeArgument(entry, "ts"), composer);
            break;
         default:
            // Any id outside the listed cases, including negative bytes, ends here instead of
            // drawing nothing.
            throw new IllegalStateException("No screen for graph route kind " + this.id);
      }
      return Unit.INSTANCE;
   }

   /** The route argument name of the entry ("pet/{id}" opened as "pet/42" gives id = "42"), or "". */
   private static String routeArgument(Object entry, String name) {
      // Casts entry to BackStackEntry, so any other object throws ClassCastException. Both a null
      // arguments Bundle and a key absent from it fall through to the empty string.
      Bundle arguments = ((BackStackEntry)entry).arguments();
      String value = arguments != null ? arguments.getString(name) : null;
      return value != null ? value : "";
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Unit unit = Unit.INSTANCE;
      char charAt;
      // Only cases 2 and 3 leave the switch with break and return a char; every other case returns
      // from inside its branch.
      switch (this.id) {
         case 0: {
            // Unlike the later composable cases, cases 0 and 1 call through without the
            // shouldExecute gate.
            Composer composer = (Composer)first;
            // Cases 0 and 1 restart appRoot and splashScreen (the RootRestart kinds 0 and 1).
            // The same call as case 24 gets 0 there, but updateChangedFlags(1) here.
            CollectionUtils.appRoot(ComposeRuntime.updateChangedFlags(1), composer);
            return unit;
         }
         case 1: {
            Composer composer = (Composer)first;
            CollectionUtils.splashScreen(ComposeRuntime.updateChangedFlags(1), composer);
            return unit;
         }
         case 2: {
            CharSequence sequence = (CharSequence)first;
            // second must be an Integer; unboxing a null throws NullPointerException.
            int index = (Integer)second;
            // An index outside 0 until length throws IndexOutOfBoundsException from charAt, as
            // CharSequence specifies.
            charAt = sequence.charAt(index);
            break;
         }
         case 3: {
            CharSequence text = (CharSequence)first;
            int index = (Integer)second;
            charAt = text.charAt(index);
            break;
         }
         case 4: {
            String joined = (String)first;
            Object item = second;
            // A fold step that joins with comma and space: starting from "", items a then b give
            // "a", then "a, b". An empty accumulated string is treated as the start, so an item
            // whose text is empty leaves no separator before the next item.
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
            ModifierChain item = (ModifierChain)second;
            // The separator depends on the builder length, not on a count: for a builder that
            // starts as one character such as "[", items x and y give "[x" and then "[x, y".
            if (builder.length() > 1) {
               builder.append(", ");
            }

            // The item is appended in its toString form through StringBuilder.append(Object).
            builder.append(item);
            // The same builder is returned, so the fold keeps appending into one buffer.
            return builder;
         }
         case 6: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            // The gate used by every composable case from here on: shouldExecute gets bit 0 of
            // changed and whether its low two bits differ from 2. For changed 2 the second
            // argument is false; for changed 0, 1 or 3 it is true. When it returns false the body
            // is skipped with skipToGroupEnd.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // The activity from LocalActivity.current is cast to MainActivity, so composing
               // this under any other activity throws ClassCastException.
               MainActivity activity = (MainActivity)composer.consume(LocalActivity.current);
               // ButtonBar content comes from rememberLambda with a fixed key and the MainActivity
               // wrapped in ActivityLambda id 2.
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
               // status is read on every run; the remembered holders below are not reset when it
               // changes.
               DeviceStatus status = PetScreens.currentState(composer);
               // Each rememberedValue() result is compared with the EMPTY_MARKER. A new holder is created and
               // stored with updateRememberedValue only when the marker comes back; otherwise the stored holder is
               // reused.
               Object selectedValue = composer.rememberedValue();
               Object empty = Sentinels.EMPTY_MARKER;
               // Sentinels.EMPTY_MARKER is fetched once and reused for all four slot checks in
               // this case.
               if (selectedValue == empty) {
                  // selected starts as null, which keeps the firmware block below hidden until a
                  // value is set in it.
                  selectedValue = StateHelpers.mutableStateOf(null);
                  composer.updateRememberedValue(selectedValue);
               }

               MutableState selected = (MutableState)selectedValue;
               Object versionsValue = composer.rememberedValue();
               if (versionsValue == empty) {
                  // latestVersions starts as an empty map and is later looked up by
                  // current.getId().
                  versionsValue = StateHelpers.mutableStateOf(MapsKt.emptyMap());
                  composer.updateRememberedValue(versionsValue);
               }

               MutableState latestVersions = (MutableState)versionsValue;
               Iterable items = status.items;
               // The list gets one key per status item, from item.getId(). It is passed to launchedEffect
               // together with the effect.
               ArrayList keys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));

               // Each element is cast to Robot as it is read, so a non-Robot item throws
               // ClassCastException.
               for(Robot item : (Iterable<Robot>)items) {
                  keys.add(item.getId());
               }

               // The effect is rebuilt whenever composer.changedInstance(status) reports a change, not only when
               // its slot is empty.
               boolean statusChanged = composer.changedInstance(status);
               Object effect = composer.rememberedValue();
               if (statusChanged || effect == empty) {
                  // VersionCheckLambda gets status and the latestVersions holder, the same holder
                  // the message reads below.
                  effect = new VersionCheckLambda(status, latestVersions, null);
                  composer.updateRememberedValue(effect);
               }

               // The effect and keys go to launchedEffect on every run, whether or not the effect
               // was rebuilt.
               CoroutineUtils.launchedEffect((Function2)effect, composer, keys);
               // The ButtonBar content gets the same status, latestVersions and selected objects
               // that this case reads, through SwitchComposeLambda id 3.
               PetScreens.ButtonBar(ComposableLambdas.rememberLambda(-121026012, new SwitchComposeLambda(status, latestVersions, selected, (byte)3), composer), composer, 6);
               // Reading selected.getValue() here decides which of the two replace groups is
               // opened.
               Robot current = (Robot)selected.getValue();
               if (current == null) {
                  // The two branches pass keys that differ by one, 1340751456 and 1340751457. Each
                  // branch ends with end(false).
                  composer.startReplaceGroup(1340751456);
                  composer.end(false);
               } else {
                  JsonObject data = current.raw;
                  composer.startReplaceGroup(1340751457);
                  String esp = MessageUtil.getString(data, "espFirmware");
                  String pic = MessageUtil.getString(data, "picFirmwareVersion");
                  String tof = MessageUtil.getString(data, "laserBoardFirmwareVersion");
                  // The map holder's current value is cast to Map and looked up by the robot id.
                  String latest = (String)((Map)latestVersions.getValue()).get(current.getId());
                  // A null entry for the current device's key shows "checking…" until
                  // latestVersions holds a value for current.getId().
                  if (latest == null) {
                     latest = "checking…";
                  }

                  // The text lists the three installed versions after "Installed: ESP", then a
                  // blank line and "Latest: " with the looked-up version; with nothing found yet
                  // it ends in "Latest: checking…".
                  String message = HashUtils.startBuilder("Installed: ESP ", esp, " / PIC ", pic, " / TOF ").append(tof).append("\n\nLatest: ").append(latest).toString();
                  Object callback = composer.rememberedValue();
                  if (callback == empty) {
                     // Unlike the effect, this callback is built only once: it captures only
                     // selected, which is itself remembered and never replaced.
                     callback = new StateLambda(selected, (byte)26);
                     composer.updateRememberedValue(callback);
                  }

                  // The heading is fixed; only message changes between robots.
                  UiComponents.labeledAction("Firmware Information", message, (ClickCallback)callback, composer, 390);
                  composer.end(false);
               }
            } else {
               // When the gate fails, none of the slots above are read or written.
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 8: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // units and decimals come from RobotRepository through collectAsState each time
               // this body runs and go to ScreenContentLambda2 id 0; decimals is read as a Number
               // and narrowed with intValue.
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
               // Heading labels pass ChartColors.headingColor() as the color and 262138 as the
               // last argument; plain labels such as case 10 pass 0L and 262142.
               TextRenderer.text("Visit Videos", null, ChartColors.headingColor(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 10: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               TextRenderer.text("Home Assistant address", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 11: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               TextRenderer.text("Long-lived access token", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 12: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               TextRenderer.text("Media folder", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 13: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               TextRenderer.text("Away address (optional)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 14: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               TextRenderer.text("https://….ui.nabu.casa", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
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
               // Same heading style as case 9.
               TextRenderer.text("Unavailable features", null, ChartColors.headingColor(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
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
               // This body text passes ChartColors.bodyColor() and 0 where the heading and label
               // cases pass 6.
               TextRenderer.text("Meowstache can't fully replace Whisker's app: Whisker's cloud only lets other apps do some things, so features like the sleep schedule, network setup or factory reset stay in the official app. They're shown greyed out as \"not available\", or hidden with this switch.\n\nFor full control without Whisker's cloud, the community ESPHome firmware runs the robot through your own Home Assistant, and Meowstache's local mode can then do everything.", null, ChartColors.bodyColor(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 17: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            // Cases 17 and 18 draw nothing when the gate passes; they only skip the group when it
            // fails.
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
               TextRenderer.text("Email", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 20: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               TextRenderer.text("Password", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 21: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // Draws the same label as case 10; case 22 likewise repeats case 11.
               TextRenderer.text("Home Assistant address", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 22: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               TextRenderer.text("Long-lived access token", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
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
               TextRenderer.text("Only in Whisker's app", null, ChartColors.headingColor(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 24: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               CollectionUtils.appRoot(0, composer);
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
               TextRenderer.text("Add a cat", null, ChartColors.headingColor(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 27: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               TextRenderer.text("Name", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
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
               // The label wraps the current RobotRepository.weightUnit() in "Weight (" and ")";
               // it is rebuilt on every run, and 0 is passed where most labels pass 6.
               String label = HashUtils.concat("Weight (", RobotRepository.weightUnit(), ")");
               TextRenderer.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // Every id above 28 and every negative id lands here and draws "Name", the same as
               // case 27.
               TextRenderer.text("Name", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }

      // charAt is boxed to a Character for the Object return.
      return charAt;
   }
}
