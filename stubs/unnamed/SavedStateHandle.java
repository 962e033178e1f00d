package unnamed;

import java.util.LinkedHashMap;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Stands in for androidx.lifecycle.SavedStateHandle: named values that are saved with their
 * owner's state. Values set directly live in regular; values followed as flows or written by
 * providers are copied into it when the state is saved (SavedStateProvider, kind 2).
 */
public final class SavedStateHandle {
    public final LinkedHashMap<String, Object> regular = new LinkedHashMap<>();
    public final LinkedHashMap<String, SavedStateRegistry.SavedStateProvider> savedStateProviders = new LinkedHashMap<>();
    public final LinkedHashMap<String, MutableStateFlow<Object>> flows = new LinkedHashMap<>();

    public void set(String key, Object value) {
        regular.put(key, value);
        MutableStateFlow<Object> flow = flows.get(key);
        if (flow != null) {
            flow.setValue(value);
        }
    }

}
