package unnamed;

import android.content.SharedPreferences;

/** The app's preference file as the notification card reads it (store); PrefsStore is the one kind. */
public abstract class PrefsHolder {
    public final SharedPreferences store;

    protected PrefsHolder(SharedPreferences store) {
        this.store = store;
    }
}
