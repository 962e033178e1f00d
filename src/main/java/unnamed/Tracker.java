package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A flow collector's context as it was when collection started (SafeCollector.collectContext),
 * element by key; each emission's context is checked against it (FunctionDispatcher kind 27).
 */
public final class Tracker {
    public final Map<ContextKey, ElementContext> collectContext = new LinkedHashMap<>();

    public Tracker(Iterable<ElementContext> elements) {
        for (ElementContext element : elements) {
            collectContext.put(element.getKey(), element);
        }
    }
}
