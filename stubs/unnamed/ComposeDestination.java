package unnamed;

import kotlin.jvm.functions.Function4;

/**
 * Stands in for androidx.navigation.compose.ComposeNavigator.Destination: a screen of the graph,
 * whose content is a composable of (content scope, back stack entry, Composer, changed flags).
 */
public final class ComposeDestination extends NavDestination {
    public final Function4 content;

    public ComposeDestination(String route, Function4 content) {
        super("composable", route);
        this.content = content;
    }
}
