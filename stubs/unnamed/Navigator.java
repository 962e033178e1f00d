package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for androidx.navigation.NavHostController, which the app calls Navigator: a back stack
 * of entries, each a destination of the graph with the arguments that its route took from the
 * route it was opened with ("pet/{id}" opened as "pet/42" gives id = "42"). As in Jetpack
 * Navigation, the graph's own entry lies at the bottom. NavHost shows the top entry, and the
 * activity's back pops it while more than one destination is on the stack.
 *
 * <p>Destinations are handed to the navigator of their kind (ComposeNavigator for screens,
 * ActivityNavigator for activities). The top entry is snapshot state, so composables that show it
 * follow each navigation.
 */
public final class Navigator {
    private static final String KEY_ROUTES = "android-support-nav:controller:routes";
    private static final String KEY_ARGUMENTS = "android-support-nav:controller:arguments";
    private static final String KEY_IDS = "android-support-nav:controller:ids";

    private final Map<String, DestinationNavigator> navigators = new LinkedHashMap<>();
    private final ArrayList<BackStackEntry> backStack = new ArrayList<>();
    private final MutableState topEntry = StateHelpers.mutableStateOf(null);
    private NavGraph graph;
    private Bundle restoredState;

    /** Whether this navigator handles back at all (NavController.enableOnBackPressed). */
    public boolean multi = true;
    /** Its back handling: enabled while it has a destination to go back to. */
    public final NavBackHandlers entryListState = new NavBackHandlers();
    /** The back stack as others read it. */
    public final BackStackHolder holder = new BackStackHolder();

    /** createNavController(context): serves composable screens and activities. */
    public Navigator(Context context) {
        addNavigator(new ComposeNavigator());
        addNavigator(new ActivityNavigator(context));
    }

    public void addNavigator(DestinationNavigator navigator) {
        navigators.put(navigator.getName(), navigator);
    }

    /**
     * Sets the graph. A graph like the one set (same start and routes) keeps the back stack;
     * another one replaces it with the new graph's start destination, or with the back stack that
     * restoreState gave.
     */
    public void setGraph(NavGraph newGraph) {
        if (newGraph.sameAs(graph)) {
            graph = newGraph;
            return;
        }
        graph = newGraph;
        backStack.clear();
        if (restoredState != null) {
            restore(restoredState);
            restoredState = null;
        }
        if (backStack.isEmpty()) {
            NavDestination start = newGraph.findDestination(newGraph.startRoute);
            if (start == null) {
                throw new IllegalArgumentException("Cannot find startDestination " + newGraph.startRoute + " from NavGraph");
            }
            push(start, start.matchRoute(newGraph.startRoute));
        }
        changed();
    }

    /** navigate(route) { options }: opens route; options (a NavOptionsBuilder lambda) may be null. */
    public void open(String route, Function1 options) {
        NavOptionsBuilder builder = new NavOptionsBuilder();
        if (options != null) {
            options.invoke(builder);
        }
        NavGraph current = requireGraph();
        NavDestination destination = current.findDestination(route);
        if (destination == null) {
            throw new IllegalArgumentException("Navigation destination that matches route " + route
                    + " cannot be found in the navigation graph " + current);
        }
        Bundle arguments = destination.matchRoute(route);
        if (builder.popUpToId != -1 || builder.popUpToRoute != null) {
            popUpTo(builder.popUpToId, builder.popUpToRoute, builder.inclusive);
        }
        BackStackEntry top = backStack.isEmpty() ? null : backStack.get(backStack.size() - 1);
        if (builder.launchSingleTop && top != null && top.destination == destination) {
            backStack.set(backStack.size() - 1, new BackStackEntry(top.id, destination, arguments));
        } else {
            push(destination, arguments);
        }
        changed();
    }

    /** navigate(route) without options. */
    public static void openScreen(Navigator navigator, String route) {
        navigator.open(route, null);
    }

    /**
     * popBackStack(): leaves the top destination. Popping the last one leaves nothing to show, as
     * in Jetpack Navigation. False when there was no destination to pop.
     */
    public boolean reset() {
        int last = lastDestinationIndex();
        if (last < 0) {
            return false;
        }
        while (backStack.size() > last) {
            backStack.remove(backStack.size() - 1);
        }
        dropGraphsOnTop();
        changed();
        return true;
    }

    /**
     * navigateUp(): back to the destination below; from the only destination, up leaves the app's
     * screens, so the activity navigator closes the activity.
     */
    public boolean navigateUp() {
        if (destinationCount() > 1) {
            return reset();
        }
        return navigators.get("activity").navigateUp();
    }

    /** The entry on top: what NavHost shows (null when nothing is to be shown). */
    public BackStackEntry getCurrentBackStackEntry() {
        return (BackStackEntry) topEntry.getValue();
    }

    /** The back stack's routes and arguments, for the saved state of the activity. */
    public Bundle saveState() {
        Bundle state = new Bundle();
        ArrayList<String> routes = new ArrayList<>();
        ArrayList<String> ids = new ArrayList<>();
        ArrayList<Bundle> arguments = new ArrayList<>();
        for (BackStackEntry entry : backStack) {
            if (entry.destination instanceof NavGraph) {
                continue;
            }
            routes.add(entry.destination.getRoute());
            ids.add(entry.id);
            arguments.add(entry.arguments() != null ? entry.arguments() : new Bundle());
        }
        state.putStringArrayList(KEY_ROUTES, routes);
        state.putStringArrayList(KEY_IDS, ids);
        state.putParcelableArrayList(KEY_ARGUMENTS, arguments);
        return state;
    }

    /** Takes back a saved back stack; it is rebuilt when the graph is set. */
    public void restoreState(Bundle state) {
        restoredState = state;
    }

    // ---- back handling -----------------------------------------------------------------------

    /** Registers back handling with the dispatcher of a NavHost's activity while owner lives. */
    NavBackHandler attachBackHandler(LifecycleOwner owner, OnBackPressedDispatcher dispatcher) {
        NavBackHandler handler = new NavBackHandler(this);
        entryListState.entries.add(handler);
        dispatcher.addCallback(owner, handler);
        updateOnBackPressedCallbackEnabled();
        return handler;
    }

    /** The NavHost left: its handler no longer handles back. */
    void detachBackHandler(NavBackHandler handler) {
        handler.active = false;
        handler.setEnabled(false);
        handler.remove();
        entryListState.entries.remove(handler);
    }

    /** Back is handled while enabled and more than one destination is on the stack. */
    private void updateOnBackPressedCallbackEnabled() {
        boolean enabled = multi && destinationCount() > 1;
        entryListState.enabled = enabled;
        for (NavBackHandler handler : entryListState.entries) {
            handler.setEnabled(handler.active && enabled);
        }
    }

    // ---- the stack ---------------------------------------------------------------------------

    private NavGraph requireGraph() {
        if (graph == null) {
            throw new IllegalStateException("You must call setGraph() before calling getGraph()");
        }
        return graph;
    }

    private void push(NavDestination destination, Bundle arguments) {
        DestinationNavigator navigator = navigators.get(destination.navigatorName);
        if (navigator == null) {
            throw new IllegalStateException("Could not find Navigator with name \"" + destination.navigatorName
                    + "\". You must call NavController.addNavigator() for each navigation type.");
        }
        NavDestination shown = navigator.navigate(destination);
        if (shown == null) {
            return;
        }
        if (backStack.isEmpty()) {
            backStack.add(new BackStackEntry(graph, null));
        }
        backStack.add(new BackStackEntry(shown, arguments != null && arguments.isEmpty() ? null : arguments));
    }

    /** Pops the entries above the target (by id, else by route), and the target when inclusive. */
    private void popUpTo(int id, String route, boolean inclusive) {
        int target = -1;
        for (int i = backStack.size() - 1; i >= 0; i--) {
            NavDestination destination = backStack.get(i).destination;
            boolean matches = route != null
                    ? route.equals(destination.getRoute()) || destination.matchRoute(route) != null
                    : destination.id == id;
            if (matches) {
                target = i;
                break;
            }
        }
        if (target < 0) {
            // Jetpack Navigation ignores a popUpTo whose destination is not on the back stack.
            return;
        }
        int keep = inclusive ? target : target + 1;
        while (backStack.size() > keep) {
            backStack.remove(backStack.size() - 1);
        }
        dropGraphsOnTop();
    }

    /** A graph's entry with no destination above it goes too. */
    private void dropGraphsOnTop() {
        while (!backStack.isEmpty() && backStack.get(backStack.size() - 1).destination instanceof NavGraph) {
            backStack.remove(backStack.size() - 1);
        }
    }

    private int lastDestinationIndex() {
        for (int i = backStack.size() - 1; i >= 0; i--) {
            if (!(backStack.get(i).destination instanceof NavGraph)) {
                return i;
            }
        }
        return -1;
    }

    private int destinationCount() {
        int count = 0;
        for (BackStackEntry entry : backStack) {
            if (!(entry.destination instanceof NavGraph)) {
                count++;
            }
        }
        return count;
    }

    private void restore(Bundle state) {
        ArrayList<String> routes = state.getStringArrayList(KEY_ROUTES);
        ArrayList<String> ids = state.getStringArrayList(KEY_IDS);
        ArrayList<Bundle> arguments = state.getParcelableArrayList(KEY_ARGUMENTS);
        if (routes == null || ids == null || arguments == null) {
            return;
        }
        for (int i = 0; i < routes.size(); i++) {
            NavDestination destination = graph.findDestination(routes.get(i));
            if (destination == null) {
                backStack.clear();
                return;
            }
            if (backStack.isEmpty()) {
                backStack.add(new BackStackEntry(graph, null));
            }
            Bundle entryArguments = arguments.get(i);
            backStack.add(new BackStackEntry(ids.get(i), destination, entryArguments.isEmpty() ? null : entryArguments));
        }
    }

    /** After each change: the readers' copy, the shown entry and the back handling. */
    private void changed() {
        holder.value = Collections.unmodifiableList(new ArrayList<>(backStack));
        BackStackEntry top = backStack.isEmpty() ? null : backStack.get(backStack.size() - 1);
        if (top != null && top.destination instanceof NavGraph) {
            top = null;
        }
        if (topEntry.getValue() != top) {
            topEntry.setValue(top);
        }
        updateOnBackPressedCallbackEnabled();
    }
}
