package unnamed;

import java.util.HashMap;
import java.util.LinkedHashSet;

/**
 * Compose's ScopeMap: each observed object with the scopes that read it. The remove helpers are
 * statics taking the map first, as the composition's cleanup calls them.
 */
public final class ScopeMaps {
    private final HashMap<Object, LinkedHashSet<Object>> scopes = new HashMap<>();

    public void add(Object key, Object scope) {
        scopes.computeIfAbsent(key, k -> new LinkedHashSet<>()).add(scope);
    }

    public boolean contains(Object key) {
        return scopes.containsKey(key);
    }

    /** Drops scope from key's scopes, and key once no scope is left. */
    public static void removeScope(ScopeMaps map, Object key, Object scope) {
        LinkedHashSet<Object> set = map.scopes.get(key);
        if (set != null && set.remove(scope) && set.isEmpty()) {
            map.scopes.remove(key);
        }
    }

    /** Drops key with all its scopes. */
    public static void removeKey(ScopeMaps map, Object key) {
        map.scopes.remove(key);
    }
}
