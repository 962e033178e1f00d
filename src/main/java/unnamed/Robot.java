/*
 * Wraps a robot's raw JSON object and turns its fields into display values. These are a name and
 * serial with fallbacks, a litter level label, a status label paired with a color, a clean-cycle
 * wait time, and whether any weekday sleep mode is on. Every getter reads the JSON through
 * MessageUtil on each call, and nothing is cached. Equality, hash and text form depend only on the
 * raw object, so two Robots built from equal JSON compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import java.util.Collection;

public final class Robot extends RobotDevice {
   /** Whether the robot has the Home Assistant entity (see LitterRobotMapperKt.hasEntity); added by H3 for ComposeUiHelpers. */
   public static boolean hasEntity(Preferences robot, String entityId) {
      return LitterRobotMapperKt.hasEntity(robot, entityId);
   }

   public final JsonObject raw;

   public Robot(JsonObject raw) {
      super(raw);
      this.raw = raw;
   }

   public final String getHopperStatus() {
      return MessageUtil.getString(this.raw, "hopperStatus");
   }

   public final String getLitterLevelLabel() {
      // The five known level states map to labels. A missing key or any other value gives an em
      // dash.
      String state = MessageUtil.getString(this.raw, "litterLevelState");
      if (state != null) {
         switch (state) {
            case "REFILL":
               return "Refill";
            case "OPTIMAL":
               return "Optimal";
            case "LOW":
               return "Low";
            case "EMPTY":
               return "Empty";
            case "OVERFILL":
               return "Overfilled";
            default:
               break;
         }
      }

      return "\u2014";
   }

   public final String getName() {
      String name = MessageUtil.getString(this.raw, "name");
      // A missing name falls back to a fixed default label, while a missing serial becomes an
      // empty string.
      return name == null ? "Litter-Robot" : name;
   }

   public final String getSerial() {
      String serial = MessageUtil.getString(this.raw, "serial");
      return serial == null ? "" : serial;
   }

   public final boolean getWeekdaySleepModeEnabled() {
      // weekdaySleepModeEnabled is read as an object whose values are per-day objects, and the
      // result is true as soon as one day has isEnabled true. A missing key, an empty object or
      // values that are not objects all give false.
      JsonObject schedule = MessageUtil.getObject(this.raw, "weekdaySleepModeEnabled");
      if (schedule != null) {
         Collection values = schedule.values();
         if (values != null) {
            if (!values.isEmpty()) {
               for (JsonElement element : (Iterable<JsonElement>) values) {
                  JsonObject day;
                  if (element instanceof JsonObject) {
                     day = (JsonObject) element;
                  } else {
                     day = null;
                  }

                  if (day != null && MessageUtil.getBoolean(day, "isEnabled")) {
                     return true;
                  }
               }
            }
         }
      }

      return false;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else {
         result = false;
         if (other instanceof Robot) {
            // Only the raw objects are compared, which matches hashCode hashing raw.
            if (!Intrinsics.areEqual(this.raw, ((Robot) other).raw)) {
               return false;
            }

            result = true;
         }
      }

      return result;
   }

   public final LegendItem getStatus() {
      Long warningColor = 4294688813L;
      Long alertColor = 4293219147L;
      Long inactiveColor = 4288585374L;
      JsonObject raw = this.raw;
      // Checks run in a fixed priority and the first match wins: online, then power, then the
      // cat-detect and pause cycle states, then robotStatus. An offline robot therefore reads
      // Offline whatever its status says.
      if (!MessageUtil.getBoolean(raw, "isOnline")) {
         return new LegendItem("Offline", inactiveColor);
      }
      if (!isPowerOn()) {
         return new LegendItem("Power Off", inactiveColor);
      }
      String cycleState = MessageUtil.getString(raw, "robotCycleState");
      if (Intrinsics.areEqual(cycleState, "CYCLE_STATE_CAT_DETECT")) {
         return new LegendItem("Cat Sensor Interrupted", warningColor);
      }
      if (Intrinsics.areEqual(cycleState, "CYCLE_STATE_PAUSE")) {
         return new LegendItem("Paused", warningColor);
      }
      // ROBOT_FIND_DUMP and ROBOT_CLEAN break out of the switch to the shared Cycling result after
      // it.
      String robotStatus = MessageUtil.getString(raw, "robotStatus");
      // Unlisted statuses leave this block and are shown by their raw value
      knownStatus: {
         if (robotStatus != null) {
            switch (robotStatus) {
               case "ROBOT_CAT_DETECT_DELAY":
                  return new LegendItem("Cat Sensor Timing", warningColor);
               case "ROBOT_FIND_DUMP":
                  break;
               case "ROBOT_IDLE":
                  {
                     // An idle robot reports the cat display code ahead of a full drawer, and
                     // shows Ready only when neither applies.
                     if (Intrinsics.areEqual(MessageUtil.getString(raw, "displayCode"), "DC_CAT_DETECT")) {
                        return new LegendItem("Cat Detected", warningColor);
                     }
                     if (MessageUtil.getBoolean(raw, "isDFIFull")) {
                        return new LegendItem("Drawer Full", alertColor);
                     }
                     Long readyColor = 4281244656L;
                     return new LegendItem("Ready", readyColor);
                  }
               case "ROBOT_POWER_OFF":
                  return new LegendItem("Power Off", inactiveColor);
               case "ROBOT_POWER_DOWN":
                  return new LegendItem("Powering Down", inactiveColor);
               case "ROBOT_BONNET":
                  return new LegendItem("Bonnet Removed", alertColor);
               case "ROBOT_CAT_DETECT":
                  return new LegendItem("Cat Detected", warningColor);
               case "ROBOT_CLEAN":
                  break;
               case "ROBOT_EMPTY":
                  return new LegendItem("Empty Cycle", warningColor);
               case "ROBOT_POWER_UP":
                  return new LegendItem("Powering Up", warningColor);
               default:
                  break knownStatus;
            }
            return new LegendItem("Cycling", warningColor);
         }
      }
      // A missing robotStatus skips the labelled block entirely. The key is read again here and
      // null becomes Unknown in the inactive color.
      String fallback = MessageUtil.getString(raw, "robotStatus");
      String label = fallback == null ? "Unknown" : fallback;
      return new LegendItem(label, inactiveColor);
   }

   public final int getCleanCycleWaitTime() {
      // When getInt returns null the wait time is 7.
      Integer minutes = MessageUtil.getInt(this.raw, "cleanCycleWaitTime");
      if (minutes != null) {
         return minutes;
      }
      return 7;
   }

   public final boolean isPowerOn() {
      // Only the exact string ON counts as powered. A missing value counts as off, which getStatus
      // reports as Power Off.
      return Intrinsics.areEqual(MessageUtil.getString(this.raw, "unitPowerStatus"), "ON");
   }

   @Override
   public int hashCode() {
      return this.raw.hashCode();
   }

   @Override
   public String toString() {
      return "Robot(raw=" + this.raw + ")";
   }
}
