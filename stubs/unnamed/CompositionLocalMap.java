package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for androidx.compose.runtime.CompositionLocalMap: the composition locals in force at
 * a point of the tree. It is never changed; providing values makes a new map.
 */
public final class CompositionLocalMap {
    public static final CompositionLocalMap EMPTY = new CompositionLocalMap(new HashMap<>());

    private final Map<CompositionLocal, Object> values;

    private CompositionLocalMap(Map<CompositionLocal, Object> values) {
        this.values = values;
    }

    /** This map with the given values added; a value given here replaces an outer one. */
    public CompositionLocalMap plus(ProvidedValue... provided) {
        HashMap<CompositionLocal, Object> copy = new HashMap<>(values);
        for (ProvidedValue value : provided) {
            copy.put(value.local, value.value);
        }
        return new CompositionLocalMap(copy);
    }

    public boolean contains(CompositionLocal local) {
        return values.containsKey(local);
    }

    /** The provided value of local, or its default when none is provided. */
    public Object getOrDefault(CompositionLocal local) {
        if (values.containsKey(local)) {
            return values.get(local);
        }
        return local.defaultValue();
    }
}
