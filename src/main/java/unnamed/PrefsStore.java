package unnamed;

import android.content.SharedPreferences;

/**
 * The app's preference file as the start-up and sign-out code reads it (EncryptedPrefs is the one
 * kind): the SharedPreferences under the names those callers use, and plain string values.
 */
public abstract class PrefsStore extends PrefsHolder {
    public final SharedPreferences preferences;
    public final SharedPreferences sharedPreferences;

    protected PrefsStore(SharedPreferences preferences) {
        super(preferences);
        this.preferences = preferences;
        this.sharedPreferences = preferences;
    }

    /** The plain (not encrypted) value stored under key, or null. */
    public abstract String getPlain(String key);

    public final String getString(String key) {
        return getPlain(key);
    }
}
