/*
 * Unlike Compose's SubcomposeLayout, the slots are given the caller's composition locals instead
 * of a remembered composition context, and no side effect makes them recompose after a pass that
 * was not skipped.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

import kotlin.Unit;

/** Stands in for androidx.compose.ui.layout's SubcomposeLayout. */
public final class SubcomposeLayouts {
    private static final int SUBCOMPOSE_LAYOUT_KEY = -1298353104;
    private static final int DISPOSE_KEY = 1396852028;

    private SubcomposeLayouts() {
    }

    /**
     * SubcomposeLayout(state, modifier, measurePolicy): a layout node whose children are composed
     * while it is measured, by measurePolicy through state's SubcompositionState (see there).
     */
    public static void subcomposeLayout(SubcomposeHolder state, ModifierChain modifier, SubcomposeMeasurePolicy measurePolicy,
            Composer composer, int changed) {
        composer.startRestartGroup(SUBCOMPOSE_LAYOUT_KEY);
        int hash = Long.hashCode(composer.compositeKeyHash);
        CompositionLocalMap locals = composer.currentCompositionLocalMap();
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode();
        } else {
            composer.useNode();
        }
        TextUnits.set(state.primarySlot, composer, state);
        TextUnits.set(state.secondarySlot, composer, locals);
        TextUnits.set(state.tertiarySlot, composer, measurePolicy);
        TextUnits.set(ComposeTheme.setLocalMap, composer, locals);
        TextUnits.set(ComposeTheme.setCompositeKeyHash, composer, hash);
        TextUnits.initNode(composer);
        TextUnits.set(ComposeTheme.setModifier, composer, modifier != null ? modifier : Modifier.INSTANCE);
        composer.end(true);
        // The slots' compositions end when the layout leaves.
        composer.startReplaceGroup(DISPOSE_KEY);
        CoroutineUtils.rememberSingleKey(state, scope -> (DisposableEffectResult) () -> {
            if (state.state != null) {
                state.state.disposeAll();
            }
        }, composer);
        composer.end(false);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (next, flags) -> {
                subcomposeLayout(state, modifier, measurePolicy, (Composer) next, ComposeRuntime.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }
}
