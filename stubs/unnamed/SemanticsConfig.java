package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stands in for Compose's SemanticsConfiguration: the semantics properties set on a node. */
public final class SemanticsConfig {
    public final Map<SemanticsKey, Object> values = new LinkedHashMap<>();

    public void set(SemanticsKey key, Object value) {
        values.put(key, value);
    }

    public Object get(SemanticsKey key) {
        return values.get(key);
    }
}
