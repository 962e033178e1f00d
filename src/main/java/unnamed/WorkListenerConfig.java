/*
 * Shared constants: an interval of 3600000 ms, which is one hour, and a logger tag created once at
 * class load.
 */
package unnamed;

public abstract class WorkListenerConfig {
   public static final int intervalMillis = 3600000;
   public static final String TAG = Logger.forTag("UnfinishedWorkListener");
}
