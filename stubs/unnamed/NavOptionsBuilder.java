package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for androidx.navigation.NavOptionsBuilder: what a navigation does besides opening its
 * route. popUpTo first pops the entries above a destination (and the destination too when
 * inclusive); launchSingleTop keeps a destination that is already on top instead of adding it again.
 */
public final class NavOptionsBuilder {
    public boolean launchSingleTop;
    /** Kept for the callers; this stand-in keeps no saved back stacks to restore. */
    public boolean restoreState;
    int popUpToId = -1;
    String popUpToRoute;
    boolean inclusive;

    /** popUpTo(id): up to the destination of that id; 0 is the graph of the NavHost (all entries). */
    public void popUpTo(int id, Function1 popUpToBuilder) {
        popUpToId = id;
        popUpToRoute = null;
        applyPopUpTo(popUpToBuilder);
    }

    /** popUpTo(route): up to the destination whose pattern is or matches route. */
    public void popUpTo(String route, Function1 popUpToBuilder) {
        popUpToRoute = route;
        popUpToId = -1;
        applyPopUpTo(popUpToBuilder);
    }

    private void applyPopUpTo(Function1 popUpToBuilder) {
        PopUpToBuilder options = new PopUpToBuilder();
        if (popUpToBuilder != null) {
            popUpToBuilder.invoke(options);
        }
        inclusive = options.inclusive;
    }
}
