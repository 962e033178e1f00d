package unnamed;

import android.net.Uri;
import android.os.Bundle;


/**
 * Stands in for androidx.navigation.NavDestination: a place to go, under a route pattern whose
 * segments in braces are arguments ("pet/{id}" takes "pet/42" with id = "42"). The kind of
 * destination names the navigator that shows it.
 */
public class NavDestination {
    public final String navigatorName;
    /** The route and the name shown for this destination (NavDestinationImpl). */
    public final Details details;
    /** The id as Jetpack Navigation makes it from a route: the hash of the route. */
    public final int id;
    private final String[] segments;

    public NavDestination(String navigatorName, String route) {
        this.navigatorName = navigatorName;
        this.details = new Details(route);
        this.id = route != null ? ("android-app://androidx.navigation/" + route).hashCode() : 0;
        this.segments = route != null ? route.split("/", -1) : new String[0];
    }

    public final String getRoute() {
        return details.route;
    }

    /**
     * The arguments that route gives this destination's pattern (each a String, decoded), or null
     * when route doesn't match the pattern.
     */
    public final Bundle matchRoute(String route) {
        if (details.route == null || route == null) {
            return null;
        }
        String[] parts = route.split("/", -1);
        if (parts.length != segments.length) {
            return null;
        }
        Bundle arguments = new Bundle();
        for (int i = 0; i < parts.length; i++) {
            if (isArgument(segments[i])) {
                if (parts[i].isEmpty()) {
                    return null;
                }
                arguments.putString(segments[i].substring(1, segments[i].length() - 1), Uri.decode(parts[i]));
            } else if (!segments[i].equals(parts[i])) {
                return null;
            }
        }
        return arguments;
    }

    private static boolean isArgument(String segment) {
        return segment.length() > 2 && segment.startsWith("{") && segment.endsWith("}");
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + details.displayName + ")";
    }

    /** What NavDestination keeps of its route: the route, and the name that messages show. */
    public static final class Details {
        public final String route;
        public final String displayName;

        Details(String route) {
            this.route = route;
            this.displayName = route != null ? route : "(no route)";
        }
    }
}
