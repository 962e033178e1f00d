package unnamed;

/** Where a setting is written to (the app's preferences). */
public interface PreferenceStore {
    void putBoolean(String key, boolean value);
}
