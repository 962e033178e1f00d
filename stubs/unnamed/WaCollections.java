package unnamed;

import java.util.List;

/**
 * Stands in for Kotlin collection helpers and Compose pieces that ComposeUiHelpers reaches under
 * this name: listOf, throwIndexOverflow, Modifier materialization (Composer.materialize) and the
 * title slots of the robot dialogs (ComposableSingletons).
 */
public final class WaCollections {
    public static final RememberedLambda renameDialogTitle = new RememberedLambda(-1458214640, false, new DialogTitle("Rename"));
    public static final RememberedLambda nightLightDialogTitle = new RememberedLambda(1297302895, false, new DialogTitle("Night Light"));
    public static final RememberedLambda sleepScheduleDialogTitle = new RememberedLambda(-1873316180, false, new DialogTitle("Sleep Schedule"));
    public static final RememberedLambda sleepModeDialogTitle = new RememberedLambda(1504021101, false, new DialogTitle("Sleep Mode"));
    /** The robot notes dialog's title (NightLightOptionsPlaceholder, the Notes row of the robot settings). */
    public static final RememberedLambda petInfoDialogTitle = new RememberedLambda(-203914450, false, new DialogTitle("Notes"));

    private WaCollections() {
    }

    /** listOf(vararg). */
    public static List listOf(Object[] elements) {
        return CollectionUtils.listOfArgs(elements);
    }

    /** listOf(element). */
    public static List listOfOne(Object element) {
        return CollectionUtils.singletonList(element);
    }

    /** throwIndexOverflow(): an index past Int.MAX_VALUE. */
    public static void indexOverflow() {
        CollectionUtils.throwIndexOverflow();
    }

    /** Composer.materialize(modifier): composed modifiers resolved for the node being emitted. */
    public static ModifierChain materializeModifier(Composer composer, ModifierChain modifier) {
        return CollectionUtils.rememberedModifier(composer, modifier);
    }
}
