package unnamed;

import java.util.Set;

/** Stands in for Ktor's StringValuesBuilder: names with lists of values. */
public interface MapSource {
    /** The name/values entries. */
    Set entries();

    /** Adds all values under name. */
    void putAll(String name, Iterable values);
}
