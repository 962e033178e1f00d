package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for androidx.savedstate.SavedStateRegistry: the parts of an owner's saved state,
 * each written by a provider under its key when the owner saves, and handed back once after the
 * owner is recreated.
 */
public final class SavedStateRegistry {
    private static final String SAVED_COMPONENTS_KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";

    /** Stands in for SavedStateRegistry.SavedStateProvider: writes one part of the saved state. */
    public interface SavedStateProvider {
        Bundle saveState();
    }

    /** Guards keyToProviders: a provider may be unregistered from another thread (DeferredAction). */
    public final Object lock = new Object();
    public final LinkedHashMap<String, SavedStateProvider> keyToProviders = new LinkedHashMap<>();
    private Bundle restoredState;
    private boolean restored;

    public void registerSavedStateProvider(String key, SavedStateProvider provider) {
        synchronized (lock) {
            if (keyToProviders.containsKey(key)) {
                throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
            }
            keyToProviders.put(key, provider);
        }
    }

    public void unregisterSavedStateProvider(String key) {
        synchronized (lock) {
            keyToProviders.remove(key);
        }
    }

    /** The part saved under key before the owner was recreated, given once; null if none. */
    public Bundle consumeRestoredStateForKey(String key) {
        if (!restored) {
            throw new IllegalStateException("You can consumeRestoredStateForKey only after super.onCreate of corresponding component");
        }
        if (restoredState == null) {
            return null;
        }
        Bundle state = restoredState.getBundle(key);
        restoredState.remove(key);
        if (restoredState.isEmpty()) {
            restoredState = null;
        }
        return state;
    }

    public boolean isRestored() {
        return restored;
    }

    /** Takes the saved state that the owner was created with (null on a first start). */
    public void performRestore(Bundle savedState) {
        if (restored) {
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        }
        restoredState = savedState == null ? null : savedState.getBundle(SAVED_COMPONENTS_KEY);
        restored = true;
    }

    /** Writes every provider's part (and parts restored but not yet consumed) into outState. */
    public void performSave(Bundle outState) {
        Bundle components = new Bundle();
        if (restoredState != null) {
            components.putAll(restoredState);
        }
        synchronized (lock) {
            for (Map.Entry<String, SavedStateProvider> entry : keyToProviders.entrySet()) {
                components.putBundle(entry.getKey(), entry.getValue().saveState());
            }
        }
        if (!components.isEmpty()) {
            outState.putBundle(SAVED_COMPONENTS_KEY, components);
        }
    }
}
