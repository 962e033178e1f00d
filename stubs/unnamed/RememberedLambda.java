package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Stands in for the runtime's ComposableLambda (ComposableLambdaImpl): a composable lambda that
 * runs its block inside a restart group of its own key, so the slots of the block stay together
 * from pass to pass. It can stand for a composable of no, one or two leading arguments (the
 * Composer and the changed flags come last).
 */
public final class RememberedLambda implements Function2, Function3, Function4, ContentSlot {
    public final int key;
    public final boolean tracked;
    private Object block;

    public RememberedLambda(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    /** Gives the lambda the block of this pass (rememberComposableLambda keeps one instance). */
    public void update(Object block) {
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startRestartGroup(key);
        Object result = ((Function2) block).invoke(c, changed);
        RecomposeScope scope = c.endRestartGroup();
        scope.updateBlock = (next, flags) -> invoke(next, changed);
        return result;
    }

    @Override
    public Object invoke(Object first, Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startRestartGroup(key);
        Object result = ((Function3) block).invoke(first, c, changed);
        RecomposeScope scope = c.endRestartGroup();
        scope.updateBlock = (next, flags) -> invoke(first, next, changed);
        return result;
    }

    @Override
    public Object invoke(Object first, Object second, Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startRestartGroup(key);
        Object result = ((Function4) block).invoke(first, second, c, changed);
        RecomposeScope scope = c.endRestartGroup();
        scope.updateBlock = (next, flags) -> invoke(first, second, next, changed);
        return result;
    }
}
