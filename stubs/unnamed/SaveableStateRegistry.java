package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.compose.runtime.State;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * Stands in for the Compose SaveableStateRegistry (and the view's DisposableSaveableStateRegistry):
 * the values of rememberSaveable calls, by key, saved into the activity's saved state through
 * SavedStateProvider (kind 1) and handed back after the activity is recreated.
 */
public final class SaveableStateRegistry {
    /** LocalSaveableStateRegistry: the registry of the composition, provided by its view. */
    public static final CompositionLocal LOCAL = new CompositionLocal("LocalSaveableStateRegistry", () -> null);

    private final Map<String, List<Object>> restored;
    private final LinkedHashMap<String, List<Function0>> valueProviders = new LinkedHashMap<>();

    public SaveableStateRegistry(Map<String, List<Object>> restored) {
        this.restored = restored == null ? new LinkedHashMap<>() : new LinkedHashMap<>(restored);
    }

    /** A registry that starts from what a SavedStateProvider of kind 1 wrote into bundle. */
    public static SaveableStateRegistry fromBundle(Bundle bundle) {
        LinkedHashMap<String, List<Object>> restored = new LinkedHashMap<>();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                Object list = bundle.get(key);
                if (list instanceof List) {
                    restored.put(key, new ArrayList<>((List<?>) list));
                }
            }
        }
        return new SaveableStateRegistry(restored);
    }

    /** Whether value can go into a Bundle (with the snapshot states that hold such values). */
    public boolean canBeSaved(Object value) {
        if (value == null || value instanceof Boolean || value instanceof Number || value instanceof Character
                || value instanceof CharSequence || value instanceof Parcelable || value instanceof Bundle
                || value instanceof Serializable || value.getClass().isArray()) {
            return true;
        }
        if (value instanceof State) {
            return canBeSaved(((State) value).getValue());
        }
        if (value instanceof Collection) {
            for (Object item : (Collection<?>) value) {
                if (!canBeSaved(item)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /** The value saved under key before recreation, given once; null when there is none. */
    public Object consumeRestored(String key) {
        List<Object> list = restored.remove(key);
        if (list == null || list.isEmpty()) {
            return null;
        }
        Object value = list.remove(0);
        if (!list.isEmpty()) {
            restored.put(key, list);
        }
        return value;
    }

    /** Asks valueProvider for the value to save under key; the Runnable unregisters it. */
    public Runnable registerProvider(String key, Function0 valueProvider) {
        if (key.trim().isEmpty()) {
            throw new IllegalArgumentException("Registered key is empty or blank");
        }
        valueProviders.computeIfAbsent(key, k -> new ArrayList<>()).add(valueProvider);
        return () -> {
            List<Function0> list = valueProviders.get(key);
            if (list != null) {
                list.remove(valueProvider);
                if (list.isEmpty()) {
                    valueProviders.remove(key);
                }
            }
        };
    }

    /** Every value to save, by key (what SavedStateProvider kind 1 writes into the Bundle). */
    public Map<String, List<Object>> performSave() {
        LinkedHashMap<String, List<Object>> saved = new LinkedHashMap<>(restored);
        for (Map.Entry<String, List<Function0>> entry : valueProviders.entrySet()) {
            ArrayList<Object> values = new ArrayList<>();
            for (Function0 provider : entry.getValue()) {
                Object value = provider.invoke();
                if (!canBeSaved(value)) {
                    throw new IllegalArgumentException(value + " cannot be saved in a Bundle");
                }
                values.add(value);
            }
            saved.put(entry.getKey(), values);
        }
        return saved;
    }
}
