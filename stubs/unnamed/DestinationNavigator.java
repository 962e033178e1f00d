package unnamed;

/**
 * Stands in for androidx.navigation.Navigator, the base of the navigators that the app's
 * Navigator (NavController) hands its destinations to, one per kind of destination (see
 * NavigatorName): navigate gives the destination that is now shown (null when none is), and
 * navigateUp leaves the navigator's destinations.
 */
public abstract class DestinationNavigator {
    protected DestinationNavigator() {
    }

    /** The name in this navigator's NavigatorName annotation. */
    public final String getName() {
        NavigatorName name = getClass().getAnnotation(NavigatorName.class);
        if (name == null) {
            throw new IllegalArgumentException("No @Navigator.Name annotation found for " + getClass().getSimpleName());
        }
        return name.value();
    }

    public abstract NavDestination navigate(NavDestination destination);

    public abstract boolean navigateUp();
}
