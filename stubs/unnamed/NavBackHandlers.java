package unnamed;

import java.util.ArrayList;

/**
 * The back handling of a Navigator (NavController's onBackPressedCallback): enabled while there
 * is a destination to go back to, registered once with the OnBackPressedDispatcher of each NavHost
 * that shows the navigator (entries).
 */
public final class NavBackHandlers {
    public boolean enabled;
    public final ArrayList<NavBackHandler> entries = new ArrayList<>();
}
