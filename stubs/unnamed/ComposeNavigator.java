package unnamed;

/**
 * Stands in for androidx.navigation.compose.ComposeNavigator: its destinations are composable
 * screens (ComposeDestination), shown by NavHost when they are on top of the back stack.
 */
@NavigatorName("composable")
public final class ComposeNavigator extends DestinationNavigator {
    @Override
    public NavDestination navigate(NavDestination destination) {
        return destination;
    }

    /** Composable screens have no way up of their own; the back stack holds it. */
    @Override
    public boolean navigateUp() {
        return false;
    }
}
