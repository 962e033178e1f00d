package unnamed;

import java.util.ArrayList;

/**
 * Stands in for androidx.navigation.NavGraphBuilder: collects the destinations of a graph (the
 * graph-builder lambda that NavHost runs adds them, see Graphs.addScreen) and builds it.
 */
public final class GraphBuilder {
    public final Navigator navigator;
    public final String startRoute;
    public final String route;
    private final ArrayList<NavDestination> destinations = new ArrayList<>();

    public GraphBuilder(Navigator navigator, String startRoute, String route) {
        this.navigator = navigator;
        this.startRoute = startRoute;
        this.route = route;
    }

    public void addDestination(NavDestination destination) {
        destinations.add(destination);
    }

    public NavGraph build() {
        return new NavGraph(route, startRoute, destinations);
    }
}
