package unnamed;

import kotlin.jvm.functions.Function4;

/** Stands in for androidx.navigation.compose's NavGraphBuilder.composable. */
public final class Graphs {
    private Graphs() {
    }

    /**
     * composable(route) { entry -> ... }: adds a screen under route (a pattern such as pet/{id});
     * content is called with (content scope, BackStackEntry, Composer, changed flags).
     */
    public static void addScreen(GraphBuilder builder, String route, Function4 content) {
        builder.addDestination(new ComposeDestination(route, content));
    }
}
