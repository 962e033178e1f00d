package unnamed;

import java.util.LinkedHashSet;

/** The states a recompose scope depends on through derived states, in the order they were read. */
public final class ObservationSet extends LinkedHashSet<Object> {
}
