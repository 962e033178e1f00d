/*
 * Per-activity state for MainActivity: a fixed activity reference, an so helper built from it at
 * construction, and mutable fields that start at zero, false or null.
 */
package unnamed;

import android.os.Handler;

import io.github.lanbevik.meowstache.MainActivity;

public final class MainActivityHelper {
   public final MainActivity activity;
   public byte state;
   public short retryCount;
   public boolean initialized;
   public tt0 player;
   public Handler handler;
   public so helper;

   public MainActivityHelper(MainActivity activity) {
      this.activity = activity;
      this.helper = new so(activity);
   }
}
