package unnamed;

import android.app.Activity;

import androidx.compose.runtime.DisposableEffectResult;

import kotlin.Unit;

/**
 * Stands in for androidx.navigation.compose's NavHost: builds the graph (the builder lambda adds
 * the screens to a GraphBuilder), sets it on the navigator and shows the screen of the top back
 * stack entry in a box. Going from one screen to another swaps them at once (no transition). While
 * the NavHost is shown, the activity's back pops the navigator's top entry, when there is one to
 * go back to.
 */
public final class NavHosts {
    private static final int NAV_HOST_KEY = 410346920;
    private static final int GRAPH_KEY = 2013451230;
    private static final int BACK_KEY = -1358914046;
    private static final int ENTRY_KEY = 1529836442;

    private NavHosts() {
    }

    /**
     * NavHost(navigator, startRoute, modifier, contentAlignment, route, enterTransition,
     * exitTransition, popEnterTransition, popExitTransition, sizeTransform, builder). The
     * transitions are taken and not played: screens change at once.
     */
    public static void navHost(Navigator navigator, String startRoute, ModifierChain modifier, Alignment contentAlignment,
            String route, Object enterTransition, Object exitTransition, Object popEnterTransition,
            Object popExitTransition, Object sizeTransform, DbOperation builder, Composer composer, int changed) {
        composer.startRestartGroup(NAV_HOST_KEY);
        composer.startReplaceGroup(GRAPH_KEY);
        boolean inputsChanged = composer.changed(startRoute) | composer.changed(route) | composer.changedInstance(builder);
        Object graph = composer.rememberedValue();
        if (inputsChanged || graph == Sentinels.EMPTY_MARKER) {
            GraphBuilder graphBuilder = new GraphBuilder(navigator, startRoute, route);
            builder.perform(graphBuilder);
            graph = graphBuilder.build();
            composer.updateRememberedValue(graph);
        }
        composer.end(false);
        navigator.setGraph((NavGraph) graph);

        Activity activity = (Activity) composer.consume(LocalActivity.current);
        if (activity instanceof ComponentActivity) {
            ComponentActivity owner = (ComponentActivity) activity;
            composer.startReplaceGroup(BACK_KEY);
            CoroutineUtils.rememberSingleKey(navigator, scope -> {
                NavBackHandler handler = navigator.attachBackHandler(owner, owner.getOnBackPressedDispatcher());
                return (DisposableEffectResult) () -> navigator.detachBackHandler(handler);
            }, composer);
            composer.end(false);
        }

        BackStackEntry entry = navigator.getCurrentBackStackEntry();
        Alignment alignment = contentAlignment != null ? contentAlignment : Alignment.TopStart;
        ComposeNodes.emit(composer, BoxLayouts.measurePolicy(alignment, false), modifier, null, null, () -> {
            if (entry != null && entry.destination instanceof ComposeDestination) {
                // Each entry has a group of its own, so a screen's state stays with its entry.
                composer.startMovableGroup(ENTRY_KEY, entry.id);
                showEntry(entry, composer);
                composer.end(false);
            }
        });

        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (next, flags) -> {
                navHost(navigator, startRoute, modifier, contentAlignment, route, enterTransition, exitTransition,
                        popEnterTransition, popExitTransition, sizeTransform, builder, (Composer) next,
                        ComposeRuntime.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * The entry's screen, with the entry's own registry for rememberSaveable; when the screen
     * leaves (another entry went on top), the entry keeps what the registry held. The effect comes
     * after the screen, so it is disposed first, while the screen's values are still registered.
     */
    private static void showEntry(BackStackEntry entry, Composer composer) {
        ComposeDestination destination = (ComposeDestination) entry.destination;
        ComposeRuntime.provideLocal(SaveableStateRegistry.LOCAL.provides(entry.saveableRegistry()), (next, flags) -> {
            destination.content.invoke(ContentScope.INSTANCE, entry, next, 0);
            return Unit.INSTANCE;
        }, composer, 0);
        CoroutineUtils.rememberSingleKey(entry, scope -> (DisposableEffectResult) entry::saveState, composer);
    }
}
