package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stands in for androidx.navigation.NavGraph: the destinations that a NavHost can show, and the
 * route that it starts at. A graph without a route of its own (as NavHost builds it) has id 0, so
 * popUpTo(0) pops everything.
 */
public final class NavGraph extends NavDestination {
    public final String startRoute;
    private final List<NavDestination> destinations;

    public NavGraph(String route, String startRoute, List<NavDestination> destinations) {
        super("navigation", route);
        this.startRoute = startRoute;
        this.destinations = Collections.unmodifiableList(new ArrayList<>(destinations));
    }

    /** The destination whose pattern matches route (a route as opened, or a pattern). */
    public NavDestination findDestination(String route) {
        for (NavDestination destination : destinations) {
            if (route.equals(destination.getRoute())) {
                return destination;
            }
        }
        for (NavDestination destination : destinations) {
            if (destination.matchRoute(route) != null) {
                return destination;
            }
        }
        return null;
    }

    /** Whether other has the same start and the same routes (Jetpack's NavGraph equality). */
    public boolean sameAs(NavGraph other) {
        if (other == null || !startRoute.equals(other.startRoute) || destinations.size() != other.destinations.size()) {
            return false;
        }
        for (int i = 0; i < destinations.size(); i++) {
            if (!String.valueOf(destinations.get(i).getRoute()).equals(String.valueOf(other.destinations.get(i).getRoute()))) {
                return false;
            }
        }
        return true;
    }
}
