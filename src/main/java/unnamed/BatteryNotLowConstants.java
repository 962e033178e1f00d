/*
 * Holds one constant, the logger tag built for the battery-not-low tracker.
 */
package unnamed;

public abstract class BatteryNotLowConstants {
    public static final String TAG = Logger.forTag("BatteryNotLowTracker");
}
