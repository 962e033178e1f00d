package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stands in for androidx.navigation.NavBackStackEntry: one destination on the back stack, with the
 * arguments that its route gave it. While it is under other entries, the rememberSaveable values
 * of its screen are kept here, so its screen comes back as it was left.
 */
public final class BackStackEntry {
    public final String id;
    public final NavDestination destination;
    private final Bundle arguments;
    private Map<String, List<Object>> savedValues;
    private SaveableStateRegistry registry;

    public BackStackEntry(NavDestination destination, Bundle arguments) {
        this(UUID.randomUUID().toString(), destination, arguments);
    }

    BackStackEntry(String id, NavDestination destination, Bundle arguments) {
        this.id = id;
        this.destination = destination;
        this.arguments = arguments;
    }

    /** The route's arguments (each a String), or null for a destination without arguments. */
    public Bundle arguments() {
        return arguments;
    }

    /** The registry of the screen's rememberSaveable values while the entry is shown. */
    SaveableStateRegistry saveableRegistry() {
        if (registry == null) {
            registry = new SaveableStateRegistry(savedValues);
        }
        return registry;
    }

    /** Keeps the screen's values when it leaves the composition (another entry went on top). */
    void saveState() {
        if (registry != null) {
            savedValues = registry.performSave();
            registry = null;
        }
    }

    @Override
    public String toString() {
        return "BackStackEntry(" + id + ") " + destination.getRoute() + (arguments != null ? " " + arguments : "");
    }
}
