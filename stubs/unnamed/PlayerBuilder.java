package unnamed;

import android.content.Context;
import android.os.Looper;

/**
 * Stands in for media3's ExoPlayer.Builder as the video dialog fills it in: the context, the looper
 * whose thread the player's listeners are called on (the builder's thread's, else the main one),
 * the load control's supplier, and whether a player was built from it already.
 */
public final class PlayerBuilder {
    public final Context context;
    public final Looper looper;
    public LoadControlFactory loadControlFactory;
    public boolean built;

    public PlayerBuilder(Context context) {
        this.context = context;
        Looper current = Looper.myLooper();
        this.looper = current != null ? current : Looper.getMainLooper();
    }
}
