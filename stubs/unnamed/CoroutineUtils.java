package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.RememberObserver;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for the runtime's effect functions (LaunchedEffect, SideEffect, DisposableEffect), and
 * for the background modifier of androidx.compose.foundation, which the callers reach here too.
 */
public final class CoroutineUtils {
    /** Modifier.background(color, shape) under the name the robot screens call it by. */
    public static ModifierChain applyOffsetModifier(UiModifier modifier, long color, Shape shape) {
        return background((ModifierChain) modifier, color, shape);
    }

    private static final int LAUNCHED_EFFECT_KEY = 1036442245;
    private static final int DISPOSABLE_EFFECT_KEY = -1371986847;

    private CoroutineUtils() {
    }

    /** A coroutine's final state (BlockingRunner.getState()); one still running has none yet. */
    public static Object unboxState(Object state) {
        if (state instanceof IncompleteState) {
            throw new IllegalStateException("The coroutine has not completed");
        }
        return state;
    }

    /**
     * LaunchedEffect: runs the suspend block in a coroutine of the composition while this call
     * stays in the composition; a change of any key cancels it and starts it again.
     */
    public static void launchedEffect(Function2 block, Composer composer, Object... keys) {
        composer.startReplaceGroup(LAUNCHED_EFFECT_KEY);
        boolean changed = false;
        for (Object key : keys) {
            changed |= composer.changed(key);
        }
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Sentinels.EMPTY_MARKER) {
            composer.updateRememberedValue(new LaunchedEffectJob(composer.composition.effectContext, block));
        }
        composer.end(false);
    }

    /** SideEffect: runs effect after every pass that this call takes part in has been applied. */
    public static void sideEffect(Function0 effect, Composer composer) {
        composer.recordSideEffect(effect::invoke);
    }

    /**
     * rememberCoroutineScope's scope (the caller remembers it): its coroutines run in the
     * composition's effect context until the caller leaves the composition.
     */
    public static CoroutineScope compositionScope(Composer composer) {
        return new CompositionCoroutineScope(composer.composition.effectContext);
    }

    /**
     * DisposableEffect with one key: runs effect when this call enters the composition or key
     * changes, and disposes what it returned when it leaves or before it runs again.
     */
    public static void rememberSingleKey(Object key, Function1 effect, Composer composer) {
        composer.startReplaceGroup(DISPOSABLE_EFFECT_KEY);
        boolean changed = composer.changed(key);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Sentinels.EMPTY_MARKER) {
            composer.updateRememberedValue(new DisposableEffect(effect));
        }
        composer.end(false);
    }

    /** Modifier.background(color, shape): paints the shape of the part behind what it wraps. */
    public static ModifierChain background(ModifierChain modifier, long color, Shape shape) {
        return modifier.then(new BackgroundModifier(color, null, shape));
    }

    /** background for a modifier typed as its UiModifier side (the pet cards). */
    public static ModifierChain background(UiModifier modifier, long color, Shape shape) {
        return background((ModifierChain) modifier, color, shape);
    }

    private static final class DisposableEffect implements RememberObserver {
        private final Function1 effect;
        private DisposableEffectResult result;

        DisposableEffect(Function1 effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            result = (DisposableEffectResult) effect.invoke(new DisposableEffectScope());
        }

        @Override
        public void onForgotten() {
            DisposableEffectResult last = result;
            result = null;
            if (last != null) {
                last.dispose();
            }
        }

        @Override
        public void onAbandoned() {
            // Never remembered, so the effect never ran and there is nothing to dispose.
        }
    }

    /** The availability view of an action loop (ActionLambda id 0): composes the loop's content. */
    public static void ObserveAvailability(ActionLoop loop, SectionContent item, Composer composer, int changed) {
        loop.render(changed, composer);
    }
}
