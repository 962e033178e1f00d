package unnamed;

/**
 * Stands in for androidx.navigation.ActivityNavigator.Destination: a destination that is another
 * activity. The app's graph has none, and this stand-in keeps no Intent, so ActivityNavigator
 * refuses to open one.
 */
public final class ActivityDestination extends NavDestination {
    public ActivityDestination(String route) {
        super("activity", route);
    }
}
